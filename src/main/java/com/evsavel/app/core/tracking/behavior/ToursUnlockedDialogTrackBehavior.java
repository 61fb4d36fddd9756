package com.evsavel.app.core.tracking.behavior;

import android.content.Context;
import android.content.Intent;

import com.evsavel.app.core.tracking.base.event.TrackingEvent;
import com.evsavel.app.ui.tours.dialog.UnlockedToursActivity;
import com.evsavel.app.utils.SharedPreferenceManager;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Shows the "tours unlocked" dialog the first time the configured event asks for it, and never
 * again afterwards.
 */
public class ToursUnlockedDialogTrackBehavior implements TrackingBehavior {

    private static final String SHOWN_KEY_PREFIX = "tours_unlocked_dialog_shown_";

    private final Context context;
    private final SharedPreferenceManager preferenceManager;
    private Class<? extends TrackingEvent> classEvent;

    @Inject
    public ToursUnlockedDialogTrackBehavior(@Named("ApplicationContext") Context context, SharedPreferenceManager preferenceManager) {
        this.context = context;
        this.preferenceManager = preferenceManager;
    }

    public void setClassEvent(Class<? extends TrackingEvent> classEvent) {
        this.classEvent = classEvent;
    }

    @Override
    public void track(String eventName, HashMap<String, String> properties) {
        if (classEvent == null) throw new NullPointerException("Event class was not set!");
        // One flag per event class, so the dialog is shown once for each event that triggers it.
        String key = SHOWN_KEY_PREFIX + classEvent.getSimpleName();
        if (!preferenceManager.getBoolean(key, false)) {
            preferenceManager.putBoolean(key, true);
            Intent intent = new Intent(context, UnlockedToursActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
