/*
 * Robolectric checks of the details screen: a plain password's counts, a passphrase's statistics
 * fragment, and export with success, failure and cancel. Background work is awaited by polling
 * while draining the main looper.
 */
package com.iyps;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;
import com.iyps.activities.DetailsActivity;
import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.PhraseDetails;
import unnamed.StatsFragment;

@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {
    /**
     * Polls up to 500 times, 10 ms apart (about 5 s), draining the main looper each round so
     * results posted back land; the final assert fails if the condition never held.
     */
    static void await(BooleanSupplier c) throws Exception {
        for (int i = 0; i < 500 && !c.getAsBoolean(); i++) { Thread.sleep(10); shadowOf(getMainLooper()).idle(); }
        assertTrue(c.getAsBoolean());
    }

    static DetailsActivity open(Intent i) throws Exception {
        DetailsActivity a = Robolectric.buildActivity(DetailsActivity.class, i).setup().get();
        TextView d = a.findViewById(R.id.detailsText);
        await(() -> d.length() > 0);
        return a;
    }

    @Test
    public void passwordDetails() throws Exception {
        DetailsActivity a = open(new Intent().putExtra("PwdLine", "Ab1!x"));
        // "Ab1!x" has length 5: one uppercase, two lowercase (b, x), one digit and one special
        // character.
        assertEquals("Entropy: 32.8 bits\nLength: 5\nUppercase: 1\nLowercase: 2\nNumbers: 1\nSpecial characters: 1",
                ((TextView) a.findViewById(R.id.detailsText)).getText().toString());
        // A plain password gets no statistics fragment.
        assertEquals(0, ((ViewGroup) a.findViewById(R.id.stats)).getChildCount());
    }

    @Test
    public void passphraseStats() throws Exception {
        // The double space makes no empty word: four words of lengths 2, 4, 4 and 5 average 15 / 4
        // = 3.75.
        DetailsActivity a = open(new Intent().putExtra("PwdLine", "ab  abcd abc7 xyzwv").putExtra("isPassphrase", true)
                .putExtra("phraseDetails", new PhraseDetails(4, 300, true)));
        StatsFragment s = (StatsFragment) a.getFragmentManager().findFragmentById(R.id.stats);
        await(() -> s.getBinding().getWordStatsText().length() > 0);
        // The per-word figure is the total over four words: 36.24 / 4 = 9.06.
        assertEquals("• Total: 36.24 bits\n• Per word: 9.06 bits", s.getBinding().getEntropyText().getText().toString());
        assertEquals("• Words: 4\n• Average word length: 3.75\n• Longest word: xyzwv\n• Longest word length: 5\n"
                + "• Shortest word: ab\n• Shortest word length: 2", s.getBinding().getWordStatsText().getText().toString());
    }

    @Test
    public void export() throws Exception {
        DetailsActivity a = open(new Intent().putExtra("PwdLine", "Ab1!x"));
        ViewGroup c = a.findViewById(R.id.coordinator);
        File f = File.createTempFile("export", ".txt");
        // Each case gives the target Uri, the result code and the expected Snackbar text: a temp
        // file succeeds, an unreachable content Uri fails, and a cancel shows nothing.
        Object[][] cases = {{Uri.fromFile(f), Activity.RESULT_OK, "Exported"},
                {Uri.parse("content://nowhere/x"), Activity.RESULT_OK, "Export failed"}, {Uri.fromFile(f), Activity.RESULT_CANCELED, null}};
        for (Object[] k : cases) {
            int n = c.getChildCount();
            ((ViewGroup) a.findViewById(R.id.export)).getChildAt(0).performClick();
            Intent req = shadowOf(a).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_CREATE_DOCUMENT, req.getAction());
            shadowOf(a).receiveResult(req, (int) k[1], new Intent().setData((Uri) k[0]));
            // Runs the result handling, whose Snackbar adds one child to the coordinator.
            shadowOf(getMainLooper()).idle();
            assertEquals(k[2] == null ? n : n + 1, c.getChildCount());
            if (k[2] != null) assertEquals(k[2], ((TextView) c.getChildAt(n)).getText().toString());
        }
        // The file holds exactly exportText, because only the first case wrote to it.
        assertEquals(a.exportText(), new String(Files.readAllBytes(f.toPath())));
        assertTrue(a.exportText().startsWith("Ab1!x\nEntropy: 32.8 bits\n"));
    }
}
