/*
 * Anything that can be cancelled, with cancel as its one operation.
 */
package unnamed;

public interface CachedSession {
    void cancel();
}
