/*
 * DiscoverDatasource reads the id through getId when find is called and passes it back to apply,
 * so setId must come before find. apply scans every block. It keeps a block when the header text
 * equals the id, or when either item list holds an item named by the id. holds is shared with
 * SetPoiSavedCriteria.
 */
package com.evsavel.app.features.discover.datasource.criteria;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.realm.Realm;
import unnamed.DiscoverContent;
import unnamed.DiscoverItem;

/**
 * Selects the stored discover blocks titled by the id set last (a block's header names it so) or
 * that hold the place with that id (a stored item's name is its place id).
 */
public class GetRiverCriteria {

    private String id;

    @Inject
    public GetRiverCriteria() {
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public List<DiscoverContent> apply(Realm realm, String id) {
        List<DiscoverContent> found = new ArrayList<>();
        for (DiscoverContent content : realm.where(DiscoverContent.class).findAll()) {
            // A null id matches nothing, so apply then returns an empty list.
            if ((id != null && id.equals(content.getTitleText())) || holds(content.getItemList(), id)
                    || holds(content.getSponsoredItemList(), id)) {
                found.add(content);
            }
        }
        return found;
    }

    static boolean holds(List<DiscoverItem> items, String id) {
        if (items != null) {
            for (DiscoverItem item : items) {
                if (id != null && id.equals(item.getNameText())) {
                    return true;
                }
            }
        }
        return false;
    }
}
