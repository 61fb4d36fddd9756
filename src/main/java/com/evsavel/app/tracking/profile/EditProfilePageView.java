/*
 * Page view event with the fixed section "edit_profile", set in the constructor, while the
 * application context is passed up to BasePageViewTrackingEvent.
 */
package com.evsavel.app.tracking.profile;

import android.content.Context;
import com.evsavel.app.core.tracking.base.event.BasePageViewTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;
import javax.inject.Named;

/**
 * Page view of the profile editor.
 */
public class EditProfilePageView extends BasePageViewTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public EditProfilePageView(@Named("ApplicationContext") Context context) {
        super(context);
        // A literal string rather than a Section value as the other page views use, so changes to
        // Section do not reach it.
        properties.put("section", "edit_profile");
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }
}
