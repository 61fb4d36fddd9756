/*
 * Gives every item a left offset of `spacing`, except that adapter position 0 gets none when
 * `skipFirst` is set; the other sides are not touched.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class LeadingSpacingItemDecoration extends RecyclerView.ItemDecoration
{
	private int spacing;
	private boolean skipFirst = false;

	public LeadingSpacingItemDecoration(int spacing, boolean skipFirst)
	{
		this.spacing = spacing;
		this.skipFirst = skipFirst;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
	{
		int position = parent.getChildAdapterPosition(view);

		// A view with no adapter position (-1) always gets the full spacing.
		if (skipFirst && position == 0)
		{
			outRect.left = 0;
		} else
		{
			outRect.left = spacing;
		}
	}
}
