/*
 * A vertical scroller placed beside a RecyclerView. Touching or dragging it maps the finger's
 * height to an item position and scrolls the list there. If the adapter is a SectionTitleProvider,
 * a bubble shows that item's section title. setRecyclerView must be called first; until then
 * touches go to the default handling. The same fraction places the bubble both when the finger
 * drags and when the list scrolls by itself.
 */
package com.evsavel.app.components.fast_scroller;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A vertical scroller beside a list: dragging it scrolls the list to the same fraction of its
 * length, and a bubble shows the section title (SectionTitleProvider) of the item there.
 */
public class FastScroller extends FrameLayout {

    private final TextView bubble;
    /**
     * Stays null until setRecyclerView is called.
     */
    private RecyclerView recyclerView;

    public FastScroller(Context context) {
        this(context, null);
    }

    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        bubble = new TextView(context);
        bubble.setVisibility(GONE);
        addView(bubble, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END));
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Each call adds another listener. Earlier lists keep theirs.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // Range is how far the list can scroll. It is zero when everything fits, so the
                // bubble is left alone and no division by zero can happen.
                int range = rv.computeVerticalScrollRange() - rv.computeVerticalScrollExtent();
                if (range > 0) {
                    float fraction = rv.computeVerticalScrollOffset() / (float) range;
                    // The bubble moves along the scroller's height minus its own, so it never runs
                    // past the bottom. With a 1000-pixel scroller, a 100-pixel bubble and fraction
                    // 0.5, Y is 450.
                    bubble.setY(fraction * Math.max(0, getHeight() - bubble.getHeight()));
                }
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (recyclerView == null || recyclerView.getAdapter() == null) return super.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int count = recyclerView.getAdapter().getItemCount();
                // An empty list has no position to scroll to, but the touch is still consumed.
                if (count == 0) return true;
                // The finger's Y is clamped to 0..1 of the height. Math.max(1, …) avoids dividing
                // by zero before layout.
                float fraction = Math.max(0f, Math.min(1f, event.getY() / Math.max(1, getHeight())));
                // With 40 items and a finger at 25% height, position 10. At the very bottom,
                // fraction 1 gives 40, which is clamped to 39.
                int position = Math.min(count - 1, (int) (fraction * count));
                recyclerView.scrollToPosition(position);
                // Without a SectionTitleProvider the bubble stays hidden, but it is still moved.
                if (recyclerView.getAdapter() instanceof SectionTitleProvider) {
                    bubble.setText(((SectionTitleProvider) recyclerView.getAdapter()).getSectionTitle(position));
                    bubble.setVisibility(VISIBLE);
                }
                bubble.setY(fraction * Math.max(0, getHeight() - bubble.getHeight()));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The bubble hides when the finger lifts or the gesture is cancelled.
                bubble.setVisibility(GONE);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
