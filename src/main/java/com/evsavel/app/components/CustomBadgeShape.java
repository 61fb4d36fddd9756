/*
 * Badge shape that draws a filled rounded rectangle in the discover_link color, padded beyond the
 * badge bounds, and then draws the badge's own rounded rectangle on top with the paint passed in.
 */
package com.evsavel.app.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.FloatRange;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import com.evsavel.app.R;

import unnamed.BadgeShape;

public class CustomBadgeShape extends BadgeShape {
    private final RectF rect = new RectF();
    private final Paint fillPaint = new Paint();

    public CustomBadgeShape(Context context, @FloatRange(from = 0, to = 1) float size,
            int defaultTextColor) {
        super(size, 1f, defaultTextColor);
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(ContextCompat.getColor(context, R.color.discover_link));
    }

    @Override protected void onDraw(@NonNull Canvas canvas, @NonNull Rect bounds,
            @NonNull Paint paint) {
        // Padding is 20% of the width and 8% of the height on each side, so 50x20 bounds become a
        // 70x23.2 fill rectangle. The fill is drawn first so the inner shape covers its middle.
        // The rect field is reused on each draw.
        float paddingX = bounds.width() * 0.2f;
        float paddingY = bounds.height() * 0.08f;
        rect.set(bounds);
        rect.left -= paddingX;
        rect.top -= paddingY;
        rect.right += paddingX;
        rect.bottom += paddingY;
        canvas.drawRoundRect(rect, 20, 20, fillPaint);

        rect.set(bounds);
        canvas.drawRoundRect(rect, 15, 15, paint);
    }
}
