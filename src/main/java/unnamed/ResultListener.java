/*
 * Single-method callback that is handed one LoadedResult.
 */
package unnamed;

public interface ResultListener {
    void onResult(LoadedResult result);
}
