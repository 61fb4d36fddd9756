/*
 * Page-view event for the awards screen. The constructor puts section awards as the single
 * property and passes the application context to the base page-view class.
 */
package com.evsavel.app.tracking.awards;

import android.content.Context;
import com.evsavel.app.core.tracking.base.event.BasePageViewTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;
import javax.inject.Named;

/**
 * Page view of the awards screen.
 */
public class AwardsPageView extends BasePageViewTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public AwardsPageView(@Named("ApplicationContext") Context context) {
        super(context);
        properties.put("section", "awards");
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }
}
