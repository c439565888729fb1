package unnamed;

import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class Behavior {
    public OverScroller scroller;
    public int offset;

    public int setHeaderOffset(CoordinatorLayout parent, View header, int newOffset) {
        int value = Math.max(-header.getHeight(), Math.min(0, newOffset)), consumed = offset - value;
        offset = value;
        header.setTranslationY(value);
        return consumed;
    }

    public boolean fling(CoordinatorLayout parent, View header, float velocityY) {
        if (scroller == null) scroller = new OverScroller(header.getContext());
        scroller.fling(0, offset, 0, Math.round(velocityY), 0, 0, -header.getHeight(), 0);
        if (!scroller.computeScrollOffset()) return false;
        header.postOnAnimation(new BehaviorRunnable(this, parent, header));
        return true;
    }
}
