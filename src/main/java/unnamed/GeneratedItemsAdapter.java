/*
 * Shows a list of generated PasswordEntry items, one row each, inflated from
 * item_generate_multiple. Binding writes the password text according to passphraseMode and wires
 * three buttons. The details button opens DetailsActivity with the password, plus passphrase
 * extras in passphrase mode. The copy button and the third action button get listeners that carry
 * the entry and this adapter.
 */
package unnamed;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.iyps.R;
import com.iyps.activities.DetailsActivity;
import com.iyps.activities.MainActivity;

import java.util.ArrayList;
import java.util.Objects;

public final class GeneratedItemsAdapter extends AbstractItemAdapter {
    
    public final ArrayList items;
    public final MainActivity activity;
    public final boolean passphraseMode;
    
    public GeneratedItemsAdapter(ArrayList items, MainActivity activity, boolean passphraseMode) {
        // The given list itself is kept, not a copy, so later changes to it change itemCount and
        // what bindHolder reads.
        this.items = Objects.requireNonNull(items);
        this.activity = activity;
        this.passphraseMode = passphraseMode;
    }
    
    @Override
    public final int itemCount() {
        return items.size();
    }
    
    @Override
    public final RecyclerHolder createHolder(ViewGroup parent) {
        return new GeneratedItemViewHolder(Objects.requireNonNull(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_generate_multiple, parent, false)
        ));
    }
    
    @Override
    public final void bindHolder(RecyclerHolder holder, int relativePos) {
        GeneratedItemViewHolder vh = (GeneratedItemViewHolder) holder;
        // relativePos indexes items directly, so it must be below items.size().
        PasswordEntry item = (PasswordEntry) items.get(relativePos);
        ViewBinder.bindPasswordText(vh.passwordText, item.password, passphraseMode);
        MaterialButton detailsBtn = vh.detailsButton;
        // A new intent is built on every bind, so its extras always match the entry now shown in
        // this row.
        Intent details = new Intent(detailsBtn.getContext(), DetailsActivity.class).putExtra("PwdLine", item.password);
        if (passphraseMode) {
            details.putExtra("isPassphrase", true).putExtra("phraseDetails", item.phraseDetails);
        }
        vh.detailsButton.setOnClickListener(new ItemClickListener(detailsBtn, details, this));
        MaterialButton clipBtn = vh.copyButton;
        clipBtn.setOnClickListener(new ItemClickListener(item, clipBtn, this, 1));
        vh.actionButton.setOnClickListener(new ItemActionListener(0, this, item));
    }
}
