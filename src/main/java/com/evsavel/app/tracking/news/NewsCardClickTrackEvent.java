/*
 * Records a news card tap as "news_card_click" with the item id and its place in the list; track()
 * turns the two ints into strings before storing them.
 */
package com.evsavel.app.tracking.news;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when a news card is clicked.
 */
public class NewsCardClickTrackEvent extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public NewsCardClickTrackEvent() {
    }

    public NewsCardClickTrackEvent track(String newsId, int position, int total) {
        properties.put("news_id", newsId);
        // String.valueOf gives decimal text, so position 3 of a total of 10 is stored as "3" and
        // "10".
        properties.put("position", String.valueOf(position));
        properties.put("total", String.valueOf(total));
        return this;
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "news_card_click";
    }
}
