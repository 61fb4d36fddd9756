/*
 * Dagger module for the trip preview screen. It maps each interactor interface to its concrete
 * implementation and builds the pager adapter from the Context and FragmentManager given at
 * construction. library = true and complete = false let the graph accept bindings that are never
 * used here and dependencies supplied by other modules. The injects list names the three classes
 * this module may inject. Because the module holds a FragmentManager and Context, it is built per
 * screen instance.
 */
package com.evsavel.app.features.trips.preview;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.evsavel.app.features.albums.mytrips.interactors.GetCloudStateInteractorImpl;
import com.evsavel.app.features.albums.mytrips.interactors.GetNetworkStateInteractorImpl;
import com.evsavel.app.features.albums.mytrips.interactors.PauseTripInteractorImpl;
import com.evsavel.app.features.albums.mytrips.interactors.ResumeTripInteractorImpl;
import com.evsavel.app.features.albums.mytrips.interactors.ToggleTripPrivacyInteractorImpl;
import com.evsavel.app.features.albums.mytrips.interactors.UpdateTripInteractorImpl;
import com.evsavel.app.features.trips.preview.interactors.GetTripConnectionStateInteractorImpl;
import com.evsavel.app.features.trips.preview.interactors.GetTripPreviewInteractorImpl;
import com.evsavel.app.features.trips.preview.picture_detail.PreviewPoiImagesPresenter;
import com.evsavel.app.features.trips.sharing.interactors.PublishTripInteractorImpl;
import com.evsavel.app.features.trips.trips.interactors.GetSingleTripInteractorImpl;
import com.evsavel.app.ui.activities.PreviewActivity;

import dagger.Module;
import dagger.Provides;

import com.evsavel.app.features.trips.trips.interactors.GetSingleTripInteractor;
import com.evsavel.app.ui.adapter.PreviewPagerAdapter;
import com.evsavel.app.features.albums.mytrips.interactors.PauseTripInteractor;
import com.evsavel.app.features.trips.preview.interactors.GetTripPreviewInteractor;
import com.evsavel.app.features.albums.mytrips.interactors.ResumeTripInteractor;
import com.evsavel.app.features.trips.preview.interactors.GetTripConnectionStateInteractor;
import com.evsavel.app.features.albums.mytrips.interactors.GetCloudStateInteractor;
import com.evsavel.app.features.albums.mytrips.interactors.GetNetworkStateInteractor;
import com.evsavel.app.features.albums.mytrips.interactors.ToggleTripPrivacyInteractor;
import com.evsavel.app.features.trips.sharing.interactors.PublishTripInteractor;
import com.evsavel.app.features.albums.mytrips.interactors.UpdateTripInteractor;

@Module(
        library = true,
        complete = false,
        injects = {
                PreviewActivity.class,
                TripPreviewPresenter.class,
                PreviewPoiImagesPresenter.class
        })
public class TripPreviewActivityModule {

    // Package-private and non-final, unlike fragmentManager; it is read only by
    // providesPagerAdapter.
    Context context;
    private final FragmentManager fragmentManager;

    public TripPreviewActivityModule(Context context,
                                     FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
    }


    // Without a scope annotation, each injection request builds a new PreviewPagerAdapter.
    @Provides
    PreviewPagerAdapter providesPagerAdapter() {
        return new PreviewPagerAdapter(fragmentManager, context);
    }

    // Returns the received object unchanged, so its lifetime and sharing follow the binding of
    // GetCloudStateInteractorImpl.
    @Provides
    GetCloudStateInteractor provideGetCloudStateInteractor(GetCloudStateInteractorImpl impl) {
        return impl;
    }

    // Injection points that ask for GetTripPreviewInteractor receive the object built for
    // GetTripPreviewInteractorImpl.
    @Provides
    GetTripPreviewInteractor provideGetTripPreviewInteractor(GetTripPreviewInteractorImpl impl) {
        return impl;
    }

    // Maps GetNetworkStateInteractor onto its implementation with no wrapping.
    @Provides
    GetNetworkStateInteractor providesGetNetworkStateInteractor(GetNetworkStateInteractorImpl impl) {
        return impl;
    }

    // Replacing the implementation of UpdateTripInteractor only needs a change to this parameter
    // type.
    @Provides
    UpdateTripInteractor providesUpdateTripInteractor(UpdateTripInteractorImpl impl) {
        return impl;
    }

    // The implementation's own dependencies are resolved by the graph before this method runs.
    @Provides
    GetTripConnectionStateInteractor providesGetTripConnectionStateInteractor(GetTripConnectionStateInteractorImpl impl) {
        return impl;
    }

    // Maps ResumeTripInteractor onto its implementation.
    @Provides
    ResumeTripInteractor providesResumeTripInteractor(ResumeTripInteractorImpl impl) {
        return impl;
    }

    // Maps PauseTripInteractor onto its implementation.
    @Provides
    PauseTripInteractor providesPauseTripInteractor(PauseTripInteractorImpl impl) {
        return impl;
    }

    // The PublishTripInteractor binding is served by the publish interactor.
    @Provides
    PublishTripInteractor providesPublishTripInteractor(PublishTripInteractorImpl impl) {
        return impl;
    }

    // The GetSingleTripInteractor binding is served by the single-trip interactor.
    @Provides
    GetSingleTripInteractor providesGetSingleTripInteractor(GetSingleTripInteractorImpl impl) {
        return impl;
    }

    // Maps ToggleTripPrivacyInteractor onto its implementation, the last of the interface
    // bindings.
    @Provides
    ToggleTripPrivacyInteractor providesToggleTripPrivacyInteractor(ToggleTripPrivacyInteractorImpl impl) {
        return impl;
    }

}
