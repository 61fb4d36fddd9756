/*
 * Stand-in for com.lsjwzh:recyclerviewpager (RecyclerViewPager), which no served registry has:
 * a RecyclerView that settles on one page at a time and reports page changes. Only the members
 * the app calls.
 */
package com.lsjwzh.widget.recyclerviewpager;

import android.content.Context;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewPager extends RecyclerView {

    public interface OnPageChangedListener {
        void OnPageChanged(int oldPosition, int newPosition);
    }

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final List<OnPageChangedListener> listeners = new ArrayList<>();
    private float triggerOffset = 0.25f;
    private float flingFactor = 0.15f;
    private int currentPosition = 0;

    public RecyclerViewPager(Context context) {
        this(context, null);
    }

    public RecyclerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        snapHelper.attachToRecyclerView(this);
    }

    /** Part of a page (0..1) that a drag must pass to move to the next page. */
    public void setTriggerOffset(float triggerOffset) {
        // Stored but never read here: PagerSnapHelper alone picks the page, while the real pager
        // applies this threshold to drags.
        this.triggerOffset = triggerOffset;
    }

    /** Share of a fling's speed that carries on after the finger leaves. */
    public void setFlingFactor(float flingFactor) {
        this.flingFactor = flingFactor;
    }

    public void addOnPageChangedListener(OnPageChangedListener listener) {
        listeners.add(listener);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        return super.fling((int) (velocityX * flingFactor), (int) (velocityY * flingFactor));
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        setCurrent(position);
    }

    @Override
    public void smoothScrollToPosition(int position) {
        super.smoothScrollToPosition(position);
        setCurrent(position);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && getLayoutManager() != null) {
            View snapped = snapHelper.findSnapView(getLayoutManager());
            if (snapped != null) setCurrent(getLayoutManager().getPosition(snapped));
        }
    }

    private void setCurrent(int position) {
        if (position == currentPosition) return;
        int old = currentPosition;
        currentPosition = position;
        for (OnPageChangedListener listener : listeners) listener.OnPageChanged(old, position);
    }
}
