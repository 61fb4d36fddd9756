// Stand-in for the badge library's entry point (not served; imported as unnamed.BadgeHelper):
// attach(view, style) puts a badge over an ImageView's drawable and returns it so a count can be
// set on it.
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class BadgeHelper {

    private BadgeHelper() {
    }

    /** Wraps the view's current drawable in a badge drawable (once) and returns the badge. */
    public static Badge attach(ImageView view, BadgeStyle.Builder style) {
        Drawable current = view.getDrawable();
        if (current instanceof Badge) {
            return (Badge) current;
        }
        Badge badge = new Badge(current, style.build());
        view.setImageDrawable(badge);
        return badge;
    }

    /** The view's drawable with a count drawn in the badge shape; a count of 0 hides the badge. */
    public static final class Badge extends Drawable {
        private final Drawable wrapped;
        private final BadgeStyle style;
        private final Paint shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private int count;

        Badge(Drawable wrapped, BadgeStyle style) {
            this.wrapped = wrapped;
            this.style = style;
            shapePaint.setColor(style.getBadgeColor());
            textPaint.setColor(style.getTextColor());
            textPaint.setTextAlign(Paint.Align.CENTER);
        }

        public Badge setCount(int count) {
            this.count = count;
            invalidateSelf();
            return this;
        }

        public int getCount() {
            return count;
        }

        public Drawable getWrapped() {
            return wrapped;
        }

        @Override
        protected void onBoundsChange(Rect bounds) {
            if (wrapped != null) {
                wrapped.setBounds(bounds);
            }
        }

        @Override
        public int getIntrinsicWidth() {
            return wrapped != null ? wrapped.getIntrinsicWidth() : -1;
        }

        @Override
        public int getIntrinsicHeight() {
            return wrapped != null ? wrapped.getIntrinsicHeight() : -1;
        }

        @Override
        public void draw(Canvas canvas) {
            if (wrapped != null) {
                wrapped.draw(canvas);
            }
            if (count <= 0) {
                return;
            }
            Rect badge = style.getShape().badgeBounds(getBounds());
            style.getShape().draw(canvas, getBounds(), shapePaint);
            textPaint.setTextSize(badge.height() * 0.7f);
            float baseline = badge.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText(String.valueOf(count), badge.exactCenterX(), baseline, textPaint);
        }

        @Override
        public void setAlpha(int alpha) {
            shapePaint.setAlpha(alpha);
            textPaint.setAlpha(alpha);
            if (wrapped != null) {
                wrapped.setAlpha(alpha);
            }
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            if (wrapped != null) {
                wrapped.setColorFilter(colorFilter);
            }
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
