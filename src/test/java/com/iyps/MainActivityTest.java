/*
 * Robolectric checks of the main activity's tab switching and window-inset handling, plus helpers
 * that the other test classes reuse for starting, idling, tab clicks and polling.
 */
package com.iyps;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.graphics.Insets;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import com.iyps.activities.MainActivity;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class MainActivityTest {
    static MainActivity start() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return a;
    }

    static void idle() { shadowOf(getMainLooper()).idle(); }

    static void tab(MainActivity a, int id) { a.findViewById(id).performClick(); idle(); }

    /**
     * The mode switch is found as the second child of the container's parent, so this depends on
     * that layout order.
     */
    static View modeSwitch(MainActivity a) { return ((ViewGroup) a.findViewById(R.id.container).getParent()).getChildAt(1); }

    static Fragment shown(MainActivity a) { return a.getFragmentManager().findFragmentById(R.id.container); }

    /**
     * Polls up to 500 times, 10 ms apart, draining the main looper each time, then asserts once
     * more.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) { Thread.sleep(10); idle(); }
        assertTrue(done.getAsBoolean());
    }

    static int mb(View v) { return ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).bottomMargin; }

    @Test
    public void tabs() {
        MainActivity a = start();
        tab(a, R.id.nav_generate);
        Fragment gen = shown(a);
        assertNotNull(a.findViewById(R.id.length));
        assertNull(a.findViewById(R.id.pwd));
        assertEquals(View.VISIBLE, modeSwitch(a).getVisibility());
        tab(a, R.id.nav_generate);
        // Tapping the current tab again keeps the same fragment instance.
        assertSame(gen, shown(a));
        modeSwitch(a).performClick();
        idle();
        assertNotNull(a.findViewById(R.id.words));
        tab(a, R.id.nav_test);
        Fragment test = shown(a);
        assertNotNull(a.findViewById(R.id.pwd));
        assertEquals(View.GONE, modeSwitch(a).getVisibility());
        tab(a, R.id.nav_test);
        assertSame(test, shown(a));
    }

    @Test
    public void insets() {
        MainActivity a = start();
        View root = (View) a.findViewById(R.id.container).getParent(), multi = a.findViewById(R.id.multi);
        // The insets are left 10, top 20, right 30 and bottom 40.
        WindowInsets in = new WindowInsets.Builder().setInsets(WindowInsets.Type.systemBars(), Insets.of(10, 20, 30, 40)).build();
        root.dispatchApplyWindowInsets(in);
        // Each expected margin is the matching inset plus the view's own base, e.g. 40 + 128 for
        // the mode switch's bottom; xhdpi fixes 2 px per dp on any host.
        assertEquals(40 + 128, mb(modeSwitch(a)));
        assertEquals(40 + 50, mb(multi));
        assertEquals(30 + 32, ((ViewGroup.MarginLayoutParams) multi.getLayoutParams()).rightMargin);
        tab(a, R.id.nav_generate);
        View gen = shown(a).getView();
        // The insets are sent again so the fragment view shown after the tab switch receives them.
        root.dispatchApplyWindowInsets(in);
        assertEquals(40 + 128, mb(gen));
        // The generate view takes its top and left insets as padding.
        assertEquals(20, gen.getPaddingTop());
        assertEquals(10, gen.getPaddingLeft());
    }
}
