/*
 * Shows POI search results for selection, optionally preceded by a header row that offers to add a
 * new POI named after searchQuery. When headerShown is true, position 0 is the header and element
 * i sits at position i+1; otherwise positions map straight onto poiElements. getItemViewType,
 * onBindViewHolder, getItemCount and the click handler each apply this same offset. Clicks go to a
 * PoiSelectListener, and pictures load through the injected ImageLoader.
 */
package com.evsavel.app.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsavel.app.R;
import com.evsavel.app.model.PoiSelectorElement;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import javax.inject.Inject;

import com.evsavel.app.utils.ImageLoader;
import unnamed.PoiSelectListener;

public class SelectPoiAdapter extends RecyclerView.Adapter {

    /**
     * createPoiViewHolder gives POI the row_search_item layout and any other type the
     * row_search_new layout.
     */
    private static final int POI = 0;
    private static final int POI_HEADER = 1;

    private PoiSelectListener listener;
    private ArrayList<PoiSelectorElement> poiElements;

    @Inject ImageLoader imageLoader;

    private Boolean headerShown = false;
    /**
     * This text is put into the header title and passed to onAddPoiClicked.
     */
    private String searchQuery = "";

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPoiViewHolder(parent, viewType);
    }

    @Inject
    public SelectPoiAdapter() {

    }

    public class SearchAdapterViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept on the holder because click and bind branch on the holder's own type, not on the
         * position.
         */
        int viewType;

        @Bind(R.id.title)
        TextView title;
        @Nullable @Bind(R.id.image)
        CircleImageView image;
        @Nullable @Bind(R.id.subtitle) TextView subtitle;
        @Nullable @Bind(R.id.checkedView)  View checked;

        public SearchAdapterViewHolder(View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.search_row)
        public void click(View view) {
            if (listener != null) {
                // A header click needs no element, so it reports only the query and returns.
                if(viewType == POI_HEADER){
                    listener.onAddPoiClicked(searchQuery);
                    return;
                }
                // NO_POSITION means the holder has no current adapter position; returning here
                // avoids indexing poiElements with a negative value.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // With the header shown, the row at adapter position 3 maps to element 2.
                int position = headerShown ? getAdapterPosition() - 1 : getAdapterPosition();
                PoiSelectorElement element = poiElements.get(position);
                // headerShown is passed along so the listener knows how the positions were
                // shifted.
                listener.onPoiSelected(position, view, element.poiId, headerShown);
            }

        }
    }

    public SearchAdapterViewHolder createPoiViewHolder(ViewGroup parent, int viewType) {

        View row;
        if(viewType == POI){
            row = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_search_item, parent, false);
        }else{
            row = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_search_new, parent, false);
        }
        return new SearchAdapterViewHolder(row, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchAdapterViewHolder searchHolder = (SearchAdapterViewHolder) holder;

        switch (searchHolder.viewType){

            case POI_HEADER:
                // The header title is the string resource formatted with searchQuery.
                searchHolder.title.setText(String.format(searchHolder.title.getContext().getString(R.string.add_new_poi_title), searchQuery));
                break;
            case POI:
                // This guard skips positions past the data. For example, with the header and 5
                // elements, positions 1 to 5 are bound and higher ones are left as they are.
                if(position < (headerShown ? poiElements.size() + 1 : poiElements.size())){
                    PoiSelectorElement element = poiElements.get(headerShown ? position-1 : position);
                    searchHolder.title.setText(element.poiName);

                    // An empty picture path loads the placeholder resource instead, so a recycled
                    // row never keeps the previous picture.
                    if(!TextUtils.isEmpty(element.poiPicture)){
                        imageLoader.withContext(searchHolder.image.getContext())
                                .load(element.poiPicture)
                                .setScaleType(ImageLoader.ScaleType.CROP)
                                .setErrorResource(R.drawable.select_poi_image_error)
                                .into(searchHolder.image);
                    }else{
                        imageLoader.withContext(searchHolder.image.getContext())
                                .loadResource(R.drawable.search_result_placeholder)
                                .setErrorResource(R.drawable.select_poi_image_error)
                                .setScaleType(ImageLoader.ScaleType.CROP)
                                .into(searchHolder.image);
                    }
                    // The subtitle is shown only when there is an address; otherwise it is hidden,
                    // so no empty line takes up space.
                    if (!TextUtils.isEmpty(element.poiAddress)) {
                        searchHolder.subtitle.setVisibility(View.VISIBLE);
                        searchHolder.subtitle.setText(element.poiAddress);
                    } else {
                        searchHolder.subtitle.setVisibility(View.GONE);
                    }


                    searchHolder.title.setTextColor(searchHolder.image.getContext().getResources().getColor(R.color.search_result_title));

                    // Visibility is set on every bind, so a recycled row does not keep another
                    // element's check mark.
                    searchHolder.checked.setVisibility(element.isSelected ? View.VISIBLE : View.GONE);
                }
                break;

        }
    }

    @Override
    public int getItemCount() {
        if (headerShown){
            // Even with a null list, a shown header still counts as one row.
            return ((poiElements != null) ? (poiElements.size() + 1) : 1);
        }else{
            return (poiElements != null) ? poiElements.size() : 0;
        }
    }

    @Override
    public int getItemViewType(int position) {

        // When headerShown is false, every row is a POI row, including position 0.
        if(!headerShown) return POI;
        if(position == 0) return POI_HEADER;
        return POI;
    }
}
