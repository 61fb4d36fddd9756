/*
 * refresh queues this object on taskRunner. run reads every draft from carouselSource, turns its
 * pictures JSON into a list of CarouselPicture, and passes the draft's fields to
 * PublishPoiInteractor.publish. run itself removes nothing from carouselSource.
 */
package com.evsavel.app.features.drafts;

import unnamed.Draft;
import com.evsavel.app.datasources.drafts.DraftsRealmDatasource;

import com.evsavel.app.base.interactors.Interactor;

import com.evsavel.app.base.executor.ThreadExecutor;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evsavel.app.core.tracking.parameters.Section;
import com.evsavel.app.model.CarouselPicture;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import com.evsavel.app.domain.pois_rating.PublishPoiInteractor;

/**
 * Sends every stored draft to a fresh publish interactor.
 */
public class PublishAllDraftsImpl implements Interactor, PublishAllDrafts {

    private final ThreadExecutor taskRunner;
    private final DraftsRealmDatasource carouselSource;

    /**
     * get() is called once per draft, not once per run.
     */
    private final Provider<PublishPoiInteractor> carouselProvider;

    @Inject public PublishAllDraftsImpl(ThreadExecutor taskRunner, DraftsRealmDatasource carouselSource, Provider<PublishPoiInteractor> customProvider) {
        this.taskRunner = taskRunner;
        this.carouselSource = carouselSource;
        this.carouselProvider = customProvider;
    }

    @Override
    public void refresh() {
        // The work runs on taskRunner, not on the caller's thread.
        taskRunner.execute(this);
    }

    @Override public void run() {
        // With no drafts, nothing is published. If publish throws, the loop stops and the
        // remaining drafts are not sent in this run.
        for(Draft draft : carouselSource.getDrafts()) {
            // A new Gson and TypeToken are created for every draft.
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic type List<CarouselPicture>, so
            // Gson builds CarouselPicture elements instead of generic maps.
            Type collectionType = new TypeToken<List<CarouselPicture>>() {}.getType();

            // Gson returns null for a null JSON string, so pictures can be null.
            ArrayList pictures = gson.fromJson(draft.getPicturesJson(), collectionType);

            // A new interactor is taken from the provider for each draft, and the last argument is
            // always null.
            carouselProvider.get().publish(Section.fromOrdinal(draft.getSectionOrdinal()), draft.getPoiId(),
                    draft.getPoiName(), draft.getCityName(), pictures, draft.getComment(),
                    draft.getRating(), draft.getLanguage(), draft.getSource(), null);
        }
    }
}
