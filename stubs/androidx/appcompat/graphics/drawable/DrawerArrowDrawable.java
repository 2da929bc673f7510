// Stand-in for AppCompat's DrawerArrowDrawable: a plain hamburger icon of three
// bars; the open/close progress is kept but not animated.
package androidx.appcompat.graphics.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DrawerArrowDrawable extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;
    private float progress;

    public DrawerArrowDrawable(Context context) {
        size = (int) (24 * context.getResources().getDisplayMetrics().density);
        paint.setColor(0xFFFFFFFF);
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    /**
     * Draws the same three bars at every progress value, whereas AppCompat's drawable morphs them
     * into an arrow as progress goes from 0 to 1.
     */
    @Override
    public void draw(Canvas canvas) {
        Rect r = getBounds();
        float bar = r.height() / 8f;
        for (int n = 1; n <= 3; n++) {
            float top = r.top + r.height() * n / 4f - bar / 2;
            canvas.drawRect(r.left + bar, top, r.right - bar, top + bar, paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
