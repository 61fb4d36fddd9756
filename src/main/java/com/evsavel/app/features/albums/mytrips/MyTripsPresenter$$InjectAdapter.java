/*
 * Dagger 1 binding that builds MyTripsPresenter with its no-argument constructor and then fills
 * its injected fields. attach resolves one Binding per dependency from the Linker, keyed by the
 * fully qualified type name or a Provider key. It must run before get or injectMembers, since both
 * read the stored bindings. getDependencies reports every binding as a members dependency so the
 * graph can check them. injectFields then copies each binding's value into the matching presenter
 * field before passing the object to the BasePresenter members binding.
 */
package com.evsavel.app.features.albums.mytrips;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.core.tracking.events.mytrips.TripPauseSincronizeTrack;
import com.evsavel.app.core.tracking.events.mytrips.TripStartSincronizeTrack;
import com.evsavel.app.core.tracking.events.notifications.local.TripsReadyLocalNotificationTrack;
import com.evsavel.app.features.albums.mytrips.interactors.UpdateTripInteractorImpl;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import com.evsavel.app.features.trips.trips.interactors.GetTripsInteractor;
import com.evsavel.app.features.albums.mytrips.interactors.DeleteTripInteractor;
import dagger.internal.Binding;
import com.evsavel.app.features.albums.mytrips.interactors.PauseTripInteractor;
import com.evsavel.app.domain.permissions.PermissionDatasource;
import com.evsavel.app.features.albums.mytrips.interactors.ResumeTripInteractor;
import com.evsavel.app.ui.services.ServiceControl;
import com.evsavel.app.domain.permissions.SystemPermissionsRequester;
import com.evsavel.app.features.albums.mytrips.interactors.ToggleTripPrivacyInteractor;

/**
 * Binds MyTripsPresenter fields and dependencies using a dagger injector.
 */
public final class MyTripsPresenter$$InjectAdapter extends Binding {

  /**
   * Each field holds the resolved binding for one injected presenter field, and all stay null
   * until attach runs.
   */
  private Binding<Router> routerBinding;
  private Binding<GetTripsInteractor> tripsInteractorBinding;
  private Binding<ToggleTripPrivacyInteractor> toggleTripPrivacyBinding;
  private Binding<DeleteTripInteractor> deleteTripBinding;
  private Binding<UpdateTripInteractorImpl> updateTripBinding;
  private Binding<PauseTripInteractor> pauseTripBinding;
  private Binding<ResumeTripInteractor> resumeTripBinding;
  private Binding<SharedPreferenceManager> preferenceManagerBinding;
  private Binding<ServiceControl> serviceControlBinding;
  private Binding<PermissionDatasource> permissionDatasourceBinding;
  private Binding<SystemPermissionsRequester> systemPermissionsRequesterBinding;
  private Binding<TripsReadyLocalNotificationTrack> tripsReadyNotificationTrackBinding;
  /**
   * Provider keys yield a Provider rather than a single track instance, so the presenter can ask
   * for a track each time it sends an event.
   */
  private Binding<Provider<TripStartSincronizeTrack>> tripStartProviderBinding;
  private Binding<Provider<TripPauseSincronizeTrack>> tripPauseProviderBinding;
  /**
   * Resolved under the members key, so it fills BasePresenter's fields on an existing object
   * instead of building a new one.
   */
  private Binding<BasePresenter> basePresenterBinding;

  /**
   * Each call goes through createInstance, so every request produces a newly constructed and fully
   * injected presenter.
   */
  @Override public Object get() {
    return createInstance();
  }

  /**
   * Used when the presenter already exists; the cast throws ClassCastException for any object that
   * is not a MyTripsPresenter.
   */
  @Override public void injectMembers(Object object) {
    injectFields((MyTripsPresenter) object);
  }

  /**
   * Registers under both the provide key and the members key. The false flag marks the binding as
   * not a singleton, which matches get building a new instance on every call.
   */
  public MyTripsPresenter$$InjectAdapter() {
    super("com.evsavel.app.features.albums.mytrips.MyTripsPresenter",
        "members/com.evsavel.app.features.albums.mytrips.MyTripsPresenter", false,
        MyTripsPresenter.class);
  }

