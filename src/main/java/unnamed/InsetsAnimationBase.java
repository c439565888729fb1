/*
 * An insets animation built from an explicit type mask, interpolator and duration, which keeps its
 * fraction in the inherited field; DEFAULT_INTERPOLATOR offers one shared PathInterpolator.
 */
package unnamed;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public class InsetsAnimationBase extends InsetsAnimationImpl {
    public static final PathInterpolator DEFAULT_INTERPOLATOR = new PathInterpolator(0f, 1.1f, 0f, 1f);

    public InsetsAnimationBase(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        duration = durationMillis;
    }
}
