/*
 * A shape drawable that drives an endlessly repeating 0-to-1 animator, whose updates go to
 * AnimatorUpdateHandler with this drawable and spec. Visibility changes stop the animator and
 * restart it with a fresh duration.
 */
package unnamed;

import android.animation.ValueAnimator;

public class AnimatedDrawable extends MaterialShapeDrawable {
    public final ViewState spec;
    final ValueAnimator phase = ValueAnimator.ofFloat(0, 1);

    public AnimatedDrawable(ViewState spec) {
        this.spec = spec;
        phase.setRepeatCount(-1);
        phase.addUpdateListener(new AnimatorUpdateHandler(1, this, spec));
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        phase.cancel();
        if (visible && spec.state != 0) {
            // The duration in ms is 1000 × wavelengthDeterminate ÷ |state|, at least 1; wavelength
            // 20 with state −2 gives 10000. The sign of state does not change the speed.
            phase.setDuration(Math.max(1, 1000L * spec.wavelengthDeterminate / Math.abs(spec.state)));
            phase.start();
        }
        return super.setVisible(visible, restart);
    }
}
