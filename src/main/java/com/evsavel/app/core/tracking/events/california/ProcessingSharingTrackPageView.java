/*
 * Page-view event whose only property is the fixed section processing_sharing. The context goes
 * straight to BasePageViewTrackingEvent, and no event name is overridden here.
 */
package com.evsavel.app.core.tracking.events.california;

import android.content.Context;
import com.evsavel.app.core.tracking.base.event.BasePageViewTrackingEvent;
import java.util.HashMap;

/**
 * Page view of the screen that processes the pictures to share.
 */
public class ProcessingSharingTrackPageView extends BasePageViewTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    public ProcessingSharingTrackPageView(Context context) {
        super(context);
        properties.put("section", "processing_sharing");
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        // Returns the same map instance on every call.
        return properties;
    }
}
