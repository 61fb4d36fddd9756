/*
 * Wires the trip-editing screen for Dagger 1. A module built with a Context and a flag supplies a
 * layout manager, a list adapter picked by that flag, and one binding per interactor interface.
 * Each interactor provider takes its concrete class as a parameter, so the graph builds that class
 * and the method only exposes it as the interface type that the activity, fragment or presenter
 * asks for. The module keeps no state beyond its two constructor values, and none of its providers
 * adds a scope.
 */
package com.evsavel.app.features.trips.edit;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.evsavel.app.core.notifications.interactors.DeleteAllTripsNotification;
import com.evsavel.app.core.notifications.interactors.DeleteAllTripsNotificationImpl;
import com.evsavel.app.features.albums.mytrips.interactors.DeleteTripInteractorImpl;
import com.evsavel.app.features.albums.mytrips.interactors.GetCloudStateInteractorImpl;
import com.evsavel.app.features.albums.mytrips.interactors.GetNetworkStateInteractorImpl;
import com.evsavel.app.features.albums.mytrips.interactors.PauseTripInteractorImpl;
import com.evsavel.app.features.albums.mytrips.interactors.ResumeTripInteractorImpl;
import com.evsavel.app.features.albums.mytrips.interactors.ToggleTripPrivacyInteractorImpl;
import com.evsavel.app.features.trips.edit.interactors.ChangePoiInteractorImpl;
import com.evsavel.app.features.trips.edit.interactors.ChangeStarredPOIPictureInteractorImpl;
import com.evsavel.app.features.trips.edit.interactors.ChangeStarredPictureInteractorImpl;
import com.evsavel.app.features.trips.edit.interactors.ChangetitleInteractorImpl;
import com.evsavel.app.features.trips.edit.interactors.DeletePictureInteractorImpl;
import com.evsavel.app.features.trips.edit.interactors.DeletePoiClusterInteratorImpl;
import com.evsavel.app.features.trips.edit.interactors.MovePictureInteractorImpl;
import com.evsavel.app.features.trips.edit.interactors.SetNewPoiInteractorImpl;
import com.evsavel.app.features.trips.edit.interactors.WriteExperienceInteractorImpl;
import com.evsavel.app.features.trips.preview.interactors.GetEditTripCompletionImpl;
import com.evsavel.app.features.trips.preview.interactors.GetTripConnectionStateInteractorImpl;
import com.evsavel.app.features.trips.sharing.interactors.PublishTripInteractorImpl;
import com.evsavel.app.features.trips.trips.interactors.GetSingleTripInteractorImpl;
import com.evsavel.app.features.trips.trips.interactors.GetTripPoisInteractorImpl;
import com.evsavel.app.ui.activities.EditTripActivity;
import com.evsavel.app.ui.fragments.EditTripFragment;

import dagger.Provides;

import com.evsavel.app.features.albums.mytrips.interactors.DeleteTripInteractor;
import com.evsavel.app.features.albums.mytrips.interactors.GetCloudStateInteractor;
import com.evsavel.app.features.albums.mytrips.interactors.GetNetworkStateInteractor;
import com.evsavel.app.features.albums.mytrips.interactors.PauseTripInteractor;
import com.evsavel.app.features.albums.mytrips.interactors.ResumeTripInteractor;
import com.evsavel.app.features.albums.mytrips.interactors.ToggleTripPrivacyInteractor;
import unnamed.PoiTripAlbumLoader;
import com.evsavel.app.features.trips.edit.interactors.ChangeStarredPOIPictureInteractor;
import com.evsavel.app.features.trips.edit.interactors.ChangeStarredPictureInteractor;
import unnamed.AlbumDeleter;
import com.evsavel.app.features.trips.edit.interactors.DeletePictureInteractor;
import com.evsavel.app.features.trips.edit.interactors.DeletePoiClusterInteractor;
import com.evsavel.app.features.trips.edit.interactors.MovePictureInteractor;
import com.evsavel.app.features.trips.edit.interactors.SetNewPoiInteractor;
import com.evsavel.app.features.trips.edit.interactors.WriteExperienceInteractor;
import com.evsavel.app.features.trips.preview.interactors.GetEditTripCompletion;
import com.evsavel.app.features.trips.preview.interactors.GetTripConnectionStateInteractor;
import com.evsavel.app.features.trips.sharing.interactors.PublishTripInteractor;
import com.evsavel.app.features.trips.trips.interactors.GetSingleTripInteractor;
import com.evsavel.app.features.trips.trips.interactors.GetTripPoisInteractor;
import com.evsavel.app.ui.adapter.EditTripAdapter;
import com.evsavel.app.ui.adapter.PublishedEditTripAdapter;
import unnamed.EditTripUnpublishedAdapter;

