/*
 * An anchor object that holds one mutable PopupListener field.
 */
package unnamed;

public class PopupAnchor {
    public PopupListener listener;
}
