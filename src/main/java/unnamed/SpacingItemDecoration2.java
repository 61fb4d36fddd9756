/*
 * Gives each RecyclerView item a gap of spacing at the bottom, top and sides. Flags can drop the
 * side gaps and the top gap of adapter position 0. Because every item gets both a top and a bottom
 * gap, neighbours end up 2 × spacing apart; with spacing 8 that is 16.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacingItemDecoration2 extends RecyclerView.ItemDecoration {

  private int spacing;
  private boolean noSideSpacing = false;
  private boolean skipFirstTop = false;

  public SpacingItemDecoration2(int spacing) {
    this.spacing = spacing;
  }

  public SpacingItemDecoration2(int spacing, boolean noSideSpacing) {
    this.spacing = spacing;
    this.noSideSpacing = noSideSpacing;
  }

  public SpacingItemDecoration2(int spacing, boolean noSideSpacing, boolean skipFirstTop) {
    this.spacing = spacing;
    this.noSideSpacing = noSideSpacing;
    this.skipFirstTop = skipFirstTop;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view,
                             RecyclerView parent, RecyclerView.State state) {
    // This is the adapter position, not the visible index, so only the real first item skips its
    // top gap. A view reporting -1 gets the normal top gap.
    int position = parent.getChildAdapterPosition(view);
    if (!noSideSpacing) {
      outRect.left = spacing;
      outRect.right = spacing;
    }
    outRect.bottom = spacing;
    if (skipFirstTop && position == 0) {
      outRect.top = 0;
    } else {
      outRect.top = spacing;
    }
  }
}
