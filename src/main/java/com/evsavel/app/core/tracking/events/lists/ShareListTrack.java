/*
 * Reports a list share: an injected instance is filled by setParameters with the network, list id
 * and title, then read by the base class through eventProperties.
 */
package com.evsavel.app.core.tracking.events.lists;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import com.evsavel.app.core.tracking.parameters.SocialNetwork;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when a list is shared.
 */
public class ShareListTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public ShareListTrack() {
    }

    public ShareListTrack setParameters(SocialNetwork socialNetwork, String listId, String listTitle) {
        // String.valueOf turns a null network into the text "null" rather than failing; otherwise
        // the enum's toString is sent.
        properties.put("social_network", String.valueOf(socialNetwork));
        properties.put("list_id", listId);
        properties.put("list_title", listTitle);
        return this;
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "share_list";
    }
}
