package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public class AnimatedDrawable extends MaterialShapeDrawable {
    public final ViewState spec;
    final ValueAnimator phase = ValueAnimator.ofFloat(0, 1);

    public AnimatedDrawable(ViewState spec) {
        this.spec = spec;
        paint.setStyle(Paint.Style.STROKE);
        phase.setRepeatCount(-1);
        phase.addUpdateListener(new AnimatorUpdateHandler(1, this, spec));
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        phase.cancel();
        if (visible && spec.state != 0) {
            phase.setDuration(Math.max(1, 1000L * spec.wavelengthDeterminate / Math.abs(spec.state)));
            phase.start();
        }
        return super.setVisible(visible, restart);
    }

    @Override
    protected boolean onLevelChange(int level) {
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        float end = getBounds().width() * getLevel() / 10000f, y = getBounds().exactCenterY(), wl = Math.max(1, spec.wavelengthDeterminate);
        float amp = spec.isActive(true) ? spec.amplitude : 0, shift = Math.signum(spec.state) * phase.getAnimatedFraction() * wl;
        Path path = new Path();
        path.moveTo(getBounds().left, y);
        for (float x = 0; x <= end; x += 2) path.lineTo(getBounds().left + x, y + amp * (float) Math.sin(2 * Math.PI * (x - shift) / wl));
        canvas.drawPath(path, paint);
    }
}
