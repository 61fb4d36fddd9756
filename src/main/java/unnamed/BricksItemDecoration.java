/*
 * Sets the spacing around each item of a two-column brick layout. Each item gets `space` on its
 * outer sides and `space` less a small `BitmapUtils.dpToPx` value on the sides facing other items;
 * in full-grid mode the pattern depends only on whether the adapter position is even or odd.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class BricksItemDecoration extends RecyclerView.ItemDecoration {
   private final int space;
   private final boolean fullGrid;

   @Override
   public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      // Even positions lose the 2 dp on the left and odd ones on the right. A view with no adapter
      // position (-1) has `-1 % 2 == -1`, so it takes the odd branch.
      if(this.fullGrid) {
         if(parent.getChildAdapterPosition(view) % 2 == 0) {
            outRect.right = this.space;
            outRect.left = this.space - BitmapUtils.dpToPx(view.getContext(), 2);
         } else {
            outRect.right = this.space - BitmapUtils.dpToPx(view.getContext(), 2);
            outRect.left = this.space;
         }
      } else {
         // Without full grid, position 0 is narrowed on both sides, position 1 on the left only,
         // and every later position (and -1) on the right only.
         switch(parent.getChildAdapterPosition(view)) {
         case 0:
            outRect.right = this.space - BitmapUtils.dpToPx(view.getContext(), 2);
            outRect.left = this.space - BitmapUtils.dpToPx(view.getContext(), 2);
            break;
         case 1:
            outRect.left = this.space - BitmapUtils.dpToPx(view.getContext(), 2);
            outRect.right = this.space;
            break;
         default:
            outRect.left = this.space;
            outRect.right = this.space - BitmapUtils.dpToPx(view.getContext(), 2);
         }
      }

      // Top is always the full `space` and bottom is `space` minus 1 dp, so two stacked items sit
      // a little less than `2 * space` apart.
      outRect.bottom = this.space - BitmapUtils.dpToPx(view.getContext(), 1);
      outRect.top = this.space;
   }

   public BricksItemDecoration(int space, boolean fullGrid) {
      this.space = space;
      this.fullGrid = fullGrid;
   }
}
