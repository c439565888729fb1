/*
 * Reports whether verbose logging is enabled for the FragmentManager log tag.
 */
package unnamed;

import android.util.Log;

public class FragmentNavigator {
    public static boolean isLoggingEnabled() {
        return Log.isLoggable("FragmentManager", Log.VERBOSE);
    }
}
