/*
 * Gives implementers one method that returns a NumberFormat.
 */
package unnamed;

import java.text.NumberFormat;

public interface FormatPair {
    NumberFormat numberFormat();
}
