/*
 * Receives insets animation events as compat objects; mode is passed to the platform callback as
 * its dispatch mode.
 */
package unnamed;

import java.util.List;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public abstract class InsetsAnimationReceiver {
    public final int mode;

    public InsetsAnimationReceiver(int mode) {
        this.mode = mode;
    }

    public void onPrepare(InsetsAnimationCompat animation) {
    }

    /**
     * bounds holds the lower insets and then the upper insets; by default both are returned
     * unchanged.
     */
    public Insets[] onStart(InsetsAnimationCompat animation, Insets[] bounds) {
        return bounds;
    }

    public abstract WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<InsetsAnimationCompat> running);

    public void onEnd(InsetsAnimationCompat animation) {
    }
}
