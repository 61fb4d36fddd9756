/*
 * init sets up the shared Amplitude client with the API key from resources and turns on foreground
 * tracking. trackLoginUserProperties and trackAsAnonymousUser then update the user through small
 * property classes, each sent on its own. getFirstName derives the first-name property from the
 * full name.
 */
package com.evsavel.app.core.tracking;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.amplitude.api.Amplitude;
import com.evsavel.app.R;
import com.evsavel.app.core.tracking.userproperties.FirstnameUserProperty;
import com.evsavel.app.core.tracking.userproperties.FullnameUserProperty;
import com.evsavel.app.core.tracking.userproperties.HometownUserProperty;
import com.evsavel.app.core.tracking.userproperties.LoggedUserProperty;
import com.evsavel.app.core.tracking.userproperties.UserIDUserProperty;
import com.evsavel.app.core.tracking.userproperties.UsernameUserProperty;
import com.evsavel.app.model.User;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Starts the Amplitude client and keeps the tracked user in step with the session: the user
 * properties of whoever logs in, and an anonymous user after logout.
 */
public class TrackingWrapper {

    private final Context context;

    @Inject
    public TrackingWrapper(@Named("ApplicationContext") Context context) {
        this.context = context;
    }

    /**
     * Must run once before any event or user property is sent.
     */
    public void init() {
        // enableForegroundTracking needs the Application, so the application context is cast; a
        // context whose getApplicationContext is not an Application throws ClassCastException
        // here.
        Amplitude.getInstance()
                .initialize(context, context.getString(R.string.amplitude_api_key))
                .enableForegroundTracking((Application) context.getApplicationContext());
    }

    /**
     * Sends the logged user's id first, so the other properties are attached to that user.
     */
    public void trackLoginUserProperties(User user) {
        new UserIDUserProperty(user.id).send();
        new UsernameUserProperty(user.userName).send();
        new FullnameUserProperty(user.fullName).send();
        // The first name is derived here rather than read from the user.
        new FirstnameUserProperty(getFirstName(user.fullName)).send();
        new HometownUserProperty(user.hometownId).send();
        new LoggedUserProperty(true).send();
    }

    /**
     * After logout the events are no longer attached to the last user.
     */
    public void trackAsAnonymousUser() {
        // The logged flag is sent before the user id is cleared, so it is recorded for the user
        // who was logged in.
        new LoggedUserProperty(false).send();
        Amplitude.getInstance().setUserId(null);
    }

    private String getFirstName(String fullName) {
        // Null and empty names come back unchanged.
        if (TextUtils.isEmpty(fullName)) {
            return fullName;
        }
        // Trimming first keeps the first token from being empty: "  A B " splits into A and B and
        // returns A, while a name of spaces only returns an empty string.
        return fullName.trim().split("\\s+")[0];
    }
}