/**
 * The injects list names the three classes whose members this module may fill. With complete=false
 * the module may lean on bindings from other modules, such as whatever the implementation classes
 * need for themselves. With library=true the graph does not reject providers that no listed class
 * ends up using.
 */
@dagger.Module(
        injects = {
                EditTripActivity.class,
                EditTripFragment.class,
                EditTripPresenter.class
        },
        library = true,
        complete = false
)
public class EditTripActivityModule {

    // This one Context is passed to the layout manager and to whichever adapter is built, so the
    // module keeps it alive for as long as the module itself lives.
    private final Context context;
    // Read on every adapter request. The shown code sets it only in the constructor, so all
    // adapters from one module instance are the same kind.
    private boolean useAlternate;

    // Both arguments are stored as given, and a null context is not checked here.
    public EditTripActivityModule(Context context, boolean useAlternate) {
        this.context = context;
        this.useAlternate = useAlternate;
    }

    // No scope, so each injection point that asks for a LinearLayoutManager gets a new one. This
    // matters because a layout manager is attached to a single RecyclerView.
    @Provides
    LinearLayoutManager provideLayoutManager(){
        return new LinearLayoutManager(context);
    }

    // The adapter is chosen by the useAlternate flag given at construction. False gives
    // EditTripUnpublishedAdapter, true gives PublishedEditTripAdapter. Injection sites depend only
    // on EditTripAdapter, so they work with either.
    @Provides
    EditTripAdapter provideEditTripView(){
        // The provider is unscoped, so two injection sites asking for EditTripAdapter receive two
        // separate adapter objects. Data given to one does not appear in the other.
        if (!useAlternate) {
            return new EditTripUnpublishedAdapter(context);
        }
        return new PublishedEditTripAdapter(context);
    }
    // Follows the same narrowing pattern as the interactors below. The graph builds
    // DeleteAllTripsNotificationImpl, and this method hands it out as DeleteAllTripsNotification.
    @Provides
    DeleteAllTripsNotification provideDeleteAllTripsNotification(DeleteAllTripsNotificationImpl deleteAllTripsNotification){
        return deleteAllTripsNotification;
    }

    // The interface type, not the method name, decides the binding. Here DeleteTripInteractor
    // resolves to DeleteTripInteractorImpl. Renaming a method has no effect on injection, but
    // changing its return type does.
    @Provides
    DeleteTripInteractor provideDeleteTripInteractor(DeleteTripInteractorImpl interactor){
        return interactor;
    }

    // Cloud state and network state are separate keys. A class that needs both injects two
    // interactors, each backed by its own implementation.
    @Provides
    GetCloudStateInteractor provideGetCloudStateInteractor(GetCloudStateInteractorImpl interactor){
        return interactor;
    }

    @Provides
    GetNetworkStateInteractor provideGetNetworkStateInteractor(GetNetworkStateInteractorImpl interactor){
        return interactor;
    }

    // Pause and resume are bound separately, so changing one implementation leaves the other
    // binding untouched.
    @Provides
    PauseTripInteractor providePauseTripInteractor(PauseTripInteractorImpl pause){
        return pause;
    }

