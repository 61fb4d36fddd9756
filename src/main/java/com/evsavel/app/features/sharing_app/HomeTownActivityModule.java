/*
 * Declares, for Dagger 1, which screen and presenter classes may be injected, and binds each
 * interactor interface to its implementation class. Both @Provides methods return their argument
 * unchanged, so each interface exposes whatever instance Dagger builds for its implementation.
 */
package com.evsavel.app.features.sharing_app;

import com.evsavel.app.features.sharing_app.interactors.SearchHomeTownInteractorImpl;
import com.evsavel.app.features.sharing_app.interactors.SetHomeTownInteractorImpl;
import com.evsavel.app.ui.activities.SelectHomeTownActivity;
import com.evsavel.app.ui.sharing_app.SelectHomeTownDialog;

import dagger.Module;
import dagger.Provides;

import com.evsavel.app.features.sharing_app.interactors.SearchHomeTownInteractor;
import com.evsavel.app.features.sharing_app.interactors.SetHomeTownInteractor;

/**
 * complete=false allows dependencies such as Router, needed by HomeTownPresenter, to come from
 * other modules.
 */
@Module(injects = {
        SelectHomeTownActivity.class,
        SelectHomeTownDialog.class,
        HomeTownPresenter.class},
        complete = false, library = true)
public class HomeTownActivityModule {

    @Provides
    SearchHomeTownInteractor providesInteractor(SearchHomeTownInteractorImpl interactor) {
        return interactor;
    }

    @Provides
    SetHomeTownInteractor providesSetHometownInteractor(SetHomeTownInteractorImpl interactor) {
        return interactor;
    }

}
