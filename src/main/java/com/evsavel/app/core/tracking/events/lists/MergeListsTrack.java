/*
 * Reports a merge of two lists, with both ids fixed at construction; eventProperties and eventName
 * give the base class the map and the name merge_lists.
 */
package com.evsavel.app.core.tracking.events.lists;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;

/**
 * Sent when two lists are merged.
 */
public class MergeListsTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    /**
     * The ids are stored in argument order, first then second.
     */
    public MergeListsTrack(String firstListId, String secondListId) {
        properties.put("first_list_id", firstListId);
        properties.put("second_list_id", secondListId);
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "merge_lists";
    }
}
