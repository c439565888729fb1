/*
 * Adapts platform insets animation callbacks to an InsetsAnimationReceiver, converting animations,
 * bounds and insets to their compat types and back. The cache gives each platform animation
 * exactly one compat wrapper, so the receiver sees the same object from prepare through end.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsCallbackApi30 extends WindowInsetsAnimation.Callback {
    final InsetsAnimationReceiver receiver;
    final HashMap<WindowInsetsAnimation, InsetsAnimationCompat> cache = new HashMap<>();

    public InsetsCallbackApi30(InsetsAnimationReceiver receiver) {
        super(receiver.mode);
        this.receiver = receiver;
    }

    InsetsAnimationCompat wrap(WindowInsetsAnimation a) {
        return cache.computeIfAbsent(a, k -> {
            InsetsAnimationCompat c = new InsetsAnimationCompat(0, null, 0);
            // The wrapper's impl is replaced with one backed by k, so its fraction and fields come
            // from the platform animation.
            c.impl = new InsetsAnimationApi30(k);
            return c;
        });
    }

    @Override
    public void onPrepare(WindowInsetsAnimation a) {
        receiver.onPrepare(wrap(a));
    }

    @Override
    public WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation a, WindowInsetsAnimation.Bounds b) {
        Insets[] r = receiver.onStart(wrap(a), new Insets[]{Insets.toCompatInsets(b.getLowerBound()), Insets.toCompatInsets(b.getUpperBound())});
        // The receiver must return at least two insets: index 0 becomes the lower bound and index
        // 1 the upper bound.
        return new WindowInsetsAnimation.Bounds(r[0].toPlatformInsets(), r[1].toPlatformInsets());
    }

    @Override
    public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> running) {
        ArrayList<InsetsAnimationCompat> list = new ArrayList<>();
        for (WindowInsetsAnimation a : running) list.add(wrap(a));
        return receiver.onProgress(WindowInsetsCompat.toWindowInsetsCompat(insets), list).toWindowInsets();
    }

    @Override
    public void onEnd(WindowInsetsAnimation a) {
        receiver.onEnd(wrap(a));
        // The entry is removed only after the receiver's onEnd, so that call still gets the cached
        // wrapper.
        cache.remove(a);
    }
}
