/*
 * Registers UserTripActivityModule's six provider methods with the Dagger object graph, each under
 * the fully qualified name of the type it yields. contributeBindings puts one ProvidesBinding per
 * method into the BindingsGroup. When the graph is linked, each binding's attach asks the Linker
 * for the concrete Impl, and getDependencies reports that binding for validation. get then
 * resolves the Impl and passes it to the matching module method. The pager-adapter binding needs
 * nothing from the graph, so it calls its method directly; no binding is a singleton.
 */
package com.evsavel.app.features.trips.usertrips;

import com.evsavel.app.core.notifications.interactors.DeleteAllTripsNotification;
import com.evsavel.app.core.notifications.interactors.DeleteAllTripsNotificationImpl;
import com.evsavel.app.features.albums.mytrips.interactors.DeleteTripInteractorImpl;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import com.evsavel.app.ui.adapter.PreviewPagerAdapter;
import dagger.internal.ModuleAdapter;
import com.evsavel.app.features.albums.mytrips.interactors.DeleteTripInteractor;

public final class UserTripActivityModule$$ModuleAdapter extends ModuleAdapter<UserTripActivityModule> {
  /**
   * Keys of the types this module may members-inject; the members/ prefix marks a
   * members-injection key rather than a provided-type key.
   */
  private static final String[] INJECTS = { "members/com.evsavel.app.ui.activities.UserTripActivity", "members/com.evsavel.app.features.trips.usertrips.UserTripPresenter", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public UserTripActivityModule$$ModuleAdapter() {
    // Arguments in order: module class, injectable keys, no static injections, overrides false, no
    // includes, complete false, library true; the last two match the @Module annotation, so
    // bindings may rely on other modules and may go unused without failing validation.
    super(UserTripActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public void getBindings(BindingsGroup map, UserTripActivityModule module) {
    // The adapters only store the module instance; no provider method runs until a binding's get
    // is called.
    contributeBindings(map, module);
  }

  /**
   * Contributes Dagger provider/provides bindings to the given map for {@code module}
   */
  public void contributeBindings(BindingsGroup map, final UserTripActivityModule module) {
    // Each key is the interface's fully qualified name, so any request for that interface resolves
    // to the adapter registered here.
    map.contributeProvidesBinding("com.evsavel.app.features.trips.usertrips.GetUserTripInteractor", new ProvideGetUserTripInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.albums.mytrips.interactors.DeleteTripInteractor", new ProvideDeleteTripInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.core.notifications.interactors.DeleteAllTripsNotification", new ProvideDeleteAllTripsNotificationProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.trips.usertrips.NotifyWhenTripFinish", new ProvideNotifyWhenFinishedProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.trips.usertrips.CheckIfTripCompleted", new ProvidesCheckIfTripCompletedProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.ui.adapter.PreviewPagerAdapter", new ProvidesPagerAdapterProvidesAdapter(module));
  }

  /**
   * Supplies GetUserTripInteractor by resolving GetUserTripInteractorImpl from the graph and
   * passing it through provideGetUserTripInteractor.
   */
  public static final class ProvideGetUserTripInteractorProvidesAdapter extends ProvidesBinding<GetUserTripInteractor> {
    private final UserTripActivityModule module;
    private Binding<GetUserTripInteractorImpl> implBinding;

    public ProvideGetUserTripInteractorProvidesAdapter(UserTripActivityModule module) {
      // Arguments are the key, not a singleton (so each get calls the module method again), the
      // owning module and the method name; setLibrary(true) keeps the binding from being reported
      // as unused.
      super("com.evsavel.app.features.trips.usertrips.GetUserTripInteractor", false, "com.evsavel.app.features.trips.usertrips.UserTripActivityModule", "provideGetUserTripInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Must run before get, which dereferences implBinding; the module class is named as the
      // requester, and the adapter's class loader loads the Impl class.
      implBinding = (Binding<GetUserTripInteractorImpl>) linker.requestBinding("com.evsavel.app.features.trips.usertrips.GetUserTripInteractorImpl", UserTripActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Listed as needed by get() rather than by members injection, so linking checks that the
      // Impl can be resolved.
      getBindings.add(implBinding);
    }

    @Override
    public GetUserTripInteractor get() {
      // Builds the Impl through its binding and returns what the module method gives back, which
      // is the same object typed as the interface.
      return module.provideGetUserTripInteractor(implBinding.get());
    }
  }

  /**
   * Same pattern for DeleteTripInteractor, whose Impl sits in another package and is looked up by
   * its full name.
   */
  public static final class ProvideDeleteTripInteractorProvidesAdapter extends ProvidesBinding<DeleteTripInteractor> {
    private final UserTripActivityModule module;
    private Binding<DeleteTripInteractorImpl> implBinding;

    public ProvideDeleteTripInteractorProvidesAdapter(UserTripActivityModule module) {
      super("com.evsavel.app.features.albums.mytrips.interactors.DeleteTripInteractor", false, "com.evsavel.app.features.trips.usertrips.UserTripActivityModule", "provideDeleteTripInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      implBinding = (Binding<DeleteTripInteractorImpl>) linker.requestBinding("com.evsavel.app.features.albums.mytrips.interactors.DeleteTripInteractorImpl", UserTripActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(implBinding);
    }

    @Override
    public DeleteTripInteractor get() {
      return module.provideDeleteTripInteractor(implBinding.get());
    }
  }

  /**
   * Same pattern for DeleteAllTripsNotification, backed by DeleteAllTripsNotificationImpl.
   */
  public static final class ProvideDeleteAllTripsNotificationProvidesAdapter extends ProvidesBinding<DeleteAllTripsNotification> {
    private final UserTripActivityModule module;
    private Binding<DeleteAllTripsNotificationImpl> implBinding;

    public ProvideDeleteAllTripsNotificationProvidesAdapter(UserTripActivityModule module) {
      super("com.evsavel.app.core.notifications.interactors.DeleteAllTripsNotification", false, "com.evsavel.app.features.trips.usertrips.UserTripActivityModule", "provideDeleteAllTripsNotification");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      implBinding = (Binding<DeleteAllTripsNotificationImpl>) linker.requestBinding("com.evsavel.app.core.notifications.interactors.DeleteAllTripsNotificationImpl", UserTripActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(implBinding);
    }

    @Override
    public DeleteAllTripsNotification get() {
      return module.provideDeleteAllTripsNotification(implBinding.get());
    }
  }

  /**
   * Same pattern, although the class and method are named NotifyWhenFinished while the key type is
   * NotifyWhenTripFinish; only the key string decides which requests this satisfies.
   */
  public static final class ProvideNotifyWhenFinishedProvidesAdapter extends ProvidesBinding<NotifyWhenTripFinish> {
    private final UserTripActivityModule module;
    private Binding<NotifyWhenTripFinishImpl> implBinding;

    public ProvideNotifyWhenFinishedProvidesAdapter(UserTripActivityModule module) {
      super("com.evsavel.app.features.trips.usertrips.NotifyWhenTripFinish", false, "com.evsavel.app.features.trips.usertrips.UserTripActivityModule", "provideNotifyWhenFinished");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      implBinding = (Binding<NotifyWhenTripFinishImpl>) linker.requestBinding("com.evsavel.app.features.trips.usertrips.NotifyWhenTripFinishImpl", UserTripActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(implBinding);
    }

    @Override
    public NotifyWhenTripFinish get() {
      return module.provideNotifyWhenFinished(implBinding.get());
    }
  }

  /**
   * Same pattern for CheckIfTripCompleted, backed by CheckIfTripCompletedImpl.
   */
  public static final class ProvidesCheckIfTripCompletedProvidesAdapter extends ProvidesBinding<CheckIfTripCompleted> {
    private final UserTripActivityModule module;
    private Binding<CheckIfTripCompletedImpl> implBinding;

    public ProvidesCheckIfTripCompletedProvidesAdapter(UserTripActivityModule module) {
      super("com.evsavel.app.features.trips.usertrips.CheckIfTripCompleted", false, "com.evsavel.app.features.trips.usertrips.UserTripActivityModule", "providesCheckIfTripCompleted");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      implBinding = (Binding<CheckIfTripCompletedImpl>) linker.requestBinding("com.evsavel.app.features.trips.usertrips.CheckIfTripCompletedImpl", UserTripActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(implBinding);
    }

    @Override
    public CheckIfTripCompleted get() {
      return module.providesCheckIfTripCompleted(implBinding.get());
    }
  }

  /**
   * Has no graph dependencies, so it keeps the base attach and getDependencies; the adapter needs
   * only state the module already holds.
   */
  public static final class ProvidesPagerAdapterProvidesAdapter extends ProvidesBinding<PreviewPagerAdapter> {
    private final UserTripActivityModule module;

    public ProvidesPagerAdapterProvidesAdapter(UserTripActivityModule module) {
      super("com.evsavel.app.ui.adapter.PreviewPagerAdapter", false, "com.evsavel.app.features.trips.usertrips.UserTripActivityModule", "providesPagerAdapter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public PreviewPagerAdapter get() {
      // Each call creates a new PreviewPagerAdapter from the module's fragment manager and
      // context, because the binding is not a singleton.
      return module.providesPagerAdapter();
    }
  }
}
