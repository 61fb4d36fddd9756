/*
 * One callback carrying the clicked row's position and its view.
 */
package unnamed;

import android.view.View;

/**
 * Told which row of a list was clicked, with the clicked view.
 */
public interface OnItemClickListener {
    void onItemClick(int position, View view);
}
