/*
 * Supplies TripPreviewPresenter instances to the Dagger 1 object graph. attach looks up one
 * binding per injected presenter field, plus the members binding for BasePresenter.
 * getDependencies reports all of them to the linker. get builds a presenter and hands it to
 * injectMembers, which copies a value from each binding into its field. attach must run before get
 * or injectMembers, because every binding field is null until then.
 */
package com.evsavel.app.features.trips.preview;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.base.repository.datasource.GalleryPicturesDataSource;
import com.evsavel.app.core.tracking.events.notifications.local.ReviveTripOpenLocalNotificationTrack;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.features.trips.trips.interactors.GetSingleTripInteractor;
import dagger.internal.Binding;
import com.evsavel.app.features.albums.mytrips.interactors.PauseTripInteractor;
import com.evsavel.app.features.trips.preview.interactors.GetTripPreviewInteractor;
import com.evsavel.app.features.trips.preview.interactors.GetTripConnectionStateInteractor;
import com.evsavel.app.ui.services.ServiceControl;
import com.evsavel.app.features.albums.mytrips.interactors.ToggleTripPrivacyInteractor;
import com.evsavel.app.features.trips.sharing.interactors.PublishTripInteractor;
import com.evsavel.app.features.albums.mytrips.interactors.UpdateTripInteractor;
import com.evsavel.app.features.accounts.GetCurrentUserInteractor;
import com.evsavel.app.features.accounts.SetRealUserInteractor;

public final class TripPreviewPresenter$$InjectAdapter extends Binding<TripPreviewPresenter> {
  private Binding<GetSingleTripInteractor> singleTripBinding;
  private Binding<GalleryPicturesDataSource> galleryDataSourceBinding;
  private Binding<GetTripPreviewInteractor> tripPreviewBinding;
  private Binding<GetTripConnectionStateInteractor> connectionStateBinding;
  private Binding<UpdateTripInteractor> updateTripBinding;
  private Binding<PauseTripInteractor> pauseTripBinding;
  private Binding<GetCurrentUserInteractor> currentUserBinding;
  private Binding<SetRealUserInteractor> setRealUserBinding;
  private Binding<SharedPreferenceManager> preferenceManagerBinding;
  private Binding<ToggleTripPrivacyInteractor> togglePrivacyBinding;
  private Binding<PublishTripInteractor> publishTripBinding;
  private Binding<ServiceControl> serviceControlBinding;
  private Binding<Router> routerBinding;
  private Binding<ReviveTripOpenLocalNotificationTrack> reviveNotificationBinding;
  /**
   * Binding for the members declared in BasePresenter, requested by its members key, so it only
   * injects fields of an existing object and never constructs one.
   */
  private Binding<BasePresenter> supertype;

  public TripPreviewPresenter$$InjectAdapter() {
    // The first key lets the graph provide whole presenters and the second lets it inject an
    // existing one; false marks the binding as not a singleton, so each get call builds a new
    // presenter.
    super("com.evsavel.app.features.trips.preview.TripPreviewPresenter", "members/com.evsavel.app.features.trips.preview.TripPreviewPresenter", false, TripPreviewPresenter.class);
  }

