package unnamed;

import android.view.animation.Interpolator;

public class InsetsAnimationImpl {
    public int typeMask;
    public Interpolator interpolator;
    public long duration;
    float fraction, alpha = 1;

    public float getFraction() {
        return fraction;
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }

    public float getInterpolatedFraction() {
        return interpolator == null ? fraction : interpolator.getInterpolation(fraction);
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }
}
