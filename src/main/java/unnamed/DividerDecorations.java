/*
 * Draws a drawable divider between the items of a RecyclerView that uses a LinearLayoutManager,
 * following its orientation. getItemOffsets reserves the divider's intrinsic height (vertical
 * lists) or width (horizontal lists) before every item except position 0. onDraw paints into those
 * gaps. In vertical lists it draws below each visible child, between the start and end insets. In
 * horizontal lists it draws to the left of each visible child after the first. Any other layout
 * manager throws IllegalStateException.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerDecorations extends RecyclerView.ItemDecoration {
  /**
   * Both callbacks check this for null and then add no offset and draw no divider.
   */
  private Drawable divider;
  /**
   * The insets go through BitmapUtils.dimensionToPx on every draw, not converted once.
   */
  private int insetStart;
  private int insetEnd;
  private Context context;

  public DividerDecorations(Context context, int insetStart, int insetEnd) {
    divider = ContextCompat.getDrawable(context,
        R.drawable.list_item_border_divider);
    this.context = context;
    this.insetStart = insetStart;
    this.insetEnd = insetEnd;
  }

  @Override public void getItemOffsets(Rect outRect, View v, RecyclerView parent,
                                       RecyclerView.State state) {
    super.getItemOffsets(outRect, v, parent, state);
    if (divider == null) {
      return;
    }
    // no divider before the first item
    if (parent.getChildPosition(v) < 1) {
      return;
    }

    if (getOrientation(parent) == LinearLayoutManager.VERTICAL) {
      // Only top or left is set, so the gap sits before the item. onDraw fills it by drawing below
      // the previous child (vertical) or to the left of this child (horizontal).
      outRect.top = divider.getIntrinsicHeight();
    } else {
      outRect.left = divider.getIntrinsicWidth();
    }
  }

  @Override public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    super.onDraw(c, parent, state);

    if (divider == null) {
      super.onDrawOver(c, parent, state);
      return;
    }

    int orientation = getOrientation(parent);
    int childCount = parent.getChildCount();

    if (orientation == LinearLayoutManager.VERTICAL) {
      // horizontal lines below each child, inset by the given dimensions
      int left = BitmapUtils.dimensionToPx(context, insetStart);
      // For example, in a 1080 px wide list whose insetEnd converts to 48 px, each line ends at x
      // = 1032.
      int right = parent.getWidth() - BitmapUtils.dimensionToPx(context, insetEnd);
      for (int i = 0; i < childCount; i++) {
        View child = parent.getChildAt(i);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        // The line starts just past the child's bottom margin, so it lands in the gap reserved
        // above the next item.
        int top = child.getBottom() + params.bottomMargin;
        int bottom = top + divider.getIntrinsicHeight();
        divider.setBounds(left, top, right, bottom);
        divider.draw(c);
      }
    } else {
      // vertical lines left of each child except the first
      int top = parent.getPaddingTop();
      int bottom = parent.getHeight() - parent.getPaddingBottom();
      for (int i = 1; i < childCount; i++) {
        View child = parent.getChildAt(i);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        // For a child at left 100 with leftMargin 8 and a 2 px wide divider, right is 92 and left
        // is 90.
        int right = child.getLeft() - params.leftMargin;
        int left = right - divider.getIntrinsicWidth();
        divider.setBounds(left, top, right, bottom);
        divider.draw(c);
      }
    }
  }

  /**
   * Both callbacks call this only after their null-divider check, so a non-linear layout manager
   * throws only when the divider drawable loaded.
   */
  private int getOrientation(RecyclerView parent) {
    if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
      throw new IllegalStateException(
          "DividerItemDecoration can only be used with a LinearLayoutManager.");
    }
    LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
    return layoutManager.getOrientation();
  }
}
