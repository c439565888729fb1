/*
 * Finds ActivityThread's hidden performStopActivity by reflection, once at class load, in a
 * three-parameter and a two-parameter form, and makes both accessible. Any failure, including a
 * missing method, leaves that field null, so callers must check for null.
 */
package unnamed;

import android.os.IBinder;
import java.lang.reflect.Method;

public final class ActivityRecreatorUtils {
    public static final Method performStopWithReason = find(IBinder.class, boolean.class, String.class);
    public static final Method performStop = find(IBinder.class, boolean.class);

    static Method find(Class<?>... params) {
        try {
            Method m = Class.forName("android.app.ActivityThread").getDeclaredMethod("performStopActivity", params);
            m.setAccessible(true);
            return m;
        } catch (Throwable t) {
            return null;
        }
    }
}
