/*
 * Shows a password in monospace on one line, or a passphrase in the default font, free to wrap.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

public final class ViewBinder {

    public static void bindPasswordText(TextView view, String text, boolean passphraseMode) {
        view.setTypeface(passphraseMode ? Typeface.DEFAULT : Typeface.MONOSPACE);
        view.setSingleLine(!passphraseMode);
        view.setText(text);
    }
}
