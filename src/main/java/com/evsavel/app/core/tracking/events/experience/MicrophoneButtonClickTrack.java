/*
 * Builds the microphone_button_click event. setData stores the section and the search text on an
 * injected instance that starts empty, then returns this for chaining.
 */
package com.evsavel.app.core.tracking.events.experience;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import com.evsavel.app.core.tracking.parameters.Section;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when the dictation button is used to write an experience.
 */
public class MicrophoneButtonClickTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public MicrophoneButtonClickTrack() {
    }

    public MicrophoneButtonClickTrack setData(Section section, String search) {
        // String.valueOf stores the section's toString, or the text "null" when no section is
        // given.
        properties.put("section", String.valueOf(section));
        // The search text is kept exactly as given.
        properties.put("search", search);
        return this;
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "microphone_button_click";
    }
}
