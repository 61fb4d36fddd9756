/*
 * Shows a list of RelatedTrip in a RecyclerView, one PoiListItemViewHolder per trip, each given
 * the shared ExperienceListener. The same title string is passed to every row when it is bound.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evsavel.app.model.RelatedTrip;
import com.evsavel.app.ui.adapter.holder.PoiListItemViewHolder;

import java.util.ArrayList;

public class RelatedTripsAdapter extends RecyclerView.Adapter {

    private ArrayList<RelatedTrip> trips;
    private ExperienceListener callback;
    private String title;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Every holder comes from inflateViewHolder, so the cast holds for every row.
        bindViewHolder((PoiListItemViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }


    public RelatedTripsAdapter(ExperienceListener callback, ArrayList<RelatedTrip> trips, String title) {
        this.callback = callback;
        this.trips = trips;
        this.title = title;
    }

    public PoiListItemViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not used; every row inflates the same horizontal list item layout.
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.view_poi_hotizontal_list_item, parent, false);
        return new PoiListItemViewHolder(view, callback);
    }

    public void bindViewHolder(PoiListItemViewHolder holder, final int position) {
        // Each row gets its trip together with the one title held by the adapter.
        holder.bind(trips.get(position), title);
    }

    @Override
    public int getItemCount() {
        // The count follows the list passed to the constructor, which is kept by reference.
        return trips.size();
    }

}
