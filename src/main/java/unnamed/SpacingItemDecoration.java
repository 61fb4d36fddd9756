/*
 * Adds `space` on every side of each item, or, with `alternateSides`, only on the right of even
 * adapter positions and the left of odd ones, so the two columns are not doubly padded where they
 * meet.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration{
    private int space;
    private boolean alternateSides = false;

    public SpacingItemDecoration(int space){
        this.space = space;
    }
    public SpacingItemDecoration(int space, boolean alternateSides){
        this.space = space;
        this.alternateSides = alternateSides;
    }

    @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if(!alternateSides) {
            outRect.right = space;
            outRect.left = space;
        }else{
            // A view with no adapter position (-1) gives `-1 % 2 == -1` and so gets left spacing.
            if( parent.getChildAdapterPosition(view)%2 == 0){
                outRect.right = space;
            }else{
                outRect.left = space;
            }
        }

        // Top and bottom are always set, so vertically adjacent items end up `2 * space` apart.
        outRect.top = space;
        outRect.bottom = space;
    }
}
