/*
 * Smoke run with no assertions: it fails only if starting the activity or switching tabs throws,
 * and each dump goes to standard output.
 */
package com.iyps;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.iyps.activities.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/** The app's start: runs MainActivity under Robolectric and prints what its screen shows, then the generate tab. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        print("Main screen", activity);
        activity.findViewById(R.id.nav_generate).performClick();
        // Runs what the click posted to the main looper, so the second dump shows the new tab.
        shadowOf(getMainLooper()).idle();
        print("Generate tab", activity);
    }

    static void print(String title, MainActivity activity) {
        StringBuilder out = new StringBuilder("== " + title + "\n");
        texts(activity.getWindow().getDecorView(), out);
        System.out.print(out);
    }

    static void texts(View view, StringBuilder out) {
        // A view that isn't visible is skipped with its whole subtree, even children marked
        // visible.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText(), hint = ((TextView) view).getHint();
            // An empty field prints its hint in brackets instead; with neither, nothing is
            // written.
            if (text.length() > 0) out.append(text).append('\n');
            else if (hint != null) out.append('[').append(hint).append("]\n");
        }
        // Children are visited depth-first in index order, so the dump follows the view tree.
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
    }
}
