/*
 * Reports a click on a profile card: setData records the section and whether the profile is the
 * user's own, and the base class reads the map through eventProperties.
 */
package com.evsavel.app.core.tracking.events.profile;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import com.evsavel.app.core.tracking.parameters.Section;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when a card of a profile block is clicked.
 */
public class CardClickTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public CardClickTrack() {
    }

    public CardClickTrack setData(Section section, boolean ownProfile) {
        // A null section is sent as the text "null"; ownProfile becomes "true" or "false".
        properties.put("section", String.valueOf(section));
        properties.put("own_profile", String.valueOf(ownProfile));
        return this;
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "card_click";
    }
}
