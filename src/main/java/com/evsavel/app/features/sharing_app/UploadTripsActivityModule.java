/*
 * A Dagger 1 module that declares UploadTripsActivity and UploadTripPresenter injectable; it keeps
 * a Context from its constructor but provides no bindings of its own.
 */
package com.evsavel.app.features.sharing_app;

import android.content.Context;

import com.evsavel.app.ui.activities.UploadTripsActivity;

import dagger.Module;

@Module(injects = {
        UploadTripsActivity.class,
        UploadTripPresenter.class},
        complete = false, library = true)
public class UploadTripsActivityModule {

    private Context context;

    public UploadTripsActivityModule(Context context) {
        this.context = context;
    }


}
