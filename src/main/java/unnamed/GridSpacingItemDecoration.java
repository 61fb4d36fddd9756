/*
 * Gives every grid item the same padding on all four sides, whatever its position.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing of a grid's cards: half the vertical offset above and below each card and half the
 * horizontal offset at its sides, so neighbouring cards are one whole offset apart.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int verticalOffset;
    private final int horizontalOffset;

    public GridSpacingItemDecoration(int verticalOffset, int horizontalOffset) {
        this.verticalOffset = verticalOffset;
        this.horizontalOffset = horizontalOffset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The halves use integer division, so an odd offset of 9 gives 4 per side and neighbours
        // end up 8 apart. Cards at the edges keep only the half offset against the list's border.
        outRect.set(horizontalOffset / 2, verticalOffset / 2, horizontalOffset / 2, verticalOffset / 2);
    }
}
