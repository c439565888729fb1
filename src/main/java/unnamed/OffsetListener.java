/*
 * Receives progress updates as a float through one method.
 */
package unnamed;

public interface OffsetListener {
    void onProgress(float progress);
}