  /**
   * Called by the linker while linking the graph. Each key string must match how the target type
   * is registered, and the class passed as requiredBy records who asked for that key.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // This adapter's own class loader is passed so the linker can load adapters for the requested
    // types from the same loader.
    routerBinding =
        (Binding<Router>) linker.requestBinding("com.evsavel.app.navigation.Router",
            MyTripsPresenter.class, getClass().getClassLoader());
    // The loader field is bound under a different key than its declared type, so the type
    // registered under that key must be castable to GetTripsInteractor.
    tripsInteractorBinding = (Binding<GetTripsInteractor>) linker.requestBinding(
        "com.evsavel.app.features.trips.trips.interactors.GetTripsInteractor",
        MyTripsPresenter.class, getClass().getClassLoader());
    toggleTripPrivacyBinding = (Binding<ToggleTripPrivacyInteractor>) linker.requestBinding(
        "com.evsavel.app.features.albums.mytrips.interactors.ToggleTripPrivacyInteractor",
        MyTripsPresenter.class, getClass().getClassLoader());
    deleteTripBinding = (Binding<DeleteTripInteractor>) linker.requestBinding(
        "com.evsavel.app.features.albums.mytrips.interactors.DeleteTripInteractor",
        MyTripsPresenter.class, getClass().getClassLoader());
    updateTripBinding = (Binding<UpdateTripInteractorImpl>) linker.requestBinding(
        "com.evsavel.app.features.albums.mytrips.interactors.UpdateTripInteractorImpl",
        MyTripsPresenter.class, getClass().getClassLoader());
    pauseTripBinding = (Binding<PauseTripInteractor>) linker.requestBinding(
        "com.evsavel.app.features.albums.mytrips.interactors.PauseTripInteractor",
        MyTripsPresenter.class, getClass().getClassLoader());
    resumeTripBinding = (Binding<ResumeTripInteractor>) linker.requestBinding(
        "com.evsavel.app.features.albums.mytrips.interactors.ResumeTripInteractor",
        MyTripsPresenter.class, getClass().getClassLoader());
    preferenceManagerBinding = (Binding<SharedPreferenceManager>) linker.requestBinding(
        "com.evsavel.app.utils.SharedPreferenceManager", MyTripsPresenter.class,
        getClass().getClassLoader());
    serviceControlBinding = (Binding<ServiceControl>) linker.requestBinding(
        "com.evsavel.app.ui.services.ServiceControl", MyTripsPresenter.class,
        getClass().getClassLoader());
    permissionDatasourceBinding = (Binding<PermissionDatasource>) linker.requestBinding(
        "com.evsavel.app.domain.permissions.PermissionDatasource", MyTripsPresenter.class,
        getClass().getClassLoader());
    systemPermissionsRequesterBinding = (Binding<SystemPermissionsRequester>) linker.requestBinding(
        "com.evsavel.app.domain.permissions.SystemPermissionsRequester", MyTripsPresenter.class,
        getClass().getClassLoader());
    tripsReadyNotificationTrackBinding = (Binding<TripsReadyLocalNotificationTrack>) linker.requestBinding(
        "com.evsavel.app.core.tracking.events.notifications.local.TripsReadyLocalNotificationTrack",
        MyTripsPresenter.class, getClass().getClassLoader());
    tripStartProviderBinding = (Binding<Provider<TripStartSincronizeTrack>>) linker.requestBinding(
        "javax.inject.Provider<com.evsavel.app.core.tracking.events.mytrips.TripStartSincronizeTrack>",
        MyTripsPresenter.class, getClass().getClassLoader());
    tripPauseProviderBinding = (Binding<Provider<TripPauseSincronizeTrack>>) linker.requestBinding(
        "javax.inject.Provider<com.evsavel.app.core.tracking.events.mytrips.TripPauseSincronizeTrack>",
        MyTripsPresenter.class, getClass().getClassLoader());
    // Only this supertype request uses the two extra flags, because it asks for a members binding
    // rather than a provide binding.
    basePresenterBinding = (Binding<BasePresenter>) linker.requestBinding(
        "members/com.evsavel.app.base.BasePresenter", MyTripsPresenter.class,
        getClass().getClassLoader(), false, true);
  }

  /**
   * Every dependency goes into the members set and none into getBindings. The presenter's
   * constructor takes no arguments, so all dependencies arrive through field injection.
   */
  @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
    injectMembersBindings.add(routerBinding);
    injectMembersBindings.add(tripsInteractorBinding);
    injectMembersBindings.add(toggleTripPrivacyBinding);
    injectMembersBindings.add(deleteTripBinding);
    injectMembersBindings.add(updateTripBinding);
    injectMembersBindings.add(pauseTripBinding);
    injectMembersBindings.add(resumeTripBinding);
    injectMembersBindings.add(preferenceManagerBinding);
    injectMembersBindings.add(serviceControlBinding);
    injectMembersBindings.add(permissionDatasourceBinding);
    injectMembersBindings.add(systemPermissionsRequesterBinding);
    injectMembersBindings.add(tripsReadyNotificationTrackBinding);
    injectMembersBindings.add(tripStartProviderBinding);
    injectMembersBindings.add(tripPauseProviderBinding);
    injectMembersBindings.add(basePresenterBinding);
  }

  /**
   * Construction and injection happen in one step, so a presenter obtained through get has all its
   * injected fields set, provided attach has already run.
   */
  public MyTripsPresenter createInstance() {
    MyTripsPresenter result = new MyTripsPresenter();
    injectFields(result);
    return result;
  }

  /**
   * Calls each binding's get once per injection. The subclass fields are set first, and
   * BasePresenter's fields are filled last through its members binding.
   */
  public void injectFields(MyTripsPresenter object) {
    object.router = routerBinding.get();
    object.getTripsInteractor = tripsInteractorBinding.get();
    object.toggleTripPrivacyInteractor = toggleTripPrivacyBinding.get();
    object.deleteTripInteractor = deleteTripBinding.get();
    object.updateTripInteractor = updateTripBinding.get();
    object.pauseTripInteractor = pauseTripBinding.get();
    object.resumeTripInteractor = resumeTripBinding.get();
    object.preferenceManager = preferenceManagerBinding.get();
    object.serviceControl = serviceControlBinding.get();
    object.permissionDatasource = permissionDatasourceBinding.get();
    object.systemPermissionsRequester = systemPermissionsRequesterBinding.get();
    object.tripsReadyNotificationTrack = tripsReadyNotificationTrackBinding.get();
    // The Provider itself is stored rather than a track, so the presenter requests a track from it
    // each time it sends one.
    object.tripStartSincronizeTrackProvider = tripStartProviderBinding.get();
    object.tripPauseSincronizeTrackProvider = tripPauseProviderBinding.get();
    basePresenterBinding.injectMembers(object);
  }
}
