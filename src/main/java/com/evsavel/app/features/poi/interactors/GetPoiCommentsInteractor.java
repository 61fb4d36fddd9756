/*
 * Contract only: a caller passes a place id and a page number, and that page's experience items
 * reach the given collection listener.
 */
package com.evsavel.app.features.poi.interactors;

import com.evsavel.app.base.callbacks.interfaces.CollectionDataListener;
import com.evsavel.app.model.ExperienceItemContent;

/**
 * Reads one page of a place's experiences (comments).
 */
public interface GetPoiCommentsInteractor {

  void execute(String poiId, int page, CollectionDataListener<ExperienceItemContent> callback);
}
