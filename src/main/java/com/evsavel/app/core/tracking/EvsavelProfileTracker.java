/*
 * Puts each analytics event of the profile screens behind one method. Six event types come from
 * injected providers and are filled through setData or setParameters before send. The rest are
 * built in place as ProfileActionTrack, a private BaseTrackingEvent whose name and property map
 * are fixed at construction. Every method sends at once and returns nothing.
 */
package com.evsavel.app.core.tracking;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import com.evsavel.app.core.tracking.events.profile.CardClickTrack;
import com.evsavel.app.core.tracking.events.profile.SearchCardTrack;
import com.evsavel.app.core.tracking.parameters.Section;
import com.evsavel.app.tracking.pois_rating.ClickUploadPoiButtonTrack;
import com.evsavel.app.tracking.profile.ClickAutomatedListTrack;
import com.evsavel.app.tracking.save.ListSavedTrack;
import com.evsavel.app.tracking.search.MRSearchCancelTrackEvent;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * The events of the profile screens. Each call takes a new event from its provider, so no
 * property is carried from one call to the next.
 */
public class EvsavelProfileTracker {

    private final Provider<ClickAutomatedListTrack> clickAutomatedListTrack;
    private final Provider<ListSavedTrack> listSavedTrack;
    private final Provider<CardClickTrack> cardClickTrack;
    private final Provider<SearchCardTrack> searchCardTrack;
    private final Provider<ClickUploadPoiButtonTrack> clickUploadPoiButtonTrack;
    private final Provider<MRSearchCancelTrackEvent> searchCancelTrack;

    @Inject
    public EvsavelProfileTracker(Provider<ClickAutomatedListTrack> clickAutomatedListTrack, Provider<ListSavedTrack> listSavedTrack,
            Provider<CardClickTrack> cardClickTrack, Provider<SearchCardTrack> searchCardTrack,
            Provider<ClickUploadPoiButtonTrack> clickUploadPoiButtonTrack, Provider<MRSearchCancelTrackEvent> searchCancelTrack) {
        this.clickAutomatedListTrack = clickAutomatedListTrack;
        this.listSavedTrack = listSavedTrack;
        this.cardClickTrack = cardClickTrack;
        this.searchCardTrack = searchCardTrack;
        this.clickUploadPoiButtonTrack = clickUploadPoiButtonTrack;
        this.searchCancelTrack = searchCancelTrack;
    }

    public void trackClickAutomatedList(Section section) {
        // The section is the only data this event receives.
        clickAutomatedListTrack.get().setData(section).send();
    }

    public void trackListCreated(Section section, String listId) {
        // setParameters gets null first, then the fixed value lists, the list id and the section,
        // in its own parameter order.
        ListSavedTrack track = listSavedTrack.get();
        track.setParameters(null, "lists", listId, section);
        track.send();
    }

    public void trackCardClick(Section section, boolean ownProfile) {
        // The section and the ownProfile flag go to setData unchanged.
        cardClickTrack.get().setData(section, ownProfile).send();
    }

    public void trackSearchCardTrack(Section section) {
        // This event takes the section as text, so toString is called here; a null section throws
        // before anything is sent.
        searchCardTrack.get().setData(section.toString()).send();
    }

    public void trackUploadPoiClick(Section section) {
        // The second value is fixed to profile for every click from these screens.
        clickUploadPoiButtonTrack.get().setData(section, "profile").send();
    }

    public void trackSearchCancel(Section section) {
        searchCancelTrack.get().setData(section).send();
    }

    public void trackShowAll(String userId, String profileSection, boolean ownProfile) {
        // The map holds only strings, so the boolean goes in as the text true or false.
        HashMap<String, String> properties = new HashMap<>();
        properties.put("user_id", userId);
        properties.put("section", profileSection);
        properties.put("own_profile", String.valueOf(ownProfile));
        new ProfileActionTrack("profile_show_all", properties).send();
    }

    public void trackListSettingsClick(Section section) {
        HashMap<String, String> properties = new HashMap<>();
        // String.valueOf turns a null section into the text null instead of throwing, unlike
        // trackSearchCardTrack.
        properties.put("section", String.valueOf(section));
        new ProfileActionTrack("list_settings_click", properties).send();
    }

    public void trackListSettingsSelection(Section section, String option) {
        HashMap<String, String> properties = new HashMap<>();
        properties.put("section", String.valueOf(section));
        properties.put("option", option);
        // The option is stored as given, null included, since HashMap accepts null values.
        new ProfileActionTrack("list_settings_selection", properties).send();
    }

    public void trackFollowUser(Section section, String userId, String origin, boolean ownProfile) {
        HashMap<String, String> properties = new HashMap<>();
        properties.put("section", String.valueOf(section));
        properties.put("followed_user_id", userId);
        // origin is sent only with follows; the unfollow event carries no such property.
        properties.put("origin", origin);
        properties.put("own_profile", String.valueOf(ownProfile));
        new ProfileActionTrack("follow_user", properties).send();
    }

    public void trackUnfollowUser(Section section, String userId, boolean ownProfile) {
        HashMap<String, String> properties = new HashMap<>();
        properties.put("section", String.valueOf(section));
        properties.put("unfollowed_user_id", userId);
        properties.put("own_profile", String.valueOf(ownProfile));
        new ProfileActionTrack("unfollow_user", properties).send();
    }

    public void trackEditProfileSelected() {
        HashMap<String, String> properties = new HashMap<>();
        // The section is fixed to PROFILE, so this method needs no arguments.
        properties.put("section", Section.PROFILE.toString());
        new ProfileActionTrack("edit_profile_selected", properties).send();
    }

    /**
     * A profile action that has no event class of its own.
     */
    private static final class ProfileActionTrack extends BaseTrackingEvent {
        /**
         * The map is kept exactly as passed, not copied, so eventProperties returns the caller's
         * own map.
         */
        private final String name;
        private final HashMap<String, String> properties;

        ProfileActionTrack(String name, HashMap<String, String> properties) {
            this.name = name;
            this.properties = properties;
        }

        @Override
        protected HashMap<String, String> eventProperties() {
            // Returns the same stored map on every call.
            return properties;
        }

        @Override
        protected String eventName() {
            // The name comes from the constant each tracker method passes in.
            return name;
        }
    }
}
