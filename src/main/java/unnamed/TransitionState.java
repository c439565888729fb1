/*
 * Pops up a focusable, wrap-content window of the given content below an anchor view; tryShow only
 * reports whether it is already showing.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

public class TransitionState {
    public View anchorView;
    public final PopupWindow popup;

    public TransitionState(View anchor, View content) {
        anchorView = anchor;
        popup = new PopupWindow(content, -2, -2, true);
    }

    public boolean tryShow() {
        return popup.isShowing();
    }

    public void show(int x, int y, boolean useOffsets, boolean showTitle) {
        popup.showAsDropDown(anchorView, x, y);
    }
}
