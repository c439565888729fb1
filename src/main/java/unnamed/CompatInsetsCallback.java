/*
 * Plays inset animations from plain inset dispatches. Each dispatch records the system window
 * insets. When they differ from the previous ones and the view is laid out, it creates an
 * InsetsAnimationCompat and calls the receiver's onPrepare, then onStart with per-side lower and
 * upper bounds. It then calls onProgress on every frame of a 160 ms animator, with insets
 * interpolated from old to new, and onEnd when the animator finishes. The insets always go on to
 * the view's own handling unchanged.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.WindowInsets;

import java.util.List;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public final class CompatInsetsCallback implements View.OnApplyWindowInsetsListener {
    final InsetsAnimationReceiver receiver;
    /**
     * Insets from the previous dispatch, null before the first, so the first dispatch never
     * animates.
     */
    Insets last;

    public CompatInsetsCallback(View view, InsetsAnimationReceiver receiver) {
        this.receiver = receiver;
    }

    static int lerp(int a, int b, float f) {
        // A rounded linear step: a 0, b 300 and f 0.5 give 150.
        return Math.round(a + (b - a) * f);
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        Insets a = last;
        Insets b = last = Insets.of(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        if (a != null && !a.equals(b) && v.isLaidOut()) {
            // Type 8 when only the bottom moved and the top stayed, 519 otherwise; both use the
            // default interpolator and 160 ms.
            InsetsAnimationCompat anim = new InsetsAnimationCompat(a.bottom != b.bottom && a.top == b.top ? 8 : 519, InsetsAnimationBase.DEFAULT_INTERPOLATOR, 160);
            receiver.onPrepare(anim);
            // Per-side minimum and maximum: bottoms of 0 and 300 give bounds of 0 and 300.
            receiver.onStart(anim, new Insets[]{Insets.min(a, b), Insets.max(a, b)});
            ValueAnimator animator = ValueAnimator.ofFloat(0, 1).setDuration(160);
            animator.addUpdateListener(x -> {
                anim.impl.setFraction(x.getAnimatedFraction());
                float f = anim.impl.getInterpolatedFraction();
                // Built from the dispatched insets with only the system window insets replaced, so
                // other inset kinds stay as they were.
                receiver.onProgress(WindowInsetsCompat.toWindowInsetsCompat(insets.replaceSystemWindowInsets(lerp(a.left, b.left, f), lerp(a.top, b.top, f), lerp(a.right, b.right, f), lerp(a.bottom, b.bottom, f))), List.of(anim));
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator x) {
                    receiver.onEnd(anim);
                }
            });
            animator.start();
        }
        // Returns the view's own handling of the insets.
        return v.onApplyWindowInsets(insets);
    }
}
