/*
 * setPoiId must be called before the write. apply then finds the blocks that list that poi, using
 * GetRiverCriteria.holds. update, which DiscoverRiverDatasource calls inside its transaction, sets
 * the featured flag on matching items in both lists.
 */
package com.evsavel.app.features.discover.datasource.criteria;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.realm.Realm;
import unnamed.DiscoverContent;
import unnamed.DiscoverItem;

/**
 * Marks the poi set last as saved (featured) in every stored discover block that shows it.
 */
public class SetPoiSavedCriteria {

    private int poiId;

    @Inject
    public SetPoiSavedCriteria() {
    }

    public void setPoiId(int poiId) {
        this.poiId = poiId;
    }

    public List<DiscoverContent> apply(Realm realm) {
        // The int is turned into text because stored items keep the place id as a string name; for
        // example, poi 42 matches an item named "42".
        String id = String.valueOf(poiId);
        List<DiscoverContent> found = new ArrayList<>();
        for (DiscoverContent content : realm.where(DiscoverContent.class).findAll()) {
            if (GetRiverCriteria.holds(content.getItemList(), id) || GetRiverCriteria.holds(content.getSponsoredItemList(), id)) {
                found.add(content);
            }
        }
        return found;
    }

    public void update(DiscoverContent content) {
        mark(content.getItemList());
        mark(content.getSponsoredItemList());
    }

    private void mark(List<DiscoverItem> items) {
        if (items == null) {
            return;
        }
        String id = String.valueOf(poiId);
        for (DiscoverItem item : items) {
            if (id.equals(item.getNameText())) {
                item.setFeaturedFlag(true);
            }
        }
    }
}
