/*
 * Animation that resizes a view's layout width, starting from the width the view had when this was
 * constructed, so it should be built after layout or it starts from 0.
 */
package com.evsavel.app.components;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ChangeWidthAnimation extends Animation {
    private int targetWidth;
    private int startWidth;
    private View view;

    public ChangeWidthAnimation(View view, int targetWidth) {
        this.view = view;
        this.targetWidth = targetWidth;
        this.startWidth = view.getWidth();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Interpolates linearly between the two widths. For example, start 40, target 240 and
        // interpolatedTime 0.25 give 90. requestLayout is needed because editing the layout params
        // alone triggers no layout pass.
        int newWidth = startWidth + (int) ((targetWidth - startWidth) * interpolatedTime);
        view.getLayoutParams().width = newWidth;
        view.requestLayout();
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
