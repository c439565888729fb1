/*
 * Declares one callback that receives a PopupAnchor.
 */
package unnamed;

public interface PopupListener {
    void onPopupChanged(PopupAnchor menu);
}
