/*
 * Base RecyclerView adapter for list screens. It keeps the list items sorted by distance and also
 * holds related items with their count, a sponsor config, a status code and an end-reached flag.
 * Subclasses map these to rows and implement the loading, error, empty and status displays. User
 * actions go out through ItemActionListener.
 */
package com.evsavel.app.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evsavel.app.model.viewmodel.ListGenericItem;
import com.evsavel.app.model.viewmodel.ListStatus;
import com.evsavel.app.model.viewmodel.RelatedListItem;
import com.evsavel.app.model.viewmodel.SponsorConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.CollectionQuery;
import unnamed.DistanceFormatter;
import com.google.common.base.Predicate;
import unnamed.StringUtils;

public abstract class ListItemsAdapter extends RecyclerView.Adapter {
    protected List<ListGenericItem> items = new ArrayList<>();
    List<RelatedListItem> relatedItems = new ArrayList<>();
    protected ItemActionListener itemListener;
    protected SponsorConfig sponsorConfig;

    /**
     * These seven view type codes are all distinct, so a subclass can return them from
     * getItemViewType without clashes.
     */
    public final int TYPE_PICTURE = 8;
    public final int TYPE_SPONSOR = 9;
    public final int TYPE_LOADING = 5;
    public final int TYPE_EMPTY = 6;
    public final int TYPE_ERROR = 7;
    public final int TYPE_FOOTER = 10;
    public final int TYPE_RELATED = 11;

    /**
     * status starts at 1, and removeItemById sets it to 2 when the last item is removed.
     * relatedCount follows relatedItems.size() as set in setRelatedItems.
     */
    protected int status = 1;
    protected int relatedCount = 0;
    protected boolean endReached = false;

    public void setItems(List<ListGenericItem> genericItems) {
        // Sorts the passed list in place and keeps that same list, so the caller's list is
        // reordered too.
        this.items = sortByDistance(genericItems);
        notifyDataSetChanged();
    }

    public void markEndReached() {
        this.endReached = true;
    }

    public abstract void setLoading(boolean loading);

    public void setRelatedItems(List<RelatedListItem> relatedItems) {
        this.relatedItems = relatedItems;
        relatedCount = relatedItems.size();
        notifyDataSetChanged();
    }

    public void setSponsorConfig(SponsorConfig config) {
        sponsorConfig = config;
    }

    public void setItemListener(ItemActionListener itemListener) {
        this.itemListener = itemListener;
    }

    public abstract void showError(int code);

    public abstract void showEmptyState();

    public abstract void showStatus(ListStatus listStatus);

    public int getSize() {
        return items.size();
    }

    /**
     * Removes the first item whose id equals favoriteId and returns the index it had, for example
     * 2 for the third item. The method sends no notification itself. Removing the last item sets
     * status to 2 and relatedCount to 0.
     */
    public int removeItemById(String favoriteId) {
        DistanceFormatter item = CollectionQuery.from(items).filter((Predicate<ListGenericItem>) element -> {
            return element.id.equals(favoriteId);
        }).findFirst();

        if (item.isPresent()) {
            int position = items.indexOf(item.get());
            items.remove(item.get());
            if (items.isEmpty()) {
                status = 2;
                relatedCount = 0;
            }
            return position;
        } else {
            return 0;
        }
    }

    public List<ListGenericItem> sortByDistance(List<ListGenericItem> items) {
        Collections.sort(items, (itemLhs, itemRhs) -> {
            // An item whose raw distance is null or empty compares as 0.0, so it sorts ahead of
            // any positive distance. Other items use the value from getOrDefault("0.0"), which
            // must parse as a double or parseDouble throws NumberFormatException. Items with equal
            // distances keep their order, because Collections.sort is stable.
            String distanceL = StringUtils.isNullOrEmpty(itemLhs.distance.getRaw()) ? "0.0" : itemLhs.distance.getOrDefault("0.0");
            String distanceR = StringUtils.isNullOrEmpty(itemRhs.distance.getRaw()) ? "0.0" : itemRhs.distance.getOrDefault("0.0");

            return Double.valueOf(Double.parseDouble(distanceL)).compareTo(Double.valueOf(Double.parseDouble(distanceR)));
        });
        return items;
    }

    /**
     * Callbacks a subclass can fire for user actions on items, headers, sponsors and related
     * items, plus retry, load-more, add and scroll-to-top requests.
     */
    public interface ItemActionListener {
        void onRetry();
        void onItemClick(ListGenericItem genericItem);
        void onItemLongClick(ListGenericItem genericItem);
        void onItemOptionsClick(ListGenericItem genericItem, View v);
        void onSponsorClick();
        void onRelatedItemClick(RelatedListItem item);
        void onEmptyActionClick();
        void onHeaderClick();
        void onAddClick();
        void onLoadMore();
        void onScrollTop();
    }
}
