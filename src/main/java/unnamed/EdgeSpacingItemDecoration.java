/*
 * Adds horizontal spacing to the items of a list: a wide outer margin at both ends of the list and
 * a narrow gap on each side of every item. All values come from `BitmapUtils.dimensionToPx`
 * applied to 32 or 2.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class EdgeSpacingItemDecoration extends RecyclerView.ItemDecoration {

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

		// Position 0 is checked first, so a one-item list gets the wide margin only on the left. A
		// view with no adapter position (-1) matches the last-item branch when the adapter is
		// empty and the narrow case otherwise.
		int position = parent.getChildAdapterPosition(view);
		if (position == 0) {
			outRect.left = BitmapUtils.dimensionToPx(view.getContext(),32);
			outRect.right = BitmapUtils.dimensionToPx(view.getContext(),2);
		} else if (position == parent.getAdapter().getItemCount() - 1) {
			outRect.left = BitmapUtils.dimensionToPx(view.getContext(),2);
			outRect.right = BitmapUtils.dimensionToPx(view.getContext(),32);
		}else{
			outRect.left = BitmapUtils.dimensionToPx(view.getContext(),2);
			outRect.right = BitmapUtils.dimensionToPx(view.getContext(),2);
		}
	}
}
