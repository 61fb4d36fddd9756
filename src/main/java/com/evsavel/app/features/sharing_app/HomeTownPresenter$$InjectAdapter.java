/*
 * Builds and fills HomeTownPresenter for Dagger 1 by field injection. The linker first calls
 * attach, which looks up one binding per @Inject field plus the members binding of BasePresenter.
 * getDependencies reports these so the graph can check and link them. get then constructs the
 * presenter with its no-argument constructor, and injectMembers assigns each field from its
 * binding before letting BasePresenter inject its own fields.
 */
package com.evsavel.app.features.sharing_app;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.tracking.sharingapp.HometownSearchTrack;
import dagger.internal.Binding;
import com.evsavel.app.features.sharing_app.interactors.SearchHomeTownInteractor;
import com.evsavel.app.ui.services.ServiceControl;
import com.evsavel.app.features.sharing_app.interactors.SetHomeTownInteractor;

public final class HomeTownPresenter$$InjectAdapter extends Binding<HomeTownPresenter> {
  /**
   * All seven bindings stay null until attach runs, so get and injectMembers must follow it.
   */
  private Binding<SearchHomeTownInteractor> searchInteractorProvider;
  private Binding<SetHomeTownInteractor> setInteractorProvider;
  private Binding<ServiceControl> serviceControlProvider;
  private Binding<Router> routerProvider;
  private Binding<SharedPreferenceManager> sharedPreferenceManagerProvider;
  private Binding<HometownSearchTrack> hometownSearchTrackProvider;
  private Binding<BasePresenter> basePresenterProvider;

  public HomeTownPresenter$$InjectAdapter() {
    // The provide key lets others request the presenter itself, and the members/ key lets an
    // existing instance be injected; false means each get builds a new presenter.
    super("com.evsavel.app.features.sharing_app.HomeTownPresenter", "members/com.evsavel.app.features.sharing_app.HomeTownPresenter", false, HomeTownPresenter.class);
  }

  /**
   * Used internally by Dagger as each module is linked.
   * Call {@link Linker#requestBinding} once for each transitive dependency.
   */
  @SuppressWarnings("unchecked") // Imprecise injection lookups this way.
  @Override public void attach(Linker linker) {
    // Each request passes HomeTownPresenter as the requiring class, which the linker names when it
    // reports a missing binding.
    searchInteractorProvider = (Binding<SearchHomeTownInteractor>) linker.requestBinding("com.evsavel.app.features.sharing_app.interactors.SearchHomeTownInteractor", HomeTownPresenter.class, getClass().getClassLoader());
    setInteractorProvider = (Binding<SetHomeTownInteractor>) linker.requestBinding("com.evsavel.app.features.sharing_app.interactors.SetHomeTownInteractor", HomeTownPresenter.class, getClass().getClassLoader());
    serviceControlProvider = (Binding<ServiceControl>) linker.requestBinding("com.evsavel.app.ui.services.ServiceControl", HomeTownPresenter.class, getClass().getClassLoader());
    routerProvider = (Binding<Router>) linker.requestBinding("com.evsavel.app.navigation.Router", HomeTownPresenter.class, getClass().getClassLoader());
    sharedPreferenceManagerProvider = (Binding<SharedPreferenceManager>) linker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", HomeTownPresenter.class, getClass().getClassLoader());
    hometownSearchTrackProvider = (Binding<HometownSearchTrack>) linker.requestBinding("com.evsavel.app.tracking.sharingapp.HometownSearchTrack", HomeTownPresenter.class, getClass().getClassLoader());
    // Requests the superclass members binding with mustHaveInjections false and library true, so
    // linking succeeds even if BasePresenter has no injectable fields.
    basePresenterProvider = (Binding<BasePresenter>) linker.requestBinding("members/com.evsavel.app.base.BasePresenter", HomeTownPresenter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally by Dagger to inject transitive dependencies.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Fields go into injectMembersBindings rather than getBindings because injectMembers fills
    // them; none is a constructor parameter.
    injectMembersBindings.add(searchInteractorProvider);
    injectMembersBindings.add(setInteractorProvider);
    injectMembersBindings.add(serviceControlProvider);
    injectMembersBindings.add(routerProvider);
    injectMembersBindings.add(sharedPreferenceManagerProvider);
    injectMembersBindings.add(hometownSearchTrackProvider);
    injectMembersBindings.add(basePresenterProvider);
  }

  @Override public HomeTownPresenter get() {
    // The no-argument constructor leaves every @Inject field null until injectMembers runs.
    HomeTownPresenter result = new HomeTownPresenter();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(HomeTownPresenter object) {
    // These direct assignments only compile while the presenter's @Inject fields stay non-private.
    object.searchHomeTownInteractor = searchInteractorProvider.get();
    object.setHomeTownInteractor = setInteractorProvider.get();
    object.serviceControl = serviceControlProvider.get();
    object.router = routerProvider.get();
    object.sharedPreferenceManager = sharedPreferenceManagerProvider.get();
    object.hometownSearchTrack = hometownSearchTrackProvider.get();
    // Superclass fields are injected last, after the presenter's own fields are set.
    basePresenterProvider.injectMembers(object);
  }
}
