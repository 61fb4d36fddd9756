/*
 * Builds a ListTripItem from the nested trip of a MergeListResult, using its name, id, colour,
 * thumbnail hashcode and content count.
 */
package com.evsavel.app.model.mappers;

import com.evsavel.app.model.apiresults.MergeListResult;
import com.evsavel.app.model.viewmodel.ListTripItem;

import javax.inject.Inject;

import unnamed.ImageUtils;

/**
 * The server's answer to a merge of two saved lists to the list that results (the target list
 * with the places of both); null when the answer holds no list.
 */
public class MergedListToListTripItemMapper extends Mapper<MergeListResult, ListTripItem> {

    @Inject
    public MergedListToListTripItemMapper() {
    }

    @Override
    public ListTripItem map(MergeListResult from) {
        // Any missing level returns null, and the inherited list map keeps such nulls as entries.
        if (from == null || from.trip == null || from.trip.trip == null) {
            return null;
        }
        MergeListResult.Trip1 trip = from.trip.trip;
        // A missing thumbnail leaves the hashcode null, and that null is what goes to
        // ImageUtils.buildUrl.
        String hashcode = from.trip.thumbnail != null ? from.trip.thumbnail.hashcode : null;
        // The place count is the size of the content list, or 0 when the list is absent.
        int count = from.trip.content != null ? from.trip.content.size() : 0;
        return new ListTripItem(trip.name, hashcode, ImageUtils.buildUrl(hashcode), trip.id, null, count,
                trip.featuredColor);
    }
}
