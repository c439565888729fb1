/*
 * Robolectric checks of live entropy on the test tab, and of password and passphrase generation
 * with their details and copy actions. Helpers type into fields, generate rows and render them
 * from the adapter.
 */
package com.iyps;

import static com.iyps.MainActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;
import com.iyps.activities.MainActivity;
import java.io.*;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.PhraseDetails;

@RunWith(RobolectricTestRunner.class)
public class GenerateTest {
    static void type(MainActivity a, int id, String s) { ((TextView) a.findViewById(id)).setText(s); }

    /**
     * Waits until the list has exactly n rows, so a short batch fails the await.
     */
    static View generate(MainActivity a, int n) throws Exception {
        type(a, R.id.count, "" + n);
        a.findViewById(R.id.generate).performClick();
        ListView l = a.findViewById(R.id.list);
        await(() -> l.getAdapter() != null && l.getAdapter().getCount() == n);
        return l;
    }

    /**
     * Builds a fresh row view from the adapter with no view to reuse, not the one on screen.
     */
    static View row(View l, int i) { return ((ListView) l).getAdapter().getView(i, null, (ListView) l); }

    static String text(View row) { return ((TextView) row.findViewById(R.id.item_text)).getText().toString(); }

    @Test
    public void entropy() throws Exception {
        MainActivity a = start();
        TextView r = a.findViewById(R.id.result);
        type(a, R.id.pwd, "abcdefgh");
        // Eight lowercase letters should read 37.6 bits, which is 8 × log2 26.
        await(() -> r.getText().toString().startsWith("Entropy: 37.6 bits"));
        type(a, R.id.pwd, "");
        // The clear is checked after one looper drain rather than awaited, so the result must
        // empty at once.
        idle();
        assertEquals("", r.getText().toString());
    }

    @Test
    public void passwords() throws Exception {
        MainActivity a = start();
        tab(a, R.id.nav_generate);
        for (int id : new int[]{R.id.special, R.id.amb, R.id.space}) ((CompoundButton) a.findViewById(id)).toggle();
        type(a, R.id.length, "20");
        View l = generate(a, 10);
        // Letters and digits 3 to 9, minus the characters listed after &&[^, built by class
        // intersection.
        String c = "[A-Za-z3-9&&[^ILOSBZloz58]]";
        for (int i = 0; i < 10; i++) {
            String p = text(row(l, i));
            assertEquals(20, p.length());
            // c( ?c)+ forbids leading, trailing or doubled spaces, and the length of 20 counts the
            // spaces.
            assertTrue(p, p.matches(c + "( ?" + c + ")+"));
            assertTrue(p, p.contains(" "));
        }
        row(l, 0).findViewById(R.id.item_details).performClick();
        Intent it = shadowOf(a).getNextStartedActivity();
        // The details screen gets the row text as PwdLine and, for a password, no isPassphrase
        // extra.
        assertEquals(text(row(l, 0)), it.getStringExtra("PwdLine"));
        assertFalse(it.hasExtra("isPassphrase"));
    }

    @Test
    public void passphrase() throws Exception {
        MainActivity a = start();
        tab(a, R.id.nav_generate);
        modeSwitch(a).performClick();
        idle();
        type(a, R.id.words, "4");
        View l = generate(a, 3);
        // The raw word list has one word per line, and every generated word must come from it.
        List<String> words = new BufferedReader(new InputStreamReader(a.getResources().openRawResource(R.raw.words))).lines().toList();
        String p = text(row(l, 0));
        String[] w = p.split(" ");
        assertEquals(4, w.length);
        for (String s : w) assertTrue(s, words.contains(s));
        View row = row(l, 0);
        row.findViewById(R.id.item_details).performClick();
        Intent it = shadowOf(a).getNextStartedActivity();
        assertEquals(p, it.getStringExtra("PwdLine"));
        assertTrue(it.getBooleanExtra("isPassphrase", false));
        PhraseDetails d = it.getParcelableExtra("phraseDetails");
        assertEquals(4.0, d.getWordCount(), 0);
        // The parcelled details carry the word count and the list's line count.
        assertEquals(words.size(), d.getWordListSize(), 0);
        row.findViewById(R.id.item_copy).performClick();
        // Copy puts the whole phrase on the clipboard as the first item.
        assertEquals(p, ((ClipboardManager) a.getSystemService(ClipboardManager.class)).getPrimaryClip().getItemAt(0).getText().toString());
    }
}
