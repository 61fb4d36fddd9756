/*
 * Dagger 1 binding that builds MainPresenter objects for the object graph. The linker calls attach
 * first, which looks up one binding per constructor dependency plus a members binding for the
 * BasePresenter superclass. getDependencies then reports those bindings so the graph can be
 * checked. get uses them to construct a presenter and finish its superclass injection. attach has
 * to run before get or injectMembers, because until then every binding field is null.
 */
package com.evsavel.app.features.main;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.core.notifications.base.SaveExistingTripsNotifications;
import com.evsavel.app.core.notifications.base.SaveLifecycleNotifications;
import com.evsavel.app.core.tracking.events.cristaliza.CristalizaInitTrack;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.domain.events.GetEventAvailability;
import com.evsavel.app.permissions.GetUserPermissions;
import com.evsavel.app.tracking.HomeViewTrack;
import com.evsavel.app.domain.auth.SaveIp;
import com.evsavel.app.data.accounts.UserAccountsRepository;

/**
 * A {@link Binding} representing an injection of field and/or constructor members.
 */
@SuppressWarnings("ALL")
public final class MainPresenter$$InjectAdapter extends Binding<MainPresenter> {
  /**
   * Each field holds the binding for one constructor argument of MainPresenter, and stays null
   * until attach fills it.
   */
  private Binding<SharedPreferenceManager> preferences;
  private Binding<Router> router;
  private Binding<UserAccountsRepository> userAccounts;
  private Binding<GetUserPermissions> permissions;
  private Binding<HomeViewTrack> homeViewTrack;
  private Binding<CristalizaInitTrack> cristalizaInitTrack;
  private Binding<SaveLifecycleNotifications> saveLifecycleNotifications;
  private Binding<SaveExistingTripsNotifications> saveExistingTripsNotifications;
  private Binding<SaveIp> saveIp;
  private Binding<GetEventAvailability> eventAvailability;
  /**
   * Members-injection binding for BasePresenter, used only to inject the superclass's fields after
   * construction, never to create an object.
   */
  private Binding<BasePresenter> supertype;

  public MainPresenter$$InjectAdapter() {
    // The first key lets MainPresenter be provided, and the second, with the members/ prefix, lets
    // an existing instance be injected. false marks the binding as not a singleton, so every get
    // call builds a new presenter.
    super("com.evsavel.app.features.main.MainPresenter", "members/com.evsavel.app.features.main.MainPresenter", false, MainPresenter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Each lookup names MainPresenter as the requirer, which Dagger uses when it reports a missing
    // binding. The adapter's own class loader is used to resolve the key's class.
    preferences = (Binding<SharedPreferenceManager>) linker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", MainPresenter.class, getClass().getClassLoader());
    router = (Binding<Router>) linker.requestBinding("com.evsavel.app.navigation.Router", MainPresenter.class, getClass().getClassLoader());
    userAccounts = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", MainPresenter.class, getClass().getClassLoader());
    permissions = (Binding<GetUserPermissions>) linker.requestBinding("com.evsavel.app.permissions.GetUserPermissions", MainPresenter.class, getClass().getClassLoader());
    homeViewTrack = (Binding<HomeViewTrack>) linker.requestBinding("com.evsavel.app.tracking.HomeViewTrack", MainPresenter.class, getClass().getClassLoader());
    cristalizaInitTrack = (Binding<CristalizaInitTrack>) linker.requestBinding("com.evsavel.app.core.tracking.events.cristaliza.CristalizaInitTrack", MainPresenter.class, getClass().getClassLoader());
    saveLifecycleNotifications = (Binding<SaveLifecycleNotifications>) linker.requestBinding("com.evsavel.app.core.notifications.base.SaveLifecycleNotifications", MainPresenter.class, getClass().getClassLoader());
    saveExistingTripsNotifications = (Binding<SaveExistingTripsNotifications>) linker.requestBinding("com.evsavel.app.core.notifications.base.SaveExistingTripsNotifications", MainPresenter.class, getClass().getClassLoader());
    saveIp = (Binding<SaveIp>) linker.requestBinding("com.evsavel.app.domain.auth.SaveIp", MainPresenter.class, getClass().getClassLoader());
    eventAvailability = (Binding<GetEventAvailability>) linker.requestBinding("com.evsavel.app.domain.events.GetEventAvailability", MainPresenter.class, getClass().getClassLoader());
    // The two extra flags say the superclass need not have any injectable members and mark the
    // lookup as a library binding, so an empty BasePresenter members binding is accepted.
    supertype = (Binding<BasePresenter>) linker.requestBinding("members/com.evsavel.app.base.BasePresenter", MainPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The ten constructor dependencies go into the provision set, while the superclass binding
    // goes into the members-injection set below, matching how get and injectMembers use them.
    getBindings.add(preferences);
    getBindings.add(router);
    getBindings.add(userAccounts);
    getBindings.add(permissions);
    getBindings.add(homeViewTrack);
    getBindings.add(cristalizaInitTrack);
    getBindings.add(saveLifecycleNotifications);
    getBindings.add(saveExistingTripsNotifications);
    getBindings.add(saveIp);
    getBindings.add(eventAvailability);
    injectMembersBindings.add(supertype);
  }

  @Override
  public MainPresenter get() {
    // Arguments are passed in the exact parameter order of MainPresenter's constructor, starting
    // with preferences, router and userAccounts, so any change to that constructor must be
    // mirrored here.
    MainPresenter result = new MainPresenter(preferences.get(), router.get(), userAccounts.get(), permissions.get(), homeViewTrack.get(), cristalizaInitTrack.get(), saveLifecycleNotifications.get(), saveExistingTripsNotifications.get(), saveIp.get(), eventAvailability.get());
    // Superclass fields are filled only after construction, so the MainPresenter constructor
    // cannot rely on anything BasePresenter receives through field injection.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MainPresenter object) {
    // MainPresenter declares no injected fields of its own, so member injection is only the
    // BasePresenter step.
    supertype.injectMembers(object);
  }

}
