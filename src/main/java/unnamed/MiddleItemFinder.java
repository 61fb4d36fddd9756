/*
 * Scroll listener that, on a matching scroll-state change, scans the visible children of a
 * horizontal `LinearLayoutManager` and passes the adapter position of the item nearest the
 * display's horizontal centre to `MiddleItemCallback.scrollFinished`. Nearness is the sum of the
 * distances from the item's left and right edges to that centre.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * On list scrolled finds the middle element and provides it through a callback.
 */
public final class MiddleItemFinder extends RecyclerView.OnScrollListener {
   private final Context context;
   private final LinearLayoutManager layoutManager;
   private final MiddleItemFinder.MiddleItemCallback callback;
   /**
    * The value 10 makes every state change trigger a scan; any other value triggers only when
    * `newState` equals it.
    */
   private final int controlState;
   public static final MiddleItemFinder.Companion companion = new MiddleItemFinder.Companion();

   public MiddleItemFinder(Context context, LinearLayoutManager layoutManager, MiddleItemFinder.MiddleItemCallback callback, int controlState) {
      super();
      this.context = context;
      this.layoutManager = layoutManager;
      this.callback = callback;
      this.controlState = controlState;
   }

   @Override
   public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      if(this.controlState == 10 || newState == this.controlState) {
         int firstVisiblePosition = this.layoutManager.findFirstVisibleItemPosition();
         // With nothing visible both positions are -1, giving a count of 1. `getChildAt(0)` is
         // then null, so the loop breaks without calling the callback.
         int numVisibleChild = this.layoutManager.findLastVisibleItemPosition() - firstVisiblePosition + 1;
         Resources resources = this.context.getResources();
         // Measured against the display width, not the `RecyclerView`'s own width or position on
         // screen.
         int middleScreen = resources.getDisplayMetrics().widthPixels / 2;
         int minDistance = Integer.MAX_VALUE;
         int middleItem = 0;
         int i = 0;

         while(true) {
            if(i >= numVisibleChild) {
               this.callback.scrollFinished(middleItem);
               break;
            }

            // Child index i is mapped to adapter position `i + firstVisiblePosition`, which holds
            // only when child 0 is the first visible item.
            View listItem = this.layoutManager.getChildAt(i);
            if(listItem == null) {
               // A missing child ends the scan with no callback at all, not a partial result.
               break;
            }

            int left = listItem.getLeft();
            int right = listItem.getRight();
            // With the centre at 540, an item spanning 400 to 700 scores 140 + 160 = 300 and one
            // spanning 700 to 1000 scores 160 + 460 = 620, so the first wins.
            int distance = Math.abs(left - middleScreen) + Math.abs(right - middleScreen);
            // The strict comparison keeps the earlier item on a tie.
            if(minDistance > distance) {
               middleItem = i + firstVisiblePosition;
               minDistance = distance;
            }

            ++i;
         }
      }

   }

   public interface MiddleItemCallback {
      void scrollFinished(int middleElement);
   }

   public static final class Companion {
      private Companion() {
      }
   }
}
