/*
 * Records a tap on the home screen's news button as "news_home_button_click" with no properties;
 * nothing writes the map, so eventProperties() always returns it empty.
 */
package com.evsavel.app.tracking.news;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when the news button of the home is clicked.
 */
public class NewsHomeButtonTrackEvent extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public NewsHomeButtonTrackEvent() {
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "news_home_button_click";
    }
}
