/*
 * On click, either starts a stored intent or copies a password to the clipboard, depending on
 * which constructor built the listener. The intent constructor leaves item null, and the item
 * constructor leaves intent null.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.material.button.MaterialButton;

public final class ItemClickListener implements View.OnClickListener {
    private PasswordEntry item;
    private Intent intent;

    public ItemClickListener(MaterialButton button, Intent intent, GeneratedItemsAdapter adapter) {
        this.intent = intent;
    }

    public ItemClickListener(PasswordEntry item, MaterialButton button, GeneratedItemsAdapter adapter, int kind) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Context context = v.getContext();
        // The intent is checked first, so the clipboard path runs only for listeners built with an
        // item.
        if (intent != null) {
            context.startActivity(intent);
            return;
        }
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText(null, item.password));
    }
}