  @Override
  public void attach(Linker linker) {
    // Keys are the fully qualified class names of the dependencies, so moving or renaming one of
    // those classes means updating its string here; the presenter class is passed as the requester
    // so a missing binding is reported against it.
    singleTripBinding = (Binding<GetSingleTripInteractor>) linker.requestBinding("com.evsavel.app.features.trips.trips.interactors.GetSingleTripInteractor", TripPreviewPresenter.class, getClass().getClassLoader());
    galleryDataSourceBinding = (Binding<GalleryPicturesDataSource>) linker.requestBinding("com.evsavel.app.base.repository.datasource.GalleryPicturesDataSource", TripPreviewPresenter.class, getClass().getClassLoader());
    tripPreviewBinding = (Binding<GetTripPreviewInteractor>) linker.requestBinding("com.evsavel.app.features.trips.preview.interactors.GetTripPreviewInteractor", TripPreviewPresenter.class, getClass().getClassLoader());
    connectionStateBinding = (Binding<GetTripConnectionStateInteractor>) linker.requestBinding("com.evsavel.app.features.trips.preview.interactors.GetTripConnectionStateInteractor", TripPreviewPresenter.class, getClass().getClassLoader());
    updateTripBinding = (Binding<UpdateTripInteractor>) linker.requestBinding("com.evsavel.app.features.albums.mytrips.interactors.UpdateTripInteractor", TripPreviewPresenter.class, getClass().getClassLoader());
    pauseTripBinding = (Binding<PauseTripInteractor>) linker.requestBinding("com.evsavel.app.features.albums.mytrips.interactors.PauseTripInteractor", TripPreviewPresenter.class, getClass().getClassLoader());
    currentUserBinding = (Binding<GetCurrentUserInteractor>) linker.requestBinding("com.evsavel.app.features.accounts.GetCurrentUserInteractor", TripPreviewPresenter.class, getClass().getClassLoader());
    setRealUserBinding = (Binding<SetRealUserInteractor>) linker.requestBinding("com.evsavel.app.features.accounts.SetRealUserInteractor", TripPreviewPresenter.class, getClass().getClassLoader());
    preferenceManagerBinding = (Binding<SharedPreferenceManager>) linker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", TripPreviewPresenter.class, getClass().getClassLoader());
    togglePrivacyBinding = (Binding<ToggleTripPrivacyInteractor>) linker.requestBinding("com.evsavel.app.features.albums.mytrips.interactors.ToggleTripPrivacyInteractor", TripPreviewPresenter.class, getClass().getClassLoader());
    publishTripBinding = (Binding<PublishTripInteractor>) linker.requestBinding("com.evsavel.app.features.trips.sharing.interactors.PublishTripInteractor", TripPreviewPresenter.class, getClass().getClassLoader());
    serviceControlBinding = (Binding<ServiceControl>) linker.requestBinding("com.evsavel.app.ui.services.ServiceControl", TripPreviewPresenter.class, getClass().getClassLoader());
    routerBinding = (Binding<Router>) linker.requestBinding("com.evsavel.app.navigation.Router", TripPreviewPresenter.class, getClass().getClassLoader());
    reviveNotificationBinding = (Binding<ReviveTripOpenLocalNotificationTrack>) linker.requestBinding("com.evsavel.app.core.tracking.events.notifications.local.ReviveTripOpenLocalNotificationTrack", TripPreviewPresenter.class, getClass().getClassLoader());
    // The trailing false lets BasePresenter have no injectable members without an error, and true
    // marks it as a library binding so it is not reported as unused.
    supertype = (Binding<BasePresenter>) linker.requestBinding("members/com.evsavel.app.base.BasePresenter", TripPreviewPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(singleTripBinding);
    injectMembersBindings.add(galleryDataSourceBinding);
    injectMembersBindings.add(tripPreviewBinding);
    injectMembersBindings.add(connectionStateBinding);
    injectMembersBindings.add(updateTripBinding);
    injectMembersBindings.add(pauseTripBinding);
    injectMembersBindings.add(currentUserBinding);
    injectMembersBindings.add(setRealUserBinding);
    injectMembersBindings.add(preferenceManagerBinding);
    injectMembersBindings.add(togglePrivacyBinding);
    injectMembersBindings.add(publishTripBinding);
    injectMembersBindings.add(serviceControlBinding);
    injectMembersBindings.add(routerBinding);
    injectMembersBindings.add(reviveNotificationBinding);
    injectMembersBindings.add(supertype);
  }

  @Override
  public TripPreviewPresenter get() {
    TripPreviewPresenter result = new TripPreviewPresenter();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(TripPreviewPresenter object) {
    // Each get returns whatever the dependency's own binding provides, which may be shared or
    // fresh depending on how that binding is scoped.
    object.getSingleTripInteractor = singleTripBinding.get();
    object.galleryPicturesDataSource = galleryDataSourceBinding.get();
    object.getTripPreviewInteractor = tripPreviewBinding.get();
    object.getTripConnectionStateInteractor = connectionStateBinding.get();
    object.updateTripInteractor = updateTripBinding.get();
    object.pauseTripInteractor = pauseTripBinding.get();
    object.getCurrentUserInteractor = currentUserBinding.get();
    object.setRealUserInteractor = setRealUserBinding.get();
    object.sharedPreferenceManager = preferenceManagerBinding.get();
    object.toggleTripPrivacyInteractor = togglePrivacyBinding.get();
    object.publishTripInteractor = publishTripBinding.get();
    object.serviceControl = serviceControlBinding.get();
    object.router = routerBinding.get();
    object.reviveTripOpenNotificationTrack = reviveNotificationBinding.get();
    // Runs after the presenter's own fields so the fields declared in BasePresenter are set too;
    // without it those inherited fields would stay unset.
    supertype.injectMembers(object);
  }

}
