package unnamed;

import java.util.List;

public abstract class InsetsAnimationReceiver {
    public final int mode;

    public InsetsAnimationReceiver(int mode) {
        this.mode = mode;
    }

    public void onPrepare(InsetsAnimationCompat animation) {
    }

    public g30[] onStart(InsetsAnimationCompat animation, g30[] bounds) {
        return bounds;
    }

    public abstract a91 onProgress(a91 insets, List<InsetsAnimationCompat> running);

    public void onEnd(InsetsAnimationCompat animation) {
    }
}
