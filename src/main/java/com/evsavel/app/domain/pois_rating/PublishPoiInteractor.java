/*
 * Declares the publish use case; because it extends Interactor, the implementation can hand itself
 * to an executor.
 */
package com.evsavel.app.domain.pois_rating;

import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.core.tracking.parameters.Section;
import com.evsavel.app.model.CarouselPicture;
import com.evsavel.app.model.apiresults.GetPoi;

import java.util.List;

import unnamed.InteractorCallback;

/**
 * Publishes an experience of a place: its pictures, text and rating. The listener gets the
 * published place.
 */
public interface PublishPoiInteractor extends Interactor {

    /**
     * poiId may be empty for a new place; section, initBy and poiType only feed the tracking
     * event.
     */
    void publish(Section section, String poiId, String poiName, String poiAddress,
                 List<? extends CarouselPicture> picturesPaths, String textExperience, int rating,
                 String initBy, String poiType, InteractorCallback<GetPoi> listener);
}
