/*
 * Renders one saved-list card in the profile's lists river. It gives the shared card renderer the
 * title, place count and picture, and turns card and action clicks into listener calls.
 */
package com.evsavel.app.features.profiles.new_profile.renderers.saved_lists;

import com.evsavel.app.components.ProfileSavedListRiver;
import com.evsavel.app.model.viewmodel.ProfileRiverListViewModel;

import unnamed.RiverCardRenderer;

/**
 * A saved list card of the profile's lists river, drawn with the given layout: its picture, title
 * and number of places; a click opens the list, its action button the list's settings.
 */
public class ListItemRenderer extends RiverCardRenderer<ProfileRiverListViewModel> {

    private ProfileSavedListRiver.ProfileRiverListener listener;

    /**
     * The caller supplies the layout resource, so the same renderer can draw cards with different
     * layouts.
     */
    public ListItemRenderer(int layout) {
        super(layout);
    }

    public void setListener(ProfileSavedListRiver.ProfileRiverListener listener) {
        this.listener = listener;
    }

    @Override
    protected String titleOf(ProfileRiverListViewModel item) {
        return item.title;
    }

    @Override
    protected String subtitleOf(ProfileRiverListViewModel item) {
        // The place count is shown as plain text, so a list with 7 places gets the subtitle 7.
        return String.valueOf(item.poiCount);
    }

    @Override
    protected String pictureOf(ProfileRiverListViewModel item) {
        return item.picturePath;
    }

    @Override
    protected void onCardClick(ProfileRiverListViewModel item) {
        // The listener is optional; clicks that come before setListener is called are ignored.
        if (listener != null) {
            listener.onListClick(item);
        }
    }

    @Override
    protected void onActionClick(ProfileRiverListViewModel item) {
        if (listener != null) {
            listener.onListSettingsClick(item);
        }
    }
}
