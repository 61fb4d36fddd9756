/*
 * Clears every stored carousel POI on a background thread. execute hands this object to the
 * injected ThreadExecutor, and run asks the carousel POI datasource to clear its POIs. There is no
 * callback, so neither success nor failure is reported to the caller.
 */
package com.evsavel.app.features.my_pois.interactors;

import com.evsavel.app.datasources.CarouselPoisRealmDatasource;

import javax.inject.Inject;

import com.evsavel.app.features.my_pois.interactors.DeleteAllStoredPois;
import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.base.executor.ThreadExecutor;

public class DeleteAllStoredPoisImpl implements Interactor, DeleteAllStoredPois {

    @Inject
    ThreadExecutor executor;
    @Inject
    CarouselPoisRealmDatasource carouselPoisRealmDatasource;

    @Inject
    public DeleteAllStoredPoisImpl() {
    }

    @Override
    public void execute() {
        // Returns at once; the clearing happens later in run, on the executor's thread.
        executor.execute(this);
    }

    @Override
    public void run() {
        carouselPoisRealmDatasource.clearPois();
    }
}
