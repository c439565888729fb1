/*
 * Mutable popup state: the anchor, the host view, the active popup and a pending runnable.
 */
package unnamed;

import android.view.View;

public class PopupWindowHost {
    public PopupAnchor anchor;
    public View hostView;
    public TransitionState activePopup;
    public Runnable pendingRunnable;
}
