package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A thin line between the rows of a vertical list: each row but the first gets the line's height
 * above it, and the line is drawn there, inset by leftInsetDp / rightInsetDp. Built from Kotlin
 * callers with the default-arguments constructor (the mask's bits 1 and 2 leave the insets at 0).
 */
public final class ListItemDecoration extends RecyclerView.ItemDecoration {

    private final int height;
    private final int leftInset;
    private final int rightInset;
    private final Paint paint = new Paint();

    public ListItemDecoration(Context context, int leftInsetDp, int rightInsetDp) {
        this.height = Math.max(1, DisplayUtils.dpToPx(context, 1));
        this.leftInset = DisplayUtils.dpToPx(context, leftInsetDp);
        this.rightInset = DisplayUtils.dpToPx(context, rightInsetDp);
        paint.setColor(0x1F000000);
        paint.setStyle(Paint.Style.FILL);
    }

    public ListItemDecoration(Context context, int leftInsetDp, int rightInsetDp, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? 0 : leftInsetDp, (mask & 4) != 0 ? 0 : rightInsetDp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = height;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + leftInset;
        int right = parent.getWidth() - parent.getPaddingRight() - rightInset;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) <= 0) continue;
            int bottom = child.getTop();
            c.drawRect(left, bottom - height, right, bottom, paint);
        }
    }
}
