/*
 * Base state of an insets animation: type mask, interpolator, duration and a raw fraction.
 */
package unnamed;

import android.view.animation.Interpolator;

public class InsetsAnimationImpl {
    public int typeMask;
    public Interpolator interpolator;
    public long duration;
    float fraction;

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }

    public float getInterpolatedFraction() {
        // With no interpolator the raw fraction is returned as is, so 0.5 stays 0.5.
        return interpolator == null ? fraction : interpolator.getInterpolation(fraction);
    }
}
