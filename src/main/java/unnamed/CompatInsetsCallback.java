package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.WindowInsets;

import java.util.List;

public final class CompatInsetsCallback implements View.OnApplyWindowInsetsListener {
    final InsetsAnimationReceiver receiver;
    g30 last;

    public CompatInsetsCallback(View view, InsetsAnimationReceiver receiver) {
        this.receiver = receiver;
    }

    static int lerp(int a, int b, float f) {
        return Math.round(a + (b - a) * f);
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        g30 a = last;
        g30 b = last = new g30(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        if (a != null && !a.equals(b) && v.isLaidOut()) {
            InsetsAnimationCompat anim = new InsetsAnimationCompat(a.d != b.d && a.b == b.b ? 8 : 519, InsetsAnimationBase.DEFAULT_INTERPOLATOR, 160);
            receiver.onPrepare(anim);
            receiver.onStart(anim, new g30[]{g30.b(a, b), new g30(Math.max(a.a, b.a), Math.max(a.b, b.b), Math.max(a.c, b.c), Math.max(a.d, b.d))});
            ValueAnimator animator = ValueAnimator.ofFloat(0, 1).setDuration(160);
            animator.addUpdateListener(x -> {
                anim.impl.setFraction(x.getAnimatedFraction());
                float f = anim.impl.getInterpolatedFraction();
                receiver.onProgress(new a91(insets.replaceSystemWindowInsets(lerp(a.a, b.a, f), lerp(a.b, b.b, f), lerp(a.c, b.c, f), lerp(a.d, b.d, f))), List.of(anim));
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator x) {
                    receiver.onEnd(anim);
                }
            });
            animator.start();
        }
        return v.onApplyWindowInsets(insets);
    }
}
