/*
 * Animation that resizes a view's layout height, starting from the height the view had when this
 * was constructed, so it should be built after layout or it starts from 0.
 */
package com.evsavel.app.components;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ChangeHeightAnimation extends Animation {
    private int targetHeight;
    private int startHeight;
    private View view;

    public ChangeHeightAnimation(View view, int targetHeight) {
        this.view = view;
        this.targetHeight = targetHeight;
        this.startHeight = view.getHeight();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Interpolates linearly between the two heights. For example, start 100, target 300 and
        // interpolatedTime 0.5 give 200. requestLayout is needed because editing the layout params
        // alone triggers no layout pass.
        int newWidth = startHeight + (int) ((targetHeight - startHeight) * interpolatedTime);
        view.getLayoutParams().height = newWidth;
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
