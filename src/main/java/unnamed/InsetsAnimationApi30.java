/*
 * Backs an insets animation with a platform WindowInsetsAnimation. Type mask, interpolator and
 * duration are copied once at construction, while fraction reads and writes go to the platform
 * object.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

public class InsetsAnimationApi30 extends InsetsAnimationImpl {
    public final WindowInsetsAnimation animation;

    public InsetsAnimationApi30(WindowInsetsAnimation animation) {
        this.animation = animation;
        typeMask = animation.getTypeMask();
        interpolator = animation.getInterpolator();
        duration = animation.getDurationMillis();
    }

    public void setFraction(float fraction) {
        animation.setFraction(fraction);
    }

    public float getInterpolatedFraction() {
        return animation.getInterpolatedFraction();
    }
}
