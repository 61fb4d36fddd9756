/*
 * Builds an EditTripPresenter for Dagger's runtime graph through field injection rather than
 * constructor arguments. attach must run first: it looks up one binding per injected field by its
 * string key, plus a members-only binding for BasePresenter. getDependencies reports those same
 * bindings so the graph can validate and link them. get creates the presenter with its no-argument
 * constructor and then hands it to injectMembers, which copies a value from each binding into the
 * presenter field of the same name and finishes with the fields BasePresenter declares.
 */
package com.evsavel.app.features.trips.edit;

import com.evsavel.app.abtest.ABTestProvider;
import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.base.repository.datasource.GalleryPicturesDataSource;
import com.evsavel.app.core.tracking.events.edit_trip.DeletePoiTrack;
import com.evsavel.app.core.tracking.events.edit_trip.EmptyPoiNameTrack;
import com.evsavel.app.navigation.Router;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import com.evsavel.app.features.accounts.GetCurrentUserInteractor;
import com.evsavel.app.features.albums.mytrips.interactors.DeleteTripInteractor;
import com.evsavel.app.features.albums.mytrips.interactors.PauseTripInteractor;
import com.evsavel.app.features.albums.mytrips.interactors.ToggleTripPrivacyInteractor;
import unnamed.PoiTripAlbumLoader;
import com.evsavel.app.features.trips.edit.interactors.ChangeStarredPOIPictureInteractor;
import com.evsavel.app.features.trips.edit.interactors.ChangeStarredPictureInteractor;
import unnamed.AlbumDeleter;
import com.evsavel.app.features.trips.edit.interactors.DeletePictureInteractor;
import com.evsavel.app.features.trips.edit.interactors.DeletePoiClusterInteractor;
import com.evsavel.app.features.trips.edit.interactors.MovePictureInteractor;
import com.evsavel.app.features.trips.edit.interactors.SetNewPoiInteractor;
import com.evsavel.app.features.trips.preview.interactors.GetEditTripCompletion;
import com.evsavel.app.features.trips.preview.interactors.GetTripConnectionStateInteractor;
import com.evsavel.app.features.trips.sharing.interactors.PublishTripInteractor;
import com.evsavel.app.features.trips.trips.interactors.GetSingleTripInteractor;
import com.evsavel.app.features.trips.trips.interactors.GetTripPoisInteractor;
import com.evsavel.app.ui.services.ServiceControl;

/**
 * Holds one binding per injected presenter field. The bindings stay null until attach runs, so
 * calling get or injectMembers before linking throws NullPointerException.
 */
public final class EditTripPresenter$$InjectAdapter extends Binding<EditTripPresenter> {
  private Binding<Router> router;
  private Binding<EventBus> eventBus;
  private Binding<DeletePoiTrack> deletePoiTrack;
  private Binding<GetEditTripCompletion> getEditTripCompletion;
  private Binding<ABTestProvider> abTestProvider;
  private Binding<DeleteTripInteractor> deleteTripInteractor;
  private Binding<GetTripPoisInteractor> getTripPoisInteractor;
  private Binding<GetCurrentUserInteractor> getCurrentUserInteractor;
  private Binding<PublishTripInteractor> publishTripInteractor;
  private Binding<GalleryPicturesDataSource> galleryPicturesDataSource;
  private Binding<GetSingleTripInteractor> getSingleTripInteractor;
  private Binding<GetTripConnectionStateInteractor> getTripConnectionStateInteractor;
  private Binding<PauseTripInteractor> pauseTripInteractor;
  private Binding<ToggleTripPrivacyInteractor> toggleTripPrivacyInteractor;
  private Binding<ServiceControl> serviceControl;
  private Binding<AlbumDeleter> changeTitleInteractor;
  private Binding<DeletePictureInteractor> deletePictureInteractor;
  private Binding<DeletePoiClusterInteractor> deletePoiClusterInteractor;
  private Binding<MovePictureInteractor> movePictureInteractor;
  private Binding<ChangeStarredPictureInteractor> changeStarredPictureInteractor;
  private Binding<ChangeStarredPOIPictureInteractor> changeStarredPOIPictureInteractor;
  private Binding<PoiTripAlbumLoader> changePoiInteractor;
  private Binding<SetNewPoiInteractor> setNewPoiInteractor;
  /**
   * Holds a binding for a Provider rather than for the tracker itself. The presenter therefore
   * receives a Provider it can ask for an EmptyPoiNameTrack later, instead of one instance fixed
   * at injection time.
   */
  private Binding<Provider<EmptyPoiNameTrack>> emptyPoiNameTrack;
  /**
   * Members-only binding for BasePresenter. It is used here only through injectMembers, to fill
   * the fields the presenter inherits.
   */
  private Binding<BasePresenter> supertype;

