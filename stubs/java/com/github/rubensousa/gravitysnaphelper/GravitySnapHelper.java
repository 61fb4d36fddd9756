/*
 * Stand-in for com.github.rubensousa:gravitysnaphelper (GravitySnapHelper), which the registry
 * does not serve. A snap helper for a horizontal RecyclerView that, with Gravity.START, settles
 * each fling with the first visible card aligned to the list's start (other gravities snap to the
 * centre, as LinearSnapHelper does), and tells a listener which position it snapped to.
 * Only the members the app calls are here.
 */
package com.github.rubensousa.gravitysnaphelper;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

public class GravitySnapHelper extends LinearSnapHelper {

    /** Told the adapter position of the card a scroll settled on. */
    public interface SnapListener {
        void onSnap(int position);
    }

    private final int gravity;
    private final boolean snapLastItem;
    private final SnapListener listener;
    private OrientationHelper horizontalHelper;
    private RecyclerView recyclerView;
    private boolean scrolling;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView rv, int newState) {
            if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                scrolling = true;
            } else if (scrolling) {
                scrolling = false;
                if (listener != null && rv.getLayoutManager() != null) {
                    View snapped = findSnapView(rv.getLayoutManager());
                    int position = snapped == null ? RecyclerView.NO_POSITION : rv.getChildAdapterPosition(snapped);
                    if (position != RecyclerView.NO_POSITION) listener.onSnap(position);
                }
            }
        }
    };

    public GravitySnapHelper(int gravity, boolean snapLastItem, SnapListener listener) {
        // Any gravity is accepted here. The library's constructor throws IllegalArgumentException
        // for gravities other than START, END, TOP and BOTTOM, and with END, TOP or BOTTOM it
        // aligns to that edge, where this stub snaps to the centre.
        this.gravity = gravity;
        this.snapLastItem = snapLastItem;
        this.listener = listener;
    }

    @Override
    public void attachToRecyclerView(RecyclerView rv) throws IllegalStateException {
        if (recyclerView != null) recyclerView.removeOnScrollListener(scrollListener);
        recyclerView = rv;
        if (rv != null) rv.addOnScrollListener(scrollListener);
        super.attachToRecyclerView(rv);
    }

    private boolean snapsToStart(RecyclerView.LayoutManager layoutManager) {
        return (gravity == Gravity.START || gravity == Gravity.LEFT) && layoutManager.canScrollHorizontally()
                && layoutManager instanceof LinearLayoutManager;
    }

    private OrientationHelper helper(RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null || horizontalHelper.getLayoutManager() != layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        if (!snapsToStart(layoutManager)) return super.calculateDistanceToFinalSnap(layoutManager, targetView);
        OrientationHelper h = helper(layoutManager);
        return new int[] {h.getDecoratedStart(targetView) - h.getStartAfterPadding(), 0};
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!snapsToStart(layoutManager)) return super.findSnapView(layoutManager);
        LinearLayoutManager linear = (LinearLayoutManager) layoutManager;
        int first = linear.findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) return null;
        // at the end of the list the last card stays where it is, unless asked to snap it too
        boolean atEnd = linear.findLastCompletelyVisibleItemPosition() == linear.getItemCount() - 1;
        if (atEnd && !snapLastItem) return null;
        View child = linear.findViewByPosition(first);
        OrientationHelper h = helper(layoutManager);
        // the first card, if at least half of it shows; else the next one
        if (child != null && h.getDecoratedEnd(child) >= h.getDecoratedMeasurement(child) / 2 && h.getDecoratedEnd(child) > 0) {
            return child;
        }
        return atEnd ? null : linear.findViewByPosition(first + 1);
    }
}
