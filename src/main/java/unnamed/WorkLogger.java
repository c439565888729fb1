/*
 * Single shared logger that writes to Android's Log; log behaves the same as debug.
 */
package unnamed;

import android.util.Log;

public class WorkLogger {
    static final WorkLogger INSTANCE = new WorkLogger();

    public static WorkLogger get() {
        return INSTANCE;
    }

    public static String tagOf(String name) {
        // Prefixes "WM-" and keeps at most 20 name characters: "WorkConstraintsTracker" becomes
        // "WM-WorkConstraintsTrack".
        return "WM-" + (name.length() > 20 ? name.substring(0, 20) : name);
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public void log(String tag, String message) {
        debug(tag, message);
    }

    public void error(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }
}