  /**
   * Creates a binding for Dagger.
   */
  public EditTripPresenter$$InjectAdapter() {
    // The first key names the presenter for provision, and the members/ key names it for injecting
    // an instance that already exists. The false flag means the binding does not cache, and every
    // call to get below constructs a new presenter.
    super(
        "com.evsavel.app.features.trips.edit.EditTripPresenter",
        "members/com.evsavel.app.features.trips.edit.EditTripPresenter",
        false, EditTripPresenter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // Each key is the fully qualified name of the dependency. EditTripPresenter is recorded as the
    // class that requires it, and this adapter's class loader is passed along for resolving the
    // key.
    router = (Binding<Router>) linker.requestBinding(
        "com.evsavel.app.navigation.Router", EditTripPresenter.class, getClass().getClassLoader());
    eventBus = (Binding<EventBus>) linker.requestBinding(
        "org.greenrobot.eventbus.EventBus", EditTripPresenter.class, getClass().getClassLoader());
    deletePoiTrack = (Binding<DeletePoiTrack>) linker.requestBinding(
        "com.evsavel.app.core.tracking.events.edit_trip.DeletePoiTrack", EditTripPresenter.class, getClass().getClassLoader());
    // The cast is unchecked, so if the binding for this key produces something that is not a
    // GetEditTripCompletion, the failure only shows when the value is assigned in injectMembers.
    getEditTripCompletion = (Binding<GetEditTripCompletion>) linker.requestBinding(
        "com.evsavel.app.features.trips.preview.interactors.GetEditTripCompletion", EditTripPresenter.class, getClass().getClassLoader());
    abTestProvider = (Binding<ABTestProvider>) linker.requestBinding(
        "com.evsavel.app.abtest.ABTestProvider", EditTripPresenter.class, getClass().getClassLoader());
    deleteTripInteractor = (Binding<DeleteTripInteractor>) linker.requestBinding(
        "com.evsavel.app.features.albums.mytrips.interactors.DeleteTripInteractor", EditTripPresenter.class, getClass().getClassLoader());
    getTripPoisInteractor = (Binding<GetTripPoisInteractor>) linker.requestBinding(
        "com.evsavel.app.features.trips.trips.interactors.GetTripPoisInteractor", EditTripPresenter.class, getClass().getClassLoader());
    getCurrentUserInteractor = (Binding<GetCurrentUserInteractor>) linker.requestBinding(
        "com.evsavel.app.features.accounts.GetCurrentUserInteractor", EditTripPresenter.class, getClass().getClassLoader());
    publishTripInteractor = (Binding<PublishTripInteractor>) linker.requestBinding(
        "com.evsavel.app.features.trips.sharing.interactors.PublishTripInteractor", EditTripPresenter.class, getClass().getClassLoader());
    galleryPicturesDataSource = (Binding<GalleryPicturesDataSource>) linker.requestBinding(
        "com.evsavel.app.base.repository.datasource.GalleryPicturesDataSource", EditTripPresenter.class, getClass().getClassLoader());
    getSingleTripInteractor = (Binding<GetSingleTripInteractor>) linker.requestBinding(
        "com.evsavel.app.features.trips.trips.interactors.GetSingleTripInteractor", EditTripPresenter.class, getClass().getClassLoader());
    getTripConnectionStateInteractor = (Binding<GetTripConnectionStateInteractor>) linker.requestBinding(
        "com.evsavel.app.features.trips.preview.interactors.GetTripConnectionStateInteractor", EditTripPresenter.class, getClass().getClassLoader());
    pauseTripInteractor = (Binding<PauseTripInteractor>) linker.requestBinding(
        "com.evsavel.app.features.albums.mytrips.interactors.PauseTripInteractor", EditTripPresenter.class, getClass().getClassLoader());
    toggleTripPrivacyInteractor = (Binding<ToggleTripPrivacyInteractor>) linker.requestBinding(
        "com.evsavel.app.features.albums.mytrips.interactors.ToggleTripPrivacyInteractor", EditTripPresenter.class, getClass().getClassLoader());
    serviceControl = (Binding<ServiceControl>) linker.requestBinding(
        "com.evsavel.app.ui.services.ServiceControl", EditTripPresenter.class, getClass().getClassLoader());
    // The lookup goes by the key string, so this field receives whatever binding is registered
    // under the ChangeTitleInteractor key. The AlbumDeleter type argument matters only when the
    // value is assigned to the presenter in injectMembers.
    changeTitleInteractor = (Binding<AlbumDeleter>) linker.requestBinding(
        "com.evsavel.app.features.trips.edit.interactors.ChangeTitleInteractor", EditTripPresenter.class, getClass().getClassLoader());
    deletePictureInteractor = (Binding<DeletePictureInteractor>) linker.requestBinding(
        "com.evsavel.app.features.trips.edit.interactors.DeletePictureInteractor", EditTripPresenter.class, getClass().getClassLoader());
    deletePoiClusterInteractor = (Binding<DeletePoiClusterInteractor>) linker.requestBinding(
        "com.evsavel.app.features.trips.edit.interactors.DeletePoiClusterInteractor", EditTripPresenter.class, getClass().getClassLoader());
    movePictureInteractor = (Binding<MovePictureInteractor>) linker.requestBinding(
        "com.evsavel.app.features.trips.edit.interactors.MovePictureInteractor", EditTripPresenter.class, getClass().getClassLoader());
    changeStarredPictureInteractor = (Binding<ChangeStarredPictureInteractor>) linker.requestBinding(
        "com.evsavel.app.features.trips.edit.interactors.ChangeStarredPictureInteractor", EditTripPresenter.class, getClass().getClassLoader());
    changeStarredPOIPictureInteractor = (Binding<ChangeStarredPOIPictureInteractor>) linker.requestBinding(
        "com.evsavel.app.features.trips.edit.interactors.ChangeStarredPOIPictureInteractor", EditTripPresenter.class, getClass().getClassLoader());
    // As with changeTitleInteractor, the key names ChangePoiInteractor while the field is typed
    // PoiTripAlbumLoader. The key decides which binding is found.
    changePoiInteractor = (Binding<PoiTripAlbumLoader>) linker.requestBinding(
        "com.evsavel.app.features.trips.edit.interactors.ChangePoiInteractor", EditTripPresenter.class, getClass().getClassLoader());
    setNewPoiInteractor = (Binding<SetNewPoiInteractor>) linker.requestBinding(
        "com.evsavel.app.features.trips.edit.interactors.SetNewPoiInteractor", EditTripPresenter.class, getClass().getClassLoader());
    // The key spells out the full generic Provider type, so the linker resolves a Provider of
    // EmptyPoiNameTrack rather than the tracker class itself.
    emptyPoiNameTrack = (Binding<Provider<EmptyPoiNameTrack>>) linker.requestBinding(
        "javax.inject.Provider<com.evsavel.app.core.tracking.events.edit_trip.EmptyPoiNameTrack>", EditTripPresenter.class, getClass().getClassLoader());
    // The members/ prefix requests injection of BasePresenter's fields only. In this overload,
    // false lets BasePresenter have no injectable fields at all, and true marks the binding as a
    // library one so it is not reported as unused.
    supertype = (Binding<BasePresenter>) linker.requestBinding(
        "members/com.evsavel.app.base.BasePresenter", EditTripPresenter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> injectedDeps, Set<Binding<?>> dependencies) {
    // All 25 bindings go into dependencies, the 24 field bindings and the supertype binding, so
    // the graph links and checks the BasePresenter members binding together with the rest.
    dependencies.add(router);
    dependencies.add(eventBus);
    dependencies.add(deletePoiTrack);
    dependencies.add(getEditTripCompletion);
    dependencies.add(abTestProvider);
    dependencies.add(deleteTripInteractor);
    dependencies.add(getTripPoisInteractor);
    dependencies.add(getCurrentUserInteractor);
    dependencies.add(publishTripInteractor);
    dependencies.add(galleryPicturesDataSource);
    dependencies.add(getSingleTripInteractor);
    dependencies.add(getTripConnectionStateInteractor);
    dependencies.add(pauseTripInteractor);
    dependencies.add(toggleTripPrivacyInteractor);
    dependencies.add(serviceControl);
    dependencies.add(changeTitleInteractor);
    dependencies.add(deletePictureInteractor);
    dependencies.add(deletePoiClusterInteractor);
    dependencies.add(movePictureInteractor);
    dependencies.add(changeStarredPictureInteractor);
    dependencies.add(changeStarredPOIPictureInteractor);
    dependencies.add(changePoiInteractor);
    dependencies.add(setNewPoiInteractor);
    dependencies.add(emptyPoiNameTrack);
    dependencies.add(supertype);
  }

  /**
   * The presenter is returned only after injectMembers completes. If any binding throws while its
   * value is supplied, the exception propagates and no presenter is returned.
   */
  @Override
  public EditTripPresenter get() {
    EditTripPresenter result = new EditTripPresenter();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(EditTripPresenter object) {
    // Each binding's get supplies the value for the field of the same name. Whether that value is
    // a shared instance or a new one depends on that binding, not on this adapter.
    object.router = router.get();
    object.eventBus = eventBus.get();
    object.deletePoiTrack = deletePoiTrack.get();
    object.getEditTripCompletion = getEditTripCompletion.get();
    object.abTestProvider = abTestProvider.get();
    object.deleteTripInteractor = deleteTripInteractor.get();
    object.getTripPoisInteractor = getTripPoisInteractor.get();
    object.getCurrentUserInteractor = getCurrentUserInteractor.get();
    object.publishTripInteractor = publishTripInteractor.get();
    object.galleryPicturesDataSource = galleryPicturesDataSource.get();
    object.getSingleTripInteractor = getSingleTripInteractor.get();
    object.getTripConnectionStateInteractor = getTripConnectionStateInteractor.get();
    object.pauseTripInteractor = pauseTripInteractor.get();
    object.toggleTripPrivacyInteractor = toggleTripPrivacyInteractor.get();
    object.serviceControl = serviceControl.get();
    object.changeTitleInteractor = changeTitleInteractor.get();
    object.deletePictureInteractor = deletePictureInteractor.get();
    object.deletePoiClusterInteractor = deletePoiClusterInteractor.get();
    object.movePictureInteractor = movePictureInteractor.get();
    object.changeStarredPictureInteractor = changeStarredPictureInteractor.get();
    object.changeStarredPOIPictureInteractor = changeStarredPOIPictureInteractor.get();
    object.changePoiInteractor = changePoiInteractor.get();
    object.setNewPoiInteractor = setNewPoiInteractor.get();
    object.emptyPoiNameTrack = emptyPoiNameTrack.get();
    // Runs after all of the presenter's own fields are set and fills the inherited ones through
    // BasePresenter's members binding. Without this call, those inherited fields would stay unset.
    supertype.injectMembers(object);
  }
}
