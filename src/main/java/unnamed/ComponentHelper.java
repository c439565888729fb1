/*
 * Enables or disables one of the app's components by class. It writes only when the current
 * setting differs, and uses DONT_KILL_APP so the running process is not killed. Any exception is
 * logged under the "PackageManagerHelper" tag and swallowed, so callers learn nothing of a
 * failure.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public final class ComponentHelper {
    public static void setComponentEnabled(Context context, Class<?> cls, boolean enabled) {
        try {
            PackageManager pm = context.getPackageManager();
            ComponentName name = new ComponentName(context, cls.getName());
            int state = enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
            // A never-changed component reports the default state, which equals neither target, so
            // the first call always writes.
            if (pm.getComponentEnabledSetting(name) != state) pm.setComponentEnabledSetting(name, state, PackageManager.DONT_KILL_APP);
        } catch (Exception e) {
            WorkLogger.get().error(LogFactory.tagOf("PackageManagerHelper"), cls.getName() + " could not be " + (enabled ? "enabled" : "disabled"), e);
        }
    }
}
