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

import unnamed.AlbumLoader;
import com.evsavel.app.ui.adapter.PreviewPagerAdapter;
import com.evsavel.app.features.albums.mytrips.interactors.PauseTripInteractor;
import unnamed.PoiPreviewLoader;
import com.evsavel.app.features.albums.mytrips.interactors.ResumeTripInteractor;
import unnamed.SaveStateContract;
import unnamed.SwitchRequester;
import unnamed.ToggleRequester;
import com.evsavel.app.features.albums.mytrips.interactors.ToggleTripPrivacyInteractor;
import unnamed.TripLoader;
import com.evsavel.app.features.albums.mytrips.interactors.UpdateTripInteractor;

/**
 * With complete set to false, this module may rely on bindings that other modules supply.
 */
@Module(
        library = true,
        complete = false,
        injects = {
                PreviewActivity.class,
                TripPreviewPresenter.class,
                PreviewPoiImagesPresenter.class
        })
public class TripPreviewActivityModule {

    // Set from the constructor argument and used only when building the pager adapter.
    Context context;
    private final FragmentManager fragmentManager;

    public TripPreviewActivityModule(Context context,
                                     FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
    }


    // A new adapter is built on every injection, each sharing this module's fragment manager and
    // context.
    @Provides
    PreviewPagerAdapter providesPagerAdapter() {
        return new PreviewPagerAdapter(fragmentManager, context);
    }

    // Each provider below only exposes an injected implementation under an interface type;
    // swapping the implementation means changing the parameter type here.
    @Provides
    SwitchRequester provideGetCloudStateInteractor(GetCloudStateInteractorImpl impl) {
        return impl;
    }

    @Provides
    PoiPreviewLoader provideGetTripPreviewInteractor(GetTripPreviewInteractorImpl impl) {
        return impl;
    }

    @Provides
    ToggleRequester providesGetNetworkStateInteractor(GetNetworkStateInteractorImpl impl) {
        return impl;
    }

    @Provides
    UpdateTripInteractor providesUpdateTripInteractor(UpdateTripInteractorImpl impl) {
        return impl;
    }

    @Provides
    SaveStateContract providesGetTripConnectionStateInteractor(GetTripConnectionStateInteractorImpl impl) {
        return impl;
    }

    @Provides
    ResumeTripInteractor providesResumeTripInteractor(ResumeTripInteractorImpl impl) {
        return impl;
    }

    @Provides
    PauseTripInteractor providesPauseTripInteractor(PauseTripInteractorImpl impl) {
        return impl;
    }

    // The TripLoader binding is served by the publish interactor, not by a loading class.
    @Provides
    TripLoader providesPublishTripInteractor(PublishTripInteractorImpl impl) {
        return impl;
    }

    // The AlbumLoader binding is served by the single-trip interactor.
    @Provides
    AlbumLoader providesGetSingleTripInteractor(GetSingleTripInteractorImpl impl) {
        return impl;
    }

    @Provides
    ToggleTripPrivacyInteractor providesToggleTripPrivacyInteractor(ToggleTripPrivacyInteractorImpl impl) {
        return impl;
    }

}
