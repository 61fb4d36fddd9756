/*
 * Builds the cristaliza_init event. The injected instance carries no properties until setData adds
 * the flavour, and setData returns this so the call can be chained.
 */
package com.evsavel.app.core.tracking.events.cristaliza;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when the app starts its main screen, naming the build flavour.
 */
public class CristalizaInitTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public CristalizaInitTrack() {
    }

    public CristalizaInitTrack setData(String flavour) {
        // A second call to setData replaces the earlier flavour instead of adding another one.
        properties.put("flavour", flavour);
        return this;
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "cristaliza_init";
    }
}
