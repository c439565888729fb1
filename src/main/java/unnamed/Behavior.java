/*
 * Moves a header view vertically within its own height and reports how far the offset moved.
 */
package unnamed;

import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class Behavior {
    public OverScroller scroller;
    public int offset;

    public int setHeaderOffset(CoordinatorLayout parent, View header, int newOffset) {
        // The offset is clamped to −height..0. With height 100, offset −20 and a request of −150,
        // it becomes −100 and the method returns 80.
        int value = Math.max(-header.getHeight(), Math.min(0, newOffset));
        int consumed = offset - value;
        offset = value;
        header.setTranslationY(value);
        return consumed;
    }
}
