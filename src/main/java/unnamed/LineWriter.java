/*
 * Shared across line collector calls through one public HashSet field.
 */
package unnamed;

import java.util.HashSet;

// The entries taken so far, to drop repeated lines.
public final class LineWriter {
    public final HashSet<String> seen = new HashSet<>();
}
