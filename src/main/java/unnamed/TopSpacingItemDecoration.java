/*
 * Puts a gap of spacing above each RecyclerView item, optionally with none above adapter position
 * 0, and sets no other side of outRect.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class TopSpacingItemDecoration extends RecyclerView.ItemDecoration {

  private int spacing;
  private boolean noSideSpacing = false;
  private boolean skipFirstTop = false;

  public TopSpacingItemDecoration(int spacing) {
    this.spacing = spacing;
  }

  public TopSpacingItemDecoration(int spacing, boolean skipFirstTop) {
    this.spacing = spacing;
    this.skipFirstTop = skipFirstTop;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view,
                             RecyclerView parent, RecyclerView.State state) {
    // The position comes from the adapter, so the skip follows the first data item, not the first
    // visible view.
    int position = parent.getChildAdapterPosition(view);
    if (skipFirstTop && position == 0) {
      outRect.top = 0;
    } else {
      outRect.top = spacing;
    }
  }
}
