/*
 * Records a tap on a news item's link button as "new_deeplink_button_click"; setParams() stores
 * the button action and news id and returns this so the send can be chained.
 */
package com.evsavel.app.tracking.news;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when the link button of a news item is clicked.
 */
public class NewDeeplinkButtonClickTrackEvent extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public NewDeeplinkButtonClickTrackEvent() {
    }

    /**
     * Later calls overwrite both keys, and nulls are stored as null values.
     */
    public NewDeeplinkButtonClickTrackEvent setParams(String buttonAction, String newsId) {
        properties.put("button_action", buttonAction);
        properties.put("news_id", newsId);
        return this;
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "new_deeplink_button_click";
    }
}
