/*
 * Builds the register_pictures event from two counts that are fixed at construction.
 */
package com.evsavel.app.core.tracking.events.california;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;

/**
 * Sent when the gallery scan has registered its pictures: how many were found and how many were kept.
 */
public class RegisterPicturesTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    public RegisterPicturesTrack(int picturesFound, int picturesRegistered) {
        // Both ints are stored as decimal strings, so 120 found and 95 registered give "120" and
        // "95".
        properties.put("pictures_found", String.valueOf(picturesFound));
        properties.put("pictures_registered", String.valueOf(picturesRegistered));
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        // Returns the field itself, not a copy.
        return properties;
    }

    @Override
    protected String eventName() {
        return "register_pictures";
    }
}
