/*
 * Opens the unlocked-tours screen at most once per triggering event class. When track runs and no
 * flag is stored for that class, it waits for one location and asks GetToursByLatLang for tours at
 * that point. On success it stores the flag and starts UnlockedToursActivity. setClassEvent must
 * be called before track, because the flag key is built from the event class. The preference flag
 * is the only state kept between runs, and each location listener lives only until its first
 * callback.
 */
package com.evsavel.app.core.tracking.behavior;

import android.content.Context;
import android.location.Location;

import com.evsavel.app.core.tracking.base.event.TrackingEvent;
import com.evsavel.app.domain.location.LocationComponent;
import com.evsavel.app.domain.tours.GetToursByLatLang;
import com.evsavel.app.ui.tours.dialog.DestinationToursListener;
import com.evsavel.app.ui.tours.dialog.UnlockedToursActivity;
import com.evsavel.app.utils.SharedPreferenceManager;
import com.google.gson.Gson;

import java.util.Collection;
import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Shows the "tours unlocked" dialog with the tours of the city the device is in, the first time the
 * configured event asks for it and tours are found there, and never again afterwards.
 */
public class ToursUnlockedDialogTrackBehavior implements TrackingBehavior {

    /**
     * Joined with the event class's simple name: for example, HometownShowTrack gives
     * tours_unlocked_dialog_shown_HometownShowTrack.
     */
    private static final String SHOWN_KEY_PREFIX = "tours_unlocked_dialog_shown_";

    private final Context context;
    private final SharedPreferenceManager preferenceManager;
    private final LocationComponent locationComponent;
    private final GetToursByLatLang getToursByLatLang;
    /**
     * Stays null until setClassEvent is called, and track throws NullPointerException while it is
     * null.
     */
    private Class<? extends TrackingEvent> classEvent;

    @Inject
    public ToursUnlockedDialogTrackBehavior(@Named("ActivityContext") Context context, SharedPreferenceManager preferenceManager,
                                            LocationComponent locationComponent, GetToursByLatLang getToursByLatLang) {
        this.context = context;
        this.preferenceManager = preferenceManager;
        this.locationComponent = locationComponent;
        this.getToursByLatLang = getToursByLatLang;
    }

    public void setClassEvent(Class<? extends TrackingEvent> classEvent) {
        this.classEvent = classEvent;
    }

    /**
     * eventName and properties are ignored, and a call made after the flag is already true does
     * nothing.
     */
    @Override
    public void track(String eventName, HashMap<String, String> properties) {
        if (classEvent == null) throw new NullPointerException("Event class was not set!");
        // One flag per event class, so the dialog is shown once for each event that triggers it.
        String key = SHOWN_KEY_PREFIX + classEvent.getSimpleName();
        if (!preferenceManager.getBoolean(key, false)) {
            locationComponent.addListener(new LocationComponent.Listener() {
                @Override public void onLocationReady(Location location) {
                    // The listener removes itself first, so one listener starts at most one tours
                    // request.
                    locationComponent.removeListener(this);
                    // Coordinates are passed as decimal strings from String.valueOf(double).
                    getToursByLatLang.execute(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()),
                            new DestinationToursListener<Object>() {
                        // GetToursByLatLang gives the tours, the city's, zone's and country's ids, the level and the city's name.
                        @Override public void onSuccess(Collection<?> tours, int cityId, int zoneId, int countryId, String level,
                                                        String cityName, boolean allOfTheLocation) {
                            // The flag is written only here and before the activity starts, so a
                            // failed location or an error callback leaves the dialog able to open
                            // on a later event.
                            preferenceManager.putBoolean(key, true);
                            // The tours go to the activity as one Gson JSON string, and the
                            // numeric ids go as strings, so cityId 12 becomes "12".
                            UnlockedToursActivity.Companion.startActivity(context, new Gson().toJson(tours), cityName,
                                    String.valueOf(cityId), String.valueOf(zoneId), String.valueOf(countryId), level);
                        }

                        @Override public void onError(int errorResId) {
                        }
                    });
                }

                @Override public void onLocationFail() {
                    locationComponent.removeListener(this);
                }
            });
        }
    }
}
