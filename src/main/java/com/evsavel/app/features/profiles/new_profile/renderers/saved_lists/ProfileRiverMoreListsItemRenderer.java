/*
 * Renders the closing more card of the lists river from the total text in the view model and
 * passes its click to the listener.
 */
package com.evsavel.app.features.profiles.new_profile.renderers.saved_lists;

import com.evsavel.app.components.ProfileSavedListRiver;
import com.evsavel.app.model.viewmodel.ProfileRiverMoreViewModel;

import unnamed.RiverCardRenderer;

/**
 * The last card of the lists river: how many more lists there are; a click opens them all.
 */
public class ProfileRiverMoreListsItemRenderer extends RiverCardRenderer.More<ProfileRiverMoreViewModel> {

    private final ProfileSavedListRiver.ProfileRiverListener listener;

    public ProfileRiverMoreListsItemRenderer(ProfileSavedListRiver.ProfileRiverListener listener) {
        this.listener = listener;
    }

    @Override
    protected String totalOf(ProfileRiverMoreViewModel item) {
        return item.total;
    }

    @Override
    protected void onMoreClick() {
        // The listener is fixed at construction, so each renderer is tied to one river.
        listener.onMoreClick();
    }
}
