/*
 * Adds origin background_command to the parent's map; super.eventProperties returns that same map,
 * so the key stays in it and later calls just overwrite it.
 */
package com.evsavel.app.core.tracking.events.preview;

import java.util.HashMap;
import javax.inject.Inject;

/**
 * The publish-trip event sent when the publication finishes in the background polling command.
 */
public class PublishTripTrackFromCommand extends PublishTripTrack {

    @Inject
    public PublishTripTrackFromCommand() {
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        HashMap<String, String> properties = super.eventProperties();
        properties.put("origin", "background_command");
        return properties;
    }
}
