/*
 * Page-view event for the delete-account screen. Its only property, section set to delete_user, is
 * put in the constructor, and the application context is passed to the base page-view class.
 */
package com.evsavel.app.tracking.auth;

import android.content.Context;
import com.evsavel.app.core.tracking.base.event.BasePageViewTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;
import javax.inject.Named;

/**
 * Page view of the delete-account screen.
 */
public class DeleteUserPageView extends BasePageViewTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public DeleteUserPageView(@Named("ApplicationContext") Context context) {
        super(context);
        properties.put("section", "delete_user");
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }
}
