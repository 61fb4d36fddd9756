/*
 * An ImageView that clips its drawing to a rectangle with 4dp rounded corners. The clip path is
 * built when the size changes and applied around the normal drawing.
 */
package com.evsavel.app.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An ImageView whose picture (or colour) is drawn inside rounded corners, as the cards of the
 * rivers show them.
 */
public class RoundedImageView extends AppCompatImageView {

    private static final float CORNER_RADIUS_DP = 4f;

    private final Path clip = new Path();
    private final RectF bounds = new RectF();
    /**
     * In pixels: at a display density of 2.0, 4dp becomes 8 pixels.
     */
    private final float cornerRadius;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cornerRadius = CORNER_RADIUS_DP * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // The path is rebuilt only here, so it always matches the latest view size. Before the
        // first size change the path is empty.
        bounds.set(0, 0, width, height);
        clip.reset();
        clip.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saving and restoring to that count ensures the clip covers only this view's own drawing.
        int saved = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restoreToCount(saved);
    }
}
