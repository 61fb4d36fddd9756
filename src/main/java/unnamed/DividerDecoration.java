/*
 * Draws a drawable divider between the items of a `RecyclerView` that uses a
 * `LinearLayoutManager`. `getItemOffsets` reserves a gap before every item from adapter position 1
 * on, and `onDrawOver` paints the divider into that gap after the children are drawn. Both methods
 * work out the orientation through `getOrientation2`, which throws for any other layout manager.
 * When the drawable is null, no offsets are added and nothing extra is drawn.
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
import com.evsavel.app.R;

public class DividerDecoration extends RecyclerView.ItemDecoration {
   /**
    * Its intrinsic height (vertical lists) or width (horizontal lists) sets both the reserved gap
    * and the painted thickness, so the two always match.
    */
   private Drawable divider;

   @Override
   public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      super.getItemOffsets(outRect, view, parent, state);
      if(this.divider != null) {
         // The first item gets no gap, so dividers appear only between items; a view with no
         // adapter position (-1) also gets none.
         if(parent.getChildPosition(view) >= 1) {
            // 1 is `LinearLayoutManager.VERTICAL`, so the gap goes above the item; any other value
            // is treated as horizontal and the gap goes to its left.
            if(this.getOrientation2(parent) == 1) {
               outRect.top = this.divider.getIntrinsicHeight();
            } else {
               outRect.left = this.divider.getIntrinsicWidth();
            }
         }
      }
   }

   @Override
   public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
      super.onDrawOver(c, parent, state);
      if(this.divider == null) {
         super.onDrawOver(c, parent, state);
      } else {
         int orientation = this.getOrientation2(parent);
         if(orientation == 1) {
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            int childCount = parent.getChildCount();

            // The loop counts attached child views, not adapter positions: the first laid-out
            // child gets nothing drawn before it, whatever its adapter position.
            for(int i = 1; i < childCount; ++i) {
               View child = parent.getChildAt(i);
               RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();
               int size = this.divider.getIntrinsicHeight();
               // The divider ends at the child's top margin edge and occupies its intrinsic
               // height above it.
               int top = child.getTop() - params.topMargin - size;
               // For example, a child with top 100, top margin 0 and a 2 px divider gets bounds
               // from 98 to 100, exactly filling the gap `getItemOffsets` reserved.
               this.divider.setBounds(left, top, right, size + top);
               this.divider.draw(c);
            }
         } else {
            int top = parent.getPaddingTop();
            int bottom = parent.getHeight() - parent.getPaddingBottom();
            int childCount = parent.getChildCount();

            for(int i = 1; i < childCount; ++i) {
               View child = parent.getChildAt(i);
               RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();
               int size = this.divider.getIntrinsicWidth();
               // In horizontal lists the divider ends at the child's left margin edge and
               // occupies its intrinsic width to the left.
               int left = child.getLeft() - params.leftMargin - size;
               this.divider.setBounds(left, top, size + left, bottom);
               this.divider.draw(c);
            }
         }
      }

   }

   /**
    * Called from both `getItemOffsets` and `onDrawOver`, so a non-linear layout manager fails on
    * the first layout pass.
    */
   private final int getOrientation2(RecyclerView parent) {
      RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
      if(layoutManager instanceof LinearLayoutManager) {
         layoutManager = parent.getLayoutManager();
         return ((LinearLayoutManager)layoutManager).getOrientation();
      } else {
         throw new IllegalStateException("DividerItemDecoration can only be used with a LinearLayoutManager.");
      }
   }

   public DividerDecoration(Context context) {
      // divider drawable resource
      this.divider = ContextCompat.getDrawable(context, R.drawable.list_divider);
   }
}
