/*
 * Builds TripsSearchPresenter by constructor injection with a Router and a GetUserTrips. It then
 * runs members injection for the SearchPresenter supertype, so any fields injected there are
 * filled as well.
 */
package com.evsavel.app.features.search.trips;

import com.evsavel.app.features.search.SearchPresenter;
import com.evsavel.app.navigation.Router;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.features.profiles.user_trips.GetUserTrips;
import dagger.internal.Binding;

public final class TripsSearchPresenter$$InjectAdapter extends Binding<TripsSearchPresenter> {
  private Binding<Router> router;
  private Binding<GetUserTrips> userTrips;
  /**
   * Members-injection binding for the superclass. injectMembers here only forwards to it.
   */
  private Binding<SearchPresenter> supertype;

  public TripsSearchPresenter$$InjectAdapter() {
    super("com.evsavel.app.features.search.trips.TripsSearchPresenter", "members/com.evsavel.app.features.search.trips.TripsSearchPresenter", false, TripsSearchPresenter.class);
  }
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    router = (Binding<Router>)linker.requestBinding("com.evsavel.app.navigation.Router", TripsSearchPresenter.class, getClass().getClassLoader());
    userTrips = (Binding<GetUserTrips>)linker.requestBinding("com.evsavel.app.features.profiles.user_trips.GetUserTrips", TripsSearchPresenter.class, getClass().getClassLoader());
    // The trailing false and true set mustHaveInjections to false, so a SearchPresenter with no
    // injected fields is accepted, and set library to true.
    supertype = (Binding<SearchPresenter>)linker.requestBinding("members/com.evsavel.app.features.search.SearchPresenter", TripsSearchPresenter.class, getClass().getClassLoader(), false, true);
  }
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(router);
    getBindings.add(userTrips);
    // The supertype goes into injectMembersBindings because it fills fields after construction,
    // not constructor arguments.
    injectMembersBindings.add(supertype);
  }
  @Override public TripsSearchPresenter get() {
    TripsSearchPresenter result = new TripsSearchPresenter(router.get(), userTrips.get());
    // Supertype fields are filled only after the constructor returns, so the constructor cannot
    // rely on them.
    injectMembers(result);
    return result;
  }
  @Override public void injectMembers(TripsSearchPresenter object) {
    supertype.injectMembers(object);
  }
}
