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

    public AnimatorUpdateHandler(int i, Object obj, Object obj2) {
        this.variant = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.variant;
        Object obj = this.extra;
        Object obj2 = this.target;

        switch (i) {
            case 0: {
                AppBarLayout appBarLayout = (AppBarLayout) obj2;
                MaterialShapeDrawable materialShapeDrawable =
                        (MaterialShapeDrawable) obj;

                int i2 = AppBarLayout.C;

                float f = (Float) valueAnimator.getAnimatedValue();
                // The animated value is applied to the given drawable, and also to the bar's y
                // drawable when that is a MaterialShapeDrawable.
                materialShapeDrawable.r(f);

                Drawable drawable = appBarLayout.y;

                if (drawable instanceof MaterialShapeDrawable) {
                    ((MaterialShapeDrawable) drawable).r(f);
                }

                Iterator it = appBarLayout.s.iterator();
                // Listeners in t receive progress only when s is empty. For example, a value of 4
                // with A at 8 gives 0.5.
                if (!it.hasNext()) {
                    Iterator it2 = appBarLayout.t.iterator();
                    while (it2.hasNext()) {
                        ((OffsetListener) it2.next()).onProgress(f / ((float) appBarLayout.A));
                    }
                } else {
                    it.next().getClass();
                    ListenerDispatch.dispatch();
                }
                return;
            }
            default: {
                Drawable drawable = (AnimatedDrawable) obj2;
                ViewState viewState = (ViewState) obj;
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
