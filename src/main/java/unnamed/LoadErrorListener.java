package unnamed;

import android.view.View;

/**
 * Taps on a picture of a grid: its position, the picture's view and the view drawn over it when
 * it is selected.
 */
public interface LoadErrorListener {
    void onClick(int position, View view, View overlay);

    void onLongClick(int position, View view, View overlay);
}
