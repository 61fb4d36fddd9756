/*
 * Page view event whose only property, "section", is fixed in the constructor to the
 * PERMISSION_EDIT section, while the application context goes up to BasePageViewTrackingEvent.
 */
package com.evsavel.app.tracking.permissions.profile;

import com.evsavel.app.core.tracking.parameters.Section;
import android.content.Context;
import com.evsavel.app.core.tracking.base.event.BasePageViewTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;
import javax.inject.Named;

/**
 * Page view of the permissions editor.
 */
public class NotLoggedPermissionsPageView extends BasePageViewTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public NotLoggedPermissionsPageView(@Named("ApplicationContext") Context context) {
        super(context);
        // Set once here, so every instance reports the same section and eventProperties never
        // returns an empty map.
        properties.put("section", Section.PERMISSION_EDIT.toString());
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }
}
