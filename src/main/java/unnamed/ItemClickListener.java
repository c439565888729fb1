package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;
import com.iyps.R;

public final class ItemClickListener implements View.OnClickListener {
    private int kind;
    private PasswordEntry item;
    private final MaterialButton button;
    private Intent intent;

    public ItemClickListener(MaterialButton button, Intent intent, GeneratedItemsAdapter adapter) {
        this.button = button;
        this.intent = intent;
    }

    public ItemClickListener(PasswordEntry item, MaterialButton button, GeneratedItemsAdapter adapter, int kind) {
        this.item = item;
        this.button = button;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        Context context = button.getContext();
        if (kind == 0) {
            context.startActivity(intent);
            return;
        }
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText(null, item.password));
        Toast.makeText(context, R.string.item_copied, Toast.LENGTH_SHORT).show();
    }
}
