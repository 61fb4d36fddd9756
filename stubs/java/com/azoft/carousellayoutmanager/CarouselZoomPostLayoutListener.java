/*
 * Stand-in for com.azoft.carousellayoutmanager.CarouselZoomPostLayoutListener (library
 * com.azoft.carousellayoutmanager:carousel, not served): scales each child down by its distance
 * from the centre, so the centre item is the largest.
 */
package com.azoft.carousellayoutmanager;

import android.view.View;

public class CarouselZoomPostLayoutListener implements CarouselLayoutManager.PostLayoutListener {

    @Override
    public void transformChild(View child, float itemPositionToCenterDiff, int orientation) {
        float scale = (float) (2 * (2 * -StrictMath.atan(Math.abs(itemPositionToCenterDiff) + 1.0) / Math.PI + 1));
        child.setScaleX(scale);
        child.setScaleY(scale);
    }
}
