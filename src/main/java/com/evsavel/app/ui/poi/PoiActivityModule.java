/*
 * Binds the four interactor interfaces that the place detail asks for to their Impl classes, so
 * Dagger builds each Impl through its own injectable constructor and hands it out under the
 * interface type. complete = false lets this module leave the Impl classes' own dependencies to
 * other modules. library = true keeps provisions that nothing injects from failing graph
 * validation.
 */
package com.evsavel.app.ui.poi;

import com.evsavel.app.domain.poi.GetPoiInteractor;
import com.evsavel.app.domain.poi.GetPoiInteractorImpl;
import com.evsavel.app.features.poi.interactors.GetPoiCommentsInteractor;
import com.evsavel.app.features.poi.interactors.GetPoiCommentsInteractorImpl;
import com.evsavel.app.features.poi.interactors.LikeExperienceInteractor;
import com.evsavel.app.features.poi.interactors.LikeExperienceInteractorImpl;
import com.evsavel.app.features.savedtrips.interactors.SavePoiInteractor;
import com.evsavel.app.features.savedtrips.interactors.SavePoiInteractorImpl;

import dagger.Module;
import dagger.Provides;

/**
 * The place detail's activity graph: the interactors that PoiPresenter works with, bound to their
 * implementations. The fragment adds its online or offline module on top.
 */
@Module(injects = {PoiActivity.class}, complete = false, library = true)
public class PoiActivityModule {

    // Each provider returns the injected instance unchanged. No scope is set here, so a new Impl
    // comes whenever one is needed, unless the Impl class itself carries a scope.
    @Provides GetPoiInteractor providesGetPoiInteractor(GetPoiInteractorImpl interactor) {
        return interactor;
    }

    @Provides GetPoiCommentsInteractor providesGetPoiCommentsInteractor(GetPoiCommentsInteractorImpl interactor) {
        return interactor;
    }

    @Provides LikeExperienceInteractor providesLikeExperienceInteractor(LikeExperienceInteractorImpl interactor) {
        return interactor;
    }

    @Provides SavePoiInteractor providesSavePoiInteractor(SavePoiInteractorImpl interactor) {
        return interactor;
    }
}
