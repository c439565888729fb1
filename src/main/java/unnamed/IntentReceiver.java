/*
 * A Receiver that stores a layout string and a variant number.
 */
package unnamed;

public class IntentReceiver extends Receiver {
    final String layout;
    final int variant;

    public IntentReceiver(String layout, int variant) {
        this.layout = layout;
        this.variant = variant;
    }
}
