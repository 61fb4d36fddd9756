/*
 * The river itself becomes the row's item view; the holder binds nothing, so all row content comes
 * from the river.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.evsavel.app.ui.tours.component.TourRiver;

/**
 * A row of a place's detail list that shows a river of tours (the place's activities or related
 * ones); the river is built and filled before it is handed over.
 */
public class TourRiverViewHolder extends RecyclerView.ViewHolder {

    public TourRiverViewHolder(TourRiver river) {
        super(river);
    }
}
