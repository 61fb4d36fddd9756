/*
 * Records the page view of one news item; the section is fixed to "new_detail" in the constructor
 * and setParams() adds the news id, while the event name comes from BasePageViewTrackingEvent.
 */
package com.evsavel.app.tracking.news;

import android.content.Context;
import com.evsavel.app.core.tracking.base.event.BasePageViewTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;
import javax.inject.Named;

/**
 * Page view of a news item.
 */
public class NewDetailPageView extends BasePageViewTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public NewDetailPageView(@Named("ApplicationContext") Context context) {
        super(context);
        properties.put("section", "new_detail");
    }

    /**
     * Overwrites any earlier id.
     */
    public NewDetailPageView setParams(String newsId) {
        properties.put("news_id", newsId);
        return this;
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }
}
