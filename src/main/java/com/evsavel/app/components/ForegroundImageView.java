/*
 * An ImageView that draws an optional drawable over its picture, stretched to the view's full size
 * on every draw. The drawable is registered as this view's callback so it can request redraws, for
 * example while it animates or changes state.
 */
package com.evsavel.app.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An ImageView that draws a drawable over its picture (a selection tint, a dimming layer); null
 * removes it.
 */
public class ForegroundImageView extends AppCompatImageView {

    private Drawable foreground;

    public ForegroundImageView(Context context) {
        super(context);
    }

    public ForegroundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setForeground(Drawable drawable) {
        // Setting the same drawable again does nothing, so its callback is not dropped and
        // re-added.
        if (foreground == drawable) return;
        // Detaches the old drawable so it can no longer invalidate this view.
        if (foreground != null) foreground.setCallback(null);
        foreground = drawable;
        if (drawable != null) drawable.setCallback(this);
        invalidate();
    }

    @Override
    public Drawable getForeground() {
        return foreground;
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        // Without this, invalidation requests from the foreground drawable would be rejected and
        // its changes would not appear.
        return super.verifyDrawable(who) || who == foreground;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (foreground != null) {
            // Bounds are reset on every draw, so a change in size needs no separate hook.
            foreground.setBounds(0, 0, getWidth(), getHeight());
            foreground.draw(canvas);
        }
    }
}
