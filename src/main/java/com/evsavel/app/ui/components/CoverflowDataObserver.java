/*
 * Holds one indicator and turns every count-changing adapter event into a call to its
 * indicator-count update.
 */
package com.evsavel.app.ui.components;

import android.support.v7.widget.RecyclerView;

/**
 * Watches the coverflow's adapter: when its items change, the pager indicator redraws its dots
 * for the new count.
 */
final class CoverflowDataObserver extends RecyclerView.AdapterDataObserver {

    private final CoverflowPagerIndicator indicator;

    CoverflowDataObserver(CoverflowPagerIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onChanged() {
        indicator.updateIndicatorsCount$EvsavelApp_santanderRelease();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        // Inserts and removes change the item count, so they get the same full recount as
        // onChanged. Range changes and moves keep the count and are left to the empty defaults.
        onChanged();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        onChanged();
    }
}
