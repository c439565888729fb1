package unnamed;

import android.util.Log;

public class FragmentNavigator {
    public static boolean n() {
        return Log.isLoggable("FragmentManager", Log.VERBOSE);
    }
}
