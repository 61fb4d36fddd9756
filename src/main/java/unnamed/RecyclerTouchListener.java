/*
 * Returning true from onInterceptTouchEvent claims every gesture, so the rows receive none.
 * RecyclerView then sends the rest of each gesture to onTouchEvent, which drops it.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

/**
 * Added to a list to take every touch away from its rows (while a title is being edited, for
 * example); removed to give them back.
 */
public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        return true;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
