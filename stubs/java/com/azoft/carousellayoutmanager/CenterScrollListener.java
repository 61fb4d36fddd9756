/*
 * Stand-in for com.azoft.carousellayoutmanager.CenterScrollListener (library
 * com.azoft.carousellayoutmanager:carousel, not served): when a fling or drag settles, scrolls the
 * carousel so that the item nearest the centre sits at the centre.
 */
package com.azoft.carousellayoutmanager;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class CenterScrollListener extends RecyclerView.OnScrollListener {

    private boolean autoSet = true;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof CarouselLayoutManager)) {
            return;
        }
        if (!autoSet && newState == RecyclerView.SCROLL_STATE_IDLE) {
            CarouselLayoutManager carousel = (CarouselLayoutManager) layoutManager;
            View center = carousel.findCenterChild();
            if (center != null) {
                boolean horizontal = carousel.getOrientation() == CarouselLayoutManager.HORIZONTAL;
                int offset = horizontal
                        ? (center.getLeft() + center.getRight()) / 2 - recyclerView.getWidth() / 2
                        : (center.getTop() + center.getBottom()) / 2 - recyclerView.getHeight() / 2;
                if (offset != 0) {
                    recyclerView.smoothScrollBy(horizontal ? offset : 0, horizontal ? 0 : offset);
                }
            }
            autoSet = true;
        }
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
            autoSet = false;
        }
    }
}
