/*
 * Dagger binding for ProfileTripsRiverDetailPresenter, which is built through its constructor
 * rather than its fields. attach looks up five constructor bindings and the members binding of
 * ProfileDetailPresenter. create reads each binding once and passes the values to the constructor
 * in the order it declares, then lets the superclass binding inject its fields. attach has to run
 * first, since every adapter is null until it does.
 */
package com.evsavel.app.ui.profile.detail;

import com.evsavel.app.core.tracking.events.profile.CardClickTrack;
import com.evsavel.app.core.tracking.events.profile.SearchCardTrack;
import com.evsavel.app.navigation.Router;

import dagger.Lazy;
import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.features.profiles.user_trips.GetUserTrips;
import com.evsavel.app.data.accounts.UserAccountsRepository;

public final class ProfileTripsRiverDetailPresenter$$InjectAdapter extends Binding  {
  private Binding<GetUserTrips> getUserTripsAdapter;
  private Binding<Router> routerAdapter;
  private Binding<UserAccountsRepository> accountsRepositoryAdapter;
  /**
   * Bound under a dagger.Lazy key, so the presenter receives a wrapper and the tracker itself is
   * only produced on the wrapper's first get.
   */
  private Binding<Lazy<SearchCardTrack>> searchCardTrackAdapter;
  private Binding<Lazy<CardClickTrack>> cardClickTrackAdapter;
  private Binding<ProfileDetailPresenter> superAdapter;

  @Override public Object get() {
    return create();
  }

  @Override public void injectMembers(Object target) {
    injectFields((ProfileTripsRiverDetailPresenter) target);
  }

  /**
   * Not a singleton, so each get constructs a new presenter.
   */
  public ProfileTripsRiverDetailPresenter$$InjectAdapter() {
    super("com.evsavel.app.ui.profile.detail.ProfileTripsRiverDetailPresenter", "members/com.evsavel.app.ui.profile.detail.ProfileTripsRiverDetailPresenter", false, ProfileTripsRiverDetailPresenter.class);
  }

  @Override public void attach(Linker linker) {
    // The loader is bound by the GetUserTrips key but held as GetUserTrips, so the cast relies on
    // that binding producing a GetUserTrips.
    getUserTripsAdapter = (Binding<GetUserTrips>) linker.requestBinding("com.evsavel.app.features.profiles.user_trips.GetUserTrips", ProfileTripsRiverDetailPresenter.class, getClass().getClassLoader());
    routerAdapter = (Binding<Router>) linker.requestBinding("com.evsavel.app.navigation.Router", ProfileTripsRiverDetailPresenter.class, getClass().getClassLoader());
    accountsRepositoryAdapter = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", ProfileTripsRiverDetailPresenter.class, getClass().getClassLoader());
    searchCardTrackAdapter = (Binding<Lazy<SearchCardTrack>>) linker.requestBinding("dagger.Lazy<com.evsavel.app.core.tracking.events.profile.SearchCardTrack>", ProfileTripsRiverDetailPresenter.class, getClass().getClassLoader());
    cardClickTrackAdapter = (Binding<Lazy<CardClickTrack>>) linker.requestBinding("dagger.Lazy<com.evsavel.app.core.tracking.events.profile.CardClickTrack>", ProfileTripsRiverDetailPresenter.class, getClass().getClassLoader());
    superAdapter = (Binding<ProfileDetailPresenter>) linker.requestBinding("members/com.evsavel.app.ui.profile.detail.ProfileDetailPresenter", ProfileTripsRiverDetailPresenter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * The five constructor bindings go into injectables and only the superclass binding into
   * superTypes.
   */
  @Override public void getDependencies(Set injectables, Set superTypes) {
    injectables.add(getUserTripsAdapter);
    injectables.add(routerAdapter);
    injectables.add(accountsRepositoryAdapter);
    injectables.add(searchCardTrackAdapter);
    injectables.add(cardClickTrackAdapter);
    superTypes.add(superAdapter);
  }

  public ProfileTripsRiverDetailPresenter create() {
    // Argument order must match the constructor: loader, router, accounts repository, then the two
    // lazy trackers.
    ProfileTripsRiverDetailPresenter result = new ProfileTripsRiverDetailPresenter(getUserTripsAdapter.get(), routerAdapter.get(), accountsRepositoryAdapter.get(), searchCardTrackAdapter.get(), cardClickTrackAdapter.get());
    injectFields(result);
    return result;
  }

  public void injectFields(ProfileTripsRiverDetailPresenter object) {
    // No fields of its own to set, so only the superclass binding runs.
    superAdapter.injectMembers(object);
  }
}
