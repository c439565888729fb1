/*
 * Robolectric checks of loading picked files into the multi-password list, and of the list diff
 * that decides which old rows survive. The diff is checked on one fixed case and 500 random ones
 * against a plain LCS table.
 */
package com.iyps;

import static android.os.Looper.getMainLooper;
import static com.iyps.DetailsActivityTest.await;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.DataSetObserver;
import android.net.Uri;
import android.widget.ListView;
import android.widget.TextView;
import com.iyps.activities.*;
import java.io.File;
import java.nio.file.Files;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.*;

@RunWith(RobolectricTestRunner.class)
public class MultiPwdActivityTest {
    /**
     * Asserts that the picker asks to open a text document, then answers with a temp file and the
     * given result code.
     */
    static void pick(MultiPwdActivity a, int code, String text) throws Exception {
        a.findViewById(R.id.multi_open).performClick();
        Intent req = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT + " text/*", req.getAction() + " " + req.getType());
        File f = File.createTempFile("pwds", ".txt");
        Files.write(f.toPath(), text.getBytes());
        shadowOf(a).receiveResult(req, code, new Intent().setData(Uri.fromFile(f)));
    }

    static String rows(MultiPwdActivity a) {
        ListView l = a.findViewById(R.id.multi_list);
        String s = "";
        // Rows are rendered fresh from the adapter and joined with "|", e.g. "abc\n14.1 bits ·
        // Worst|".
        for (int i = 0; i < l.getCount(); i++) s += ((TextView) l.getAdapter().getView(i, null, l)).getText() + "|";
        return s;
    }

    @Test
    public void pickFiles() throws Exception {
        MainActivity m = Robolectric.setupActivity(MainActivity.class);
        TextView r = m.findViewById(R.id.result);
        ((TextView) m.findViewById(R.id.pwd)).setText("correct horse");
        await(() -> r.length() > 0);
        // The first result line minus "Entropy: " is the test tab's figure, which the list row
        // must repeat.
        String bits = r.getText().toString().split("\n")[0].replace("Entropy: ", "");
        m.findViewById(R.id.multi).performClick();
        Intent it = shadowOf(m).getNextStartedActivity();
        assertEquals(MultiPwdActivity.class.getName(), it.getComponent().getClassName());
        MultiPwdActivity a = Robolectric.buildActivity(MultiPwdActivity.class, it).setup().get();
        int[] ch = {0};
        // Counts every data-set change, pinning down how many updates each load causes.
        a.getMultiPwdAdapter().registerDataSetObserver(new DataSetObserver() { public void onChanged() { ch[0]++; } });
        // A trailing newline adds no empty row: three lines give three rows.
        pick(a, Activity.RESULT_OK, "abc\nPassw0rd!\ncorrect horse\n");
        await(() -> ch[0] == 3);
        assertEquals("abc\n14.1 bits · Worst|Passw0rd!\n59.0 bits · Medium|correct horse\n" + bits + " · Strong|", rows(a));
        pick(a, Activity.RESULT_OK, "abc\nnew1\ncorrect horse\nnew2");
        await(() -> a.getMultiPwdAdapter().getCount() == 4);
        // The second load, of four lines, causes exactly three more changes.
        assertEquals(6, ch[0]);
        assertEquals("abc\n14.1 bits · Worst|new1\n20.7 bits · Worst|correct horse\n61.1 bits · Strong|new2\n20.7 bits · Worst|", rows(a));
        pick(a, Activity.RESULT_CANCELED, "zzz");
        // A cancelled pick gets about 300 ms of looper drains and must cause no change.
        for (int i = 0; i < 30; i++) { Thread.sleep(10); shadowOf(getMainLooper()).idle(); }
        assertEquals(6, ch[0]);
    }

    static DiffOutcome diff(List<?> o, List<?> n) {
        // Runs the diff task's body directly with Unit, on this thread, without a coroutine.
        return (DiffOutcome) new BackgroundTask(new OkDataHolder(new Snapshot(o), new Snapshot(n)), null, null, 0).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Test
    public void diffPositions() {
        DiffOutcome d = diff(List.of("a", "b", "c", "d"), List.of("b", "c", "x", "d"));
        int[] want = {-1, 0, 1, 3};
        // Old a, b, c, d against new b, c, x, d: a is dropped (-1), b and c go to 0 and 1, and d
        // goes to 3 past the inserted x.
        for (int i = 0; i < 4; i++) assertEquals(want[i], d.result.getNewPosition(i));
        assertFalse(diff(List.of("a"), List.of("b")).anyKept);
        // The seed is fixed, so the same 500 cases run every time; lists of 0 to 7 values from 0
        // to 3 force many repeats.
        Random r = new Random(7);
        for (int t = 0; t < 500; t++) {
            List<Integer> o = new ArrayList<>(), n = new ArrayList<>();
            for (int i = r.nextInt(8); i > 0; i--) o.add(r.nextInt(4));
            for (int i = r.nextInt(8); i > 0; i--) n.add(r.nextInt(4));
            int os = o.size(), ns = n.size(), last = -1, kept = 0;
            int[][] lcs = new int[os + 1][ns + 1];
            // lcs[i][j] is the longest common subsequence of the suffixes starting at i and j,
            // filled backwards from the ends.
            for (int i = os - 1; i >= 0; i--) for (int j = ns - 1; j >= 0; j--)
                lcs[i][j] = o.get(i).equals(n.get(j)) ? lcs[i + 1][j + 1] + 1 : Math.max(lcs[i + 1][j], lcs[i][j + 1]);
            d = diff(o, n);
            for (int i = 0; i < os; i++) {
                int p = d.result.getNewPosition(i);
                if (p < 0) continue;
                // Kept positions must rise strictly and land on equal values, which makes them a
                // common subsequence.
                assertTrue(o + " " + n, p > last && o.get(i).equals(n.get(p)));
                last = p;
                kept++;
            }
            // Its length must equal the LCS, so the diff keeps as many rows as possible.
            assertEquals(o + " " + n, lcs[0][0], kept);
            assertEquals(kept > 0, d.anyKept);
        }
    }
}
