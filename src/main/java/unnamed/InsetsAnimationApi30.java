package unnamed;

import android.view.WindowInsetsAnimation;

public class InsetsAnimationApi30 extends InsetsAnimationImpl {
    public final WindowInsetsAnimation a;

    public InsetsAnimationApi30(WindowInsetsAnimation animation) {
        a = animation;
        typeMask = a.getTypeMask();
        interpolator = a.getInterpolator();
        duration = a.getDurationMillis();
    }

    public void setFraction(float fraction) {
        a.setFraction(fraction);
    }

    public float getInterpolatedFraction() {
        return a.getInterpolatedFraction();
    }
}
