package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Iterator;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    // 0: AppBarLayout elevation animation, 1: redraw of an animated drawable
    public final int variant;
    public final Object target;
    public final Object extra;

    public AnimatorUpdateHandler(int variant, Object target, Object extra) {
        this.variant = variant;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.variant) {
            case 0: {
                AppBarLayout appBarLayout = (AppBarLayout) this.target;
                MaterialShapeDrawable materialShapeDrawable = (MaterialShapeDrawable) this.extra;

                float f = (Float) valueAnimator.getAnimatedValue();
                // The animated value is applied to the given drawable, and also to the bar's status
                // bar foreground when that is a MaterialShapeDrawable.
                materialShapeDrawable.setElevation(f);

                Drawable drawable = appBarLayout.statusBarForeground;

                if (drawable instanceof MaterialShapeDrawable) {
                    ((MaterialShapeDrawable) drawable).setElevation(f);
                }

                Iterator it = appBarLayout.liftOnScrollListeners.iterator();
                // Lift progress listeners receive progress only when there is no lift-on-scroll
                // listener. For example, a value of 4 with appBarElevation at 8 gives 0.5.
                if (!it.hasNext()) {
                    Iterator it2 = appBarLayout.liftProgressListeners.iterator();
                    while (it2.hasNext()) {
                        ((OffsetListener) it2.next()).onProgress(f / appBarLayout.appBarElevation);
                    }
                } else {
                    it.next().getClass();
                    ListenerDispatch.dispatch();
                }
                return;
            }
            default: {
                Drawable drawable = (AnimatedDrawable) this.target;
                ViewState viewState = (ViewState) this.extra;
                // Redraw happens only while the view state is active with a nonzero state and the
                // drawable is visible, so hidden drawables are never invalidated.
                if (viewState.isActive(true) && viewState.state != 0 && drawable.isVisible()) {
                    drawable.invalidateSelf();
                }
                return;
            }
        }
    }
}
