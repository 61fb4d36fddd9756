/*
 * Shows search results as rows whose kind comes from each SearcherElement's elementType string.
 * getItemViewType maps the lowercased type to one of seven codes. createSearchViewHolder turns
 * that code into a layout and a matching SearcherElementHolder, built with the shared ImageLoader
 * and ExperienceTracker. bindSearchViewHolder then hands the element to that holder. The listener
 * is passed to holders when they are created, so holders made before setListener keep the old
 * value.
 */
package com.evsavel.app.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.collect.Lists;
import com.evsavel.app.R;
import com.evsavel.app.model.apiresults.SearcherElement;
import com.evsavel.app.ui.adapter.holder.CitySearchFieldViewHolder;
import com.evsavel.app.ui.adapter.holder.CreateSearchViewHolder;
import com.evsavel.app.ui.adapter.holder.DestinationSearchFieldViewHolder;
import com.evsavel.app.ui.adapter.holder.ErrorSearchFieldViewHolder;
import com.evsavel.app.ui.adapter.holder.ListSearchFieldViewHolder;
import com.evsavel.app.ui.adapter.holder.PoiSearchFieldViewHolder;

import java.util.List;

import javax.inject.Inject;

import unnamed.ExperienceTracker;
import com.evsavel.app.utils.ImageLoader;
import unnamed.SearcherElementHolder;

public class SearchAdapter extends RecyclerView.Adapter {

    /**
     * The codes only need to be distinct. createSearchViewHolder throws for any value not listed
     * here.
     */
    private static final int POST_LIST = 11;
    private static final int POST_DESTINATION = 12;
    private static final int POST_POI = 13;
    private static final int POST_CITY = 14;
    private static final int POST_CITY_FILTER = 15;
    private static final int NEW = 16;
    private static final int POST_ERROR = 17;

    private List<SearcherElement> elements;

    @Inject
    ImageLoader imageLoader;

    private ExperienceTracker listener;

    @Override
    public int getItemViewType(int position) {
        // Matching ignores case because the type is lowercased first; for example, "POI" and "poi"
        // both give POST_POI.
        switch (elements.get(position).elementType.toLowerCase()) {
            case "list":
                return POST_LIST;
            case "poi":
                return POST_POI;
            case "city":
                return POST_CITY;
            case "city_filter_list":
                return POST_CITY_FILTER;
            case "new":
                return NEW;
            case "error":
                return POST_ERROR;
            // Any value not matched above, including a misspelled one, is shown as a destination
            // row instead of failing.
            default:
                return POST_DESTINATION;
        }
    }

    /**
     * Lists.newArrayList() is taken as the mutable list that setElements clears and refills.
     */
    @Inject
    public SearchAdapter(){
        this.elements = Lists.newArrayList();
    }

    public void setListener(ExperienceTracker listener){
        this.listener = listener;
    }

    public void setElements(List<SearcherElement> list){
        // The entries are copied into the adapter's own list, so later changes to the caller's
        // list do not reach the adapter. A null argument throws from addAll after the old entries
        // have already been cleared.
        elements.clear();
        elements.addAll(list);

        // A full refresh redraws every row, since no per-item change is computed.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSearchViewHolder(parent, viewType);
    }

    public SearcherElementHolder createSearchViewHolder(ViewGroup parent, int viewType) {
        SearcherElementHolder holder = null;
        // List, city-filter and error rows share row_search_item and differ only in their holder
        // class. POST_CITY and POST_DESTINATION share both the layout and the holder.
        switch (viewType) {
            case POST_LIST: {
                View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_search_item, parent, false);
                holder = new ListSearchFieldViewHolder(imageLoader, listener, row);
                break;
            }
            case POST_POI: {
                View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_search_poi, parent, false);
                holder = new PoiSearchFieldViewHolder(imageLoader, listener, row);
                break;
            }
            case POST_CITY:
            case POST_DESTINATION: {
                View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_search_item, parent, false);
                holder = new DestinationSearchFieldViewHolder(imageLoader, listener, row);
                break;
            }
            case POST_CITY_FILTER: {
                View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_search_item, parent, false);
                holder = new CitySearchFieldViewHolder(imageLoader, listener, row);
                break;
            }
            case NEW: {
                View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_search_new, parent, false);
                holder = new CreateSearchViewHolder(imageLoader, listener, row);
                break;
            }
            case POST_ERROR: {
                View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_search_item, parent, false);
                holder = new ErrorSearchFieldViewHolder(imageLoader, listener, row);
                break;
            }
            default:
                // Reached only for a code that getItemViewType never returns.
                throw new IllegalArgumentException("Illegal viewType: " + viewType);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder comes from createSearchViewHolder, which only builds
        // SearcherElementHolder subclasses.
        bindSearchViewHolder((SearcherElementHolder) holder, position);
    }

    public void bindSearchViewHolder(SearcherElementHolder holder, int position) {
        holder.bind(elements.get(position));
    }

    @Override
    public int getItemCount() {
        return elements.size();
    }
}
