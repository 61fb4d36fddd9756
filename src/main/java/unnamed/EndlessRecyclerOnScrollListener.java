/*
 * Calls onLoadMore with the next page number when a downward scroll brings the list's end within
 * visibleThreshold items. loading and previousTotal allow one request until the item count grows,
 * and resetCurrentPage restores that starting state.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Asks for the next page when the list is scrolled down to within visibleThreshold items of its
 * end. A page is asked for once: the next request waits until the list has grown.
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    private final LinearLayoutManager layoutManager;
    private final int visibleThreshold;
    private int currentPage;
    private int previousTotal = 0;
    /**
     * Starts true, so the first request waits until the list has items.
     */
    private boolean loading = true;

    public EndlessRecyclerOnScrollListener(LinearLayoutManager layoutManager, int visibleThreshold, int startPage) {
        this.layoutManager = layoutManager;
        this.visibleThreshold = visibleThreshold;
        this.currentPage = startPage;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Upward scrolls and calls with no vertical movement never ask for a page.
        if (dy <= 0) return;
        int visibleItemCount = recyclerView.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        if (loading && totalItemCount > previousTotal) {
            loading = false;
            previousTotal = totalItemCount;
        }
        // Example: threshold 5, 20 items, 8 on screen, first visible 7: 20 - 8 = 12, which is at
        // most 7 + 5, so the next page is requested. If a page adds nothing, loading stays true
        // and no more pages are asked for.
        if (!loading && totalItemCount - visibleItemCount <= firstVisibleItem + visibleThreshold) {
            currentPage++;
            loading = true;
            onLoadMore(currentPage);
        }
    }

    /** Starts counting again from the given page, for a list that was cleared and reloaded. */
    public void resetCurrentPage(int page) {
        currentPage = page;
        previousTotal = 0;
        loading = true;
    }

    public abstract void onLoadMore(int currentPage);
}