    @Provides
    ResumeTripInteractor provideResumeTripInteractor(ResumeTripInteractorImpl resume){
        return resume;
    }

    @Provides
    ToggleTripPrivacyInteractor provideToggleTripPrivacyInteractor(ToggleTripPrivacyInteractorImpl toggle){
        return toggle;
    }

    // The key here is PoiTripAlbumLoader, not a ChangePoi interface. Anything in this graph that
    // injects PoiTripAlbumLoader gets ChangePoiInteractorImpl, which must be assignable to that
    // type for the module to compile.
    @Provides
    PoiTripAlbumLoader provideChangePoiInteractor(ChangePoiInteractorImpl changePoi){
        return changePoi;
    }

    @Provides
    ChangeStarredPOIPictureInteractor provideChangeStarredPoiPictureInteractor(ChangeStarredPOIPictureInteractorImpl changeStarredPOIPicture){
        return changeStarredPOIPicture;
    }

    @Provides
    ChangeStarredPictureInteractor provideChangeStarredPictureInteractor(ChangeStarredPictureInteractorImpl changeStarredPicture){
        return changeStarredPicture;
    }

    // Bound under AlbumDeleter, so injecting AlbumDeleter yields ChangetitleInteractorImpl. Code
    // that looks for a title interactor by its interface will not find it through this method.
    @Provides
    AlbumDeleter provideChangeTitleInteractor(ChangetitleInteractorImpl changeTitle){
        return changeTitle;
    }

    // DeletePictureInteractor resolves to DeletePictureInteractorImpl.
    @Provides
    DeletePictureInteractor provideDeletePictureInteractor(DeletePictureInteractorImpl deletePicture){
        return deletePicture;
    }

    // Injection sites ask for DeletePoiClusterInteractor. DeletePoiClusterInteratorImpl, spelled
    // as declared, appears only as the parameter the graph must build.
    @Provides
    DeletePoiClusterInteractor provideDeletePoiClusterInteractor(DeletePoiClusterInteratorImpl deletePoiCluster){
        return deletePoiCluster;
    }

    // Moving and deleting a picture are separate keys, each with its own implementation.
    @Provides
    MovePictureInteractor provideMovePictureInteractor(MovePictureInteractorImpl movePicture){
        return movePicture;
    }

    @Provides
    SetNewPoiInteractor provideSetNewPoiInteractor(SetNewPoiInteractorImpl setNewPoi){
        return setNewPoi;
    }

    @Provides
    WriteExperienceInteractor provideWriteExperienceInteractor(WriteExperienceInteractorImpl writeExperience){
        return writeExperience;
    }

    // GetEditTripCompletion and the connection-state interactor below come from the preview
    // package but are bound here too. This lets the edit screen's injected classes request them
    // without another module.
    @Provides
    GetEditTripCompletion provideGetEditTripCompletion(GetEditTripCompletionImpl editTripCompletion){
        return editTripCompletion;
    }

    @Provides
    GetTripConnectionStateInteractor provideGetTripConnectionStateInteractor(GetTripConnectionStateInteractorImpl connectionState){
        return connectionState;
    }

    // PublishTripInteractor resolves to PublishTripInteractorImpl. A second provider for PublishTripInteractor in the
    // same graph would be a duplicate binding error.
    @Provides
    PublishTripInteractor providePublishTripInteractor(PublishTripInteractorImpl publish){
        return publish;
    }

    // Loading a single trip and loading its POIs are two bindings. A presenter that needs both the
    // trip and its POIs injects both.
    @Provides
    GetSingleTripInteractor provideGetSingleTripInteractor(GetSingleTripInteractorImpl getSingleTrip){
        return getSingleTrip;
    }

    // The last provider follows the same pattern: the interface key decides what injection sites
    // see, and GetTripPoisInteractorImpl must be obtainable from the graph for this binding to
    // resolve.
    @Provides
    GetTripPoisInteractor provideGetTripPoisInteractor(GetTripPoisInteractorImpl getTripPois){
        return getTripPois;
    }
}
