/*
 * Holds one flag that is shared across the calls of a line collector.
 */
package unnamed;

// Whether the first line (which may start with a byte order mark) has been read.
public final class LineReader {
    public boolean started;
}
