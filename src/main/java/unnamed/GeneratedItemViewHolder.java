/*
 * Holds the text view and the details, copy and action buttons of one generated password row. They
 * are looked up once, when the holder is built, so later binding reuses them.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.iyps.R;

public final class GeneratedItemViewHolder extends RecyclerHolder {
    public final TextView passwordText;
    public final MaterialButton detailsButton;
    public final MaterialButton copyButton;
    public final MaterialButton actionButton;

    public GeneratedItemViewHolder(View itemView) {
        super(itemView);
        // Each lookup gives null if the layout has no view with that id.
        passwordText = itemView.findViewById(R.id.item_text);
        detailsButton = itemView.findViewById(R.id.item_details);
        copyButton = itemView.findViewById(R.id.item_copy);
        actionButton = itemView.findViewById(R.id.item_action);
    }
}
