/*
 * Gives RiverCardRenderer a profile experience's name as the title, its zone as the subtitle and
 * its imageUrl as the picture, and passes the whole item of a clicked card to the listener's
 * onPoiClick.
 */
package com.evsavel.app.ui.poi.renderers;

import com.evsavel.app.components.ProfileExperiencesRiver;
import com.evsavel.app.model.viewmodel.ProfileRiverExperienceViewModel;

import unnamed.RiverCardRenderer;

/**
 * An experience (a place the user rated) drawn with the given layout: its picture, name and
 * zone; a click opens it.
 */
public class ProfileRiverExperienceRenderer extends RiverCardRenderer<ProfileRiverExperienceViewModel> {

    private final ProfileExperiencesRiver.ProfileRiverListener listener;

    /**
     * The layout goes to the base class unchanged; the listener is kept for card clicks.
     */
    public ProfileRiverExperienceRenderer(int layout, ProfileExperiencesRiver.ProfileRiverListener listener) {
        super(layout);
        this.listener = listener;
    }

    @Override
    protected String titleOf(ProfileRiverExperienceViewModel item) {
        return item.name;
    }

    @Override
    protected String subtitleOf(ProfileRiverExperienceViewModel item) {
        return item.zone;
    }

    @Override
    protected String pictureOf(ProfileRiverExperienceViewModel item) {
        return item.imageUrl;
    }

    @Override
    protected void onCardClick(ProfileRiverExperienceViewModel item) {
        listener.onPoiClick(item);
    }
}
