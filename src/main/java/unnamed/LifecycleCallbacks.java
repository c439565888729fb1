/*
 * Activity lifecycle callbacks whose handlers all do nothing; the only state is the token field.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object token;

    public void onActivityStarted(Activity a) {}
    public void onActivityCreated(Activity a, Bundle b) {}
    public void onActivityResumed(Activity a) {}
    public void onActivityPaused(Activity a) {}
    public void onActivityStopped(Activity a) {}
    public void onActivityDestroyed(Activity a) {}
    public void onActivitySaveInstanceState(Activity a, Bundle b) {}
}
