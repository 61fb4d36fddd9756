/*
 * Records the page view of the news list; unlike the other page views here, the section is not
 * fixed but set by track(), and the event name comes from BasePageViewTrackingEvent.
 */
package com.evsavel.app.tracking.news;

import android.content.Context;
import com.evsavel.app.core.tracking.base.event.BasePageViewTrackingEvent;
import com.evsavel.app.core.tracking.parameters.Section;
import java.util.HashMap;
import javax.inject.Inject;
import javax.inject.Named;

/**
 * Page view of the news list.
 */
public class NewsPageView extends BasePageViewTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public NewsPageView(@Named("ApplicationContext") Context context) {
        super(context);
    }

    public NewsPageView track(Section section) {
        // Until track() runs, the map has no "section" key; a null section is stored as "null".
        properties.put("section", String.valueOf(section));
        return this;
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }
}
