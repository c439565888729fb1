/*
 * Shares a password when clicked, sending it as plain text through the system chooser titled with
 * the item_share string.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.iyps.R;

public final class ItemActionListener implements View.OnClickListener {
    private final PasswordEntry item;

    public ItemActionListener(int kind, GeneratedItemsAdapter adapter, PasswordEntry item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Context context = v.getContext();
        // The password comes from the item given at construction, not from the clicked view.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, item.password);
        context.startActivity(Intent.createChooser(send, context.getString(R.string.item_share)));
    }
}
