/*
 * Shows a list of PoiItemContent in a RecyclerView with one PoiPoiItemViewHolder per item, each
 * given the shared ExperienceListener. Creation and binding go through the public
 * inflateViewHolder and bindViewHolder methods.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evsavel.app.model.PoiItemContent;
import com.evsavel.app.ui.adapter.holder.PoiPoiItemViewHolder;

import java.util.ArrayList;

public class PoiItemsAdapter extends RecyclerView.Adapter {

    private ArrayList<PoiItemContent> pois;
    private ExperienceListener callback;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Every holder comes from inflateViewHolder, so the cast holds for every row.
        bindViewHolder((PoiPoiItemViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }


    public PoiItemsAdapter(ExperienceListener callback, ArrayList<PoiItemContent> pois) {
        this.callback = callback;
        this.pois = pois;
    }

    public PoiPoiItemViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not used; every row inflates the same layout.
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.view_related_pois_river_river_item_view, parent, false);
        return new PoiPoiItemViewHolder(view, callback);
    }

    public void bindViewHolder(PoiPoiItemViewHolder holder, final int position) {
        holder.bind(pois.get(position));
    }

    @Override
    public int getItemCount() {
        // The count follows the list passed to the constructor, which is kept by reference.
        return pois.size();
    }

}
