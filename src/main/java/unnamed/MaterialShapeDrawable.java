/*
 * Draws its bounds as one rectangle with an anti-aliased paint whose shadow follows the elevation;
 * it always reports itself as translucent.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class MaterialShapeDrawable extends Drawable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float elevation;

    {
        paint.setColor(-1);
    }

    public void setElevation(float elevation) {
        this.elevation = elevation;
        // The shadow blur equals the elevation and the shadow drops by half of it, so elevation 8
        // gives radius 8 and offset 4.
        paint.setShadowLayer(elevation, 0, elevation / 2, 0x40000000);
        invalidateSelf();
    }

    public float getStrokeInsetLength() {
        // A stroke sits centered on the edge, so half its width lies inside: width 4 gives 2, and
        // a plain fill gives 0.
        return paint.getStyle() == Paint.Style.FILL ? 0 : paint.getStrokeWidth() / 2;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
