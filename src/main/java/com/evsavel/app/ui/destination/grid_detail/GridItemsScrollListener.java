/*
 * Turns downward scrolling of the grid into paged content requests to the presenter held by
 * GridItemsActivity. It rebuilds each request from the activity's intent extras. page and
 * requestedAtCount are the mutable state and last as long as the listener.
 */
package com.evsavel.app.ui.destination.grid_detail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.evsavel.app.ui.destination.sections.DestinationSectionPresenter;

/**
 * Pages the grid of a section's items: when the user scrolls to within threshold items of the end,
 * the next page of the section's grid is asked for (once per page; the next request waits until
 * the grid has grown).
 */
public class GridItemsScrollListener extends RecyclerView.OnScrollListener {

    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final int threshold;
    private final GridItemsActivity activity;
    private final boolean logged;
    private int page = 0;
    /**
     * Starts at -1 so the first non-empty grid can trigger a request. After that it holds the item
     * count seen at the last request.
     */
    private int requestedAtCount = -1;

    public GridItemsScrollListener(RecyclerView recyclerView, LinearLayoutManager layoutManager, int threshold,
                                   GridItemsActivity activity, boolean logged) {
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;
        this.threshold = threshold;
        this.activity = activity;
        this.logged = logged;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        if (dy <= 0 || recyclerView.getAdapter() == null) {
            return;
        }
        int count = recyclerView.getAdapter().getItemCount();
        // Example: a request made at 20 items stays blocked while the adapter still holds 20. It
        // is allowed again once the count grows, say to 40.
        if (count == 0 || count <= requestedAtCount) {
            return;
        }
        // Example: with threshold 5 and 40 items, a request fires once the last visible position
        // reaches 34, because 34 + 5 >= 39.
        if (layoutManager.findLastVisibleItemPosition() + threshold >= count - 1) {
            requestedAtCount = count;
            page++;
            Bundle extras = activity.getIntent().getExtras();
            int sectionId;
            try {
                // A missing or non-numeric section id becomes 0.
                sectionId = Integer.parseInt(extras.getString(GridItemsActivity.SECTION_ID, "0"));
            } catch (NumberFormatException e) {
                sectionId = 0;
            }
            // page is incremented before this call, so the first scroll request asks for page 1,
            // while the fragment's first load passes -1.
            activity.getPresenter().getContent("",
                    extras.getString(GridItemsActivity.INIT_BY), extras.getString(GridItemsActivity.DESTINATION_ID),
                    extras.getString(GridItemsActivity.SECTION), extras.getString(GridItemsActivity.LEVEL),
                    sectionId, true, page, false, true, false);
        }
    }
}
