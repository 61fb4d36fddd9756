/*
 * Maps a DestinationPoiViewModel onto a ProfileRiverExperienceViewModel field by field.
 */
package com.evsavel.app.model.mappers;

import com.evsavel.app.model.DestinationPoiViewModel;
import com.evsavel.app.model.viewmodel.ProfileRiverExperienceViewModel;

import javax.inject.Inject;

/**
 * A place the user rated to a card of the profile's experiences river (its type is the tag).
 */
public class DestinationPoiViewModelToProfileRiverExperienceViewModelMapper
        extends Mapper<DestinationPoiViewModel, ProfileRiverExperienceViewModel> {

    @Inject
    public DestinationPoiViewModelToProfileRiverExperienceViewModelMapper() {
    }

    @Override
    public ProfileRiverExperienceViewModel map(DestinationPoiViewModel from) {
        // Latitude, longitude and isSaved are dropped; the other nine values go in by position,
        // with type last, so their order must match the constructor.
        return new ProfileRiverExperienceViewModel(from.id, from.imageUrl, from.color, from.name, from.zone,
                from.picturesCount, from.comment, from.score, from.type);
    }
}
