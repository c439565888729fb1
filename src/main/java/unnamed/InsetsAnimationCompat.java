/*
 * Chooses between the platform window-insets animation API on API 30 and later and a compat
 * implementation on older versions, both when registering a callback on a view and when creating
 * the animation object held in impl.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.animation.Interpolator;

import com.iyps.R;

public final class InsetsAnimationCompat {

    public InsetsAnimationImpl impl;

    public static void setInsetsAnimationCallback(View view, InsetsAnimationReceiver receiver) {
        if (Build.VERSION.SDK_INT >= 30) {
            view.setWindowInsetsAnimationCallback(new InsetsCallbackApi30(receiver));
            return;
        }
        CompatInsetsCallback compatInsetsCallback = new CompatInsetsCallback(view, receiver);
        // Below API 30 the callback is kept in a view tag. It becomes the view's
        // OnApplyWindowInsetsListener only when neither the compat-dispatch tag nor the
        // apply-listener tag is set.
        view.setTag(R.id.tag_window_insets_animation_callback, compatInsetsCallback);
        if (view.getTag(R.id.tag_compat_insets_dispatch) == null && view.getTag(R.id.tag_on_apply_window_listener) == null) {
            view.setOnApplyWindowInsetsListener(compatInsetsCallback);
        }
    }

    public InsetsAnimationCompat(int typeMask, Interpolator interpolator, long durationMillis) {
        if (Build.VERSION.SDK_INT >= 30) {
            impl = new InsetsAnimationApi30(InsetsAnimationHelper.create(typeMask, interpolator, durationMillis));
        } else {
            impl = new InsetsAnimationBase(typeMask, interpolator, durationMillis);
        }
    }

}
