/*
 * Records a page view of a user profile: the injected constructor fixes the profile section,
 * setData adds the user id and own-profile flag, and eventProperties hands the map to the base
 * page-view class.
 */
package com.evsavel.app.core.tracking.events.profile;

import com.evsavel.app.core.tracking.parameters.Section;
import android.content.Context;
import com.evsavel.app.core.tracking.base.event.BasePageViewTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;
import javax.inject.Named;

/**
 * Page view of a user profile.
 */
public class UserProfileTrackPageView extends BasePageViewTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public UserProfileTrackPageView(@Named("ApplicationContext") Context context) {
        super(context);
        properties.put("section", Section.PROFILE.toString());
    }

    /**
     * Must run before sending for user_id and own_profile to appear; the flag is sent as "true" or
     * "false".
     */
    public UserProfileTrackPageView setData(String userId, boolean ownProfile) {
        properties.put("user_id", userId);
        properties.put("own_profile", String.valueOf(ownProfile));
        return this;
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }
}
