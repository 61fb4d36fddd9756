/*
 * Registers six interface bindings for the trips list with a Dagger object graph on behalf of
 * MyTripsModule. contributeBindings creates one nested binding per provides method and files it
 * under the interface's fully qualified name. The graph then calls each binding's attach to
 * resolve the Impl class it wraps, and get() fetches that Impl and routes it through the module
 * method. The nested classes share only the module instance handed to them, and each keeps its own
 * implProvider, which stays null until attach runs. The registration order in contributeBindings
 * differs from the order of the nested classes, but lookups go by key.
 */
package com.evsavel.app.features.albums.mytrips;

import com.evsavel.app.core.notifications.interactors.DeleteAllTripsNotification;
import com.evsavel.app.core.notifications.interactors.DeleteAllTripsNotificationImpl;
import com.evsavel.app.features.albums.mytrips.interactors.DeleteTripInteractorImpl;
import com.evsavel.app.features.albums.mytrips.interactors.PauseTripInteractorImpl;
import com.evsavel.app.features.albums.mytrips.interactors.ResumeTripInteractorImpl;
import com.evsavel.app.features.albums.mytrips.interactors.ToggleTripPrivacyInteractorImpl;
import com.evsavel.app.features.trips.trips.interactors.GetTripsInteractorImpl;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import dagger.internal.BindingsGroup;
import com.evsavel.app.features.albums.mytrips.interactors.DeleteTripInteractor;
import com.evsavel.app.features.trips.trips.interactors.GetTripsInteractor;
import dagger.internal.Binding;
import dagger.internal.ModuleAdapter;
import com.evsavel.app.features.albums.mytrips.interactors.PauseTripInteractor;
import com.evsavel.app.features.albums.mytrips.interactors.ResumeTripInteractor;
import com.evsavel.app.features.albums.mytrips.interactors.ToggleTripPrivacyInteractor;

public final class MyTripsModule$$ModuleAdapter extends ModuleAdapter {
  /**
   * These are the classes named in injects on MyTripsModule; MytripsProgressbar and
   * MyTripsFragment also appear in the members list of the AlbumsActivityModule adapter.
   */
  private static final String[] memberKeys = {
    "members/com.evsavel.app.components.mytrips_progressbar.MytripsProgressbar",
    "members/com.evsavel.app.features.albums.mytrips.MyTripsPresenter",
    "members/com.evsavel.app.ui.fragments.MyTripsFragment",
  };
  private static final Class<?>[] staticInjectionTargets = {
  };
  private static final Class<?>[] overrideModules = { };

  public MyTripsModule$$ModuleAdapter() {
    // The trailing false and true mirror complete = false and library = true, so these six
    // bindings may rely on Impl bindings from other modules and are not reported when unused.
    super(MyTripsModule.class, memberKeys, staticInjectionTargets,
        false, overrideModules,  false,  true);
  }

  @Override
  public Object newModule() {
    return createModule();
  }

  @Override
  public void getBindings(BindingsGroup injectionBindings, Object module) {
    // The cast ties this adapter to MyTripsModule instances; passing another module type throws
    // ClassCastException.
    contributeBindings(injectionBindings, (MyTripsModule) module);
  }

  public MyTripsModule createModule() {
    return new MyTripsModule();
  }

  /**
   * None of the six keys here repeats one registered by the AlbumsActivityModule or
   * GalleryBucketsModule adapters.
   */
  public void contributeBindings(BindingsGroup injectionBindings, MyTripsModule module) {
    // Two keys sit outside albums.mytrips: GetTripsInteractor in trips.trips and
    // DeleteAllTripsNotification in core.notifications, and each key string must carry the full
    // package path of its type.
    injectionBindings.contributeProvidesBinding("com.evsavel.app.features.trips.trips.interactors.GetTripsInteractor", new ProvidesGetTripsInteractorProvidesAdapter(module));
    injectionBindings.contributeProvidesBinding("com.evsavel.app.features.albums.mytrips.interactors.ToggleTripPrivacyInteractor", new ProvidesToggleTripPrivacyInteractorProvidesAdapter(module));
    injectionBindings.contributeProvidesBinding("com.evsavel.app.core.notifications.interactors.DeleteAllTripsNotification", new ProvidesDeleteAllTripsNotificationProvidesAdapter(module));
    injectionBindings.contributeProvidesBinding("com.evsavel.app.features.albums.mytrips.interactors.DeleteTripInteractor", new ProvidesDeleteTripInteractorProvidesAdapter(module));
    injectionBindings.contributeProvidesBinding("com.evsavel.app.features.albums.mytrips.interactors.PauseTripInteractor", new ProvidesPauseTripInteractorProvidesAdapter(module));
    // This ResumeTripInteractor key is distinct from ResumeAllTripsInteractor, which the
    // AlbumsActivityModule adapter registers through a method of the same name.
    injectionBindings.contributeProvidesBinding("com.evsavel.app.features.albums.mytrips.interactors.ResumeTripInteractor", new ProvidesResumeTripInteractorProvidesAdapter(module));
  }

  /**
   * Provides com.evsavel.app.features.albums.mytrips.interactors.PauseTripInteractor via com.evsavel.app.features.albums.mytrips.MyTripsModule.providesPauseTripInteractor(com.evsavel.app.features.albums.mytrips.interactors.PauseTripInteractorImpl).
   */
  public static final class ProvidesPauseTripInteractorProvidesAdapter extends ProvidesBinding<PauseTripInteractor> {
    private final MyTripsModule module;
    /**
     * Filled by attach with the binding for PauseTripInteractorImpl; it is null until then.
     */
    private Binding<PauseTripInteractorImpl> implProvider;

    public ProvidesPauseTripInteractorProvidesAdapter(MyTripsModule module) {
      // The false leaves the binding unscoped: each get() calls providesPauseTripInteractor again,
      // and whether the same PauseTripInteractorImpl comes back depends on that Impl's own
      // binding.
      super("com.evsavel.app.features.albums.mytrips.interactors.PauseTripInteractor", false, "com.evsavel.app.features.albums.mytrips.MyTripsModule", "providesPauseTripInteractor");
      this.module = module;
      // Marks the binding as library so the graph does not flag it when nothing injects
      // PauseTripInteractor.
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // MyTripsModule is passed as the requester, and this nested class's loader resolves the
      // Impl; the lookup goes by name, so the string must name PauseTripInteractorImpl exactly.
      implProvider = (Binding<PauseTripInteractorImpl>) linker.requestBinding("com.evsavel.app.features.albums.mytrips.interactors.PauseTripInteractorImpl", MyTripsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
      // Reporting the Impl binding as a dependency lets the graph link and check it together with
      // this one; nothing goes into injectMembersBindings because this binding injects no fields.
      getBindings.add(implProvider);
    }

    @Override
    public PauseTripInteractor get() {
      // Example: if the Impl binding yields instance P, get() returns P itself, now typed as
      // PauseTripInteractor.
      return module.providesPauseTripInteractor(implProvider.get());
    }
  }

  /**
   * Provides com.evsavel.app.features.albums.mytrips.interactors.ResumeTripInteractor via com.evsavel.app.features.albums.mytrips.MyTripsModule.providesResumeTripInteractor(com.evsavel.app.features.albums.mytrips.interactors.ResumeTripInteractorImpl).
   */
  public static final class ProvidesResumeTripInteractorProvidesAdapter extends ProvidesBinding<ResumeTripInteractor> {
    private final MyTripsModule module;
    private Binding<ResumeTripInteractorImpl> implProvider;

    public ProvidesResumeTripInteractorProvidesAdapter(MyTripsModule module) {
      // Same flags as the pause binding: not singleton, library, and backed by
      // providesResumeTripInteractor on MyTripsModule.
      super("com.evsavel.app.features.albums.mytrips.interactors.ResumeTripInteractor", false, "com.evsavel.app.features.albums.mytrips.MyTripsModule", "providesResumeTripInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Requests ResumeTripInteractorImpl, not the ResumeAllTripsInteractorImpl that the
      // AlbumsActivityModule adapter requests for its similarly named binding.
      implProvider = (Binding<ResumeTripInteractorImpl>) linker.requestBinding("com.evsavel.app.features.albums.mytrips.interactors.ResumeTripInteractorImpl", MyTripsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
      getBindings.add(implProvider);
    }

    @Override
    public ResumeTripInteractor get() {
      // Returns the ResumeTripInteractorImpl from the linked binding unchanged, typed as
      // ResumeTripInteractor.
      return module.providesResumeTripInteractor(implProvider.get());
    }
  }

  /**
   * Provides unnamed.DeleteTripInteractor via com.evsavel.app.features.albums.mytrips.MyTripsModule.providesDeleteTripInteractor(com.evsavel.app.features.albums.mytrips.interactors.DeleteTripInteractorImpl).
   */
  public static final class ProvidesDeleteTripInteractorProvidesAdapter extends ProvidesBinding<DeleteTripInteractor> {
    private final MyTripsModule module;
    private Binding<DeleteTripInteractorImpl> implProvider;

    public ProvidesDeleteTripInteractorProvidesAdapter(MyTripsModule module) {
      // Not singleton, so every injection of DeleteTripInteractor goes back through the module
      // method.
      super("com.evsavel.app.features.albums.mytrips.interactors.DeleteTripInteractor", false, "com.evsavel.app.features.albums.mytrips.MyTripsModule", "providesDeleteTripInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The requester recorded for this lookup is MyTripsModule, the same as for every binding in
      // this adapter.
      implProvider = (Binding<DeleteTripInteractorImpl>) linker.requestBinding("com.evsavel.app.features.albums.mytrips.interactors.DeleteTripInteractorImpl", MyTripsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
      getBindings.add(implProvider);
    }

    @Override
    public DeleteTripInteractor get() {
      // providesDeleteTripInteractor returns the DeleteTripInteractorImpl it is given, so the
      // caller receives the Impl instance itself.
      return module.providesDeleteTripInteractor(implProvider.get());
    }
  }

  /**
   * Provides com.evsavel.app.core.notifications.interactors.DeleteAllTripsNotification via com.evsavel.app.features.albums.mytrips.MyTripsModule.providesDeleteAllTripsNotification(com.evsavel.app.core.notifications.interactors.DeleteAllTripsNotificationImpl).
   */
  public static final class ProvidesDeleteAllTripsNotificationProvidesAdapter extends ProvidesBinding<DeleteAllTripsNotification> {
    private final MyTripsModule module;
    private Binding<DeleteAllTripsNotificationImpl> implProvider;

    public ProvidesDeleteAllTripsNotificationProvidesAdapter(MyTripsModule module) {
      // The key and the Impl are in core.notifications while the module is in albums.mytrips; only
      // these strings tie them together.
      super("com.evsavel.app.core.notifications.interactors.DeleteAllTripsNotification", false, "com.evsavel.app.features.albums.mytrips.MyTripsModule", "providesDeleteAllTripsNotification");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Resolves DeleteAllTripsNotificationImpl by its full core.notifications name through this
      // class's loader.
      implProvider = (Binding<DeleteAllTripsNotificationImpl>) linker.requestBinding("com.evsavel.app.core.notifications.interactors.DeleteAllTripsNotificationImpl", MyTripsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
      getBindings.add(implProvider);
    }

    @Override
    public DeleteAllTripsNotification get() {
      // Returns the DeleteAllTripsNotificationImpl unchanged, typed as DeleteAllTripsNotification.
      return module.providesDeleteAllTripsNotification(implProvider.get());
    }
  }

  /**
   * Provides com.evsavel.app.features.albums.mytrips.interactors.ToggleTripPrivacyInteractor via com.evsavel.app.features.albums.mytrips.MyTripsModule.providesToggleTripPrivacyInteractor(com.evsavel.app.features.albums.mytrips.interactors.ToggleTripPrivacyInteractorImpl).
   */
  public static final class ProvidesToggleTripPrivacyInteractorProvidesAdapter extends ProvidesBinding<ToggleTripPrivacyInteractor> {
    private final MyTripsModule module;
    private Binding<ToggleTripPrivacyInteractorImpl> implProvider;

    public ProvidesToggleTripPrivacyInteractorProvidesAdapter(MyTripsModule module) {
      // Unscoped and library like the others; the name given is
      // providesToggleTripPrivacyInteractor on MyTripsModule.
      super("com.evsavel.app.features.albums.mytrips.interactors.ToggleTripPrivacyInteractor", false, "com.evsavel.app.features.albums.mytrips.MyTripsModule", "providesToggleTripPrivacyInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Requests ToggleTripPrivacyInteractorImpl, so this binding can only be linked once the
      // graph has a binding under that name.
      implProvider = (Binding<ToggleTripPrivacyInteractorImpl>) linker.requestBinding("com.evsavel.app.features.albums.mytrips.interactors.ToggleTripPrivacyInteractorImpl", MyTripsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
      getBindings.add(implProvider);
    }

    @Override
    public ToggleTripPrivacyInteractor get() {
      // Example: with the Impl binding yielding T, callers asking for ToggleTripPrivacyInteractor
      // receive T.
      return module.providesToggleTripPrivacyInteractor(implProvider.get());
    }
  }

  /**
   * Provides unnamed.GetTripsInteractor via com.evsavel.app.features.albums.mytrips.MyTripsModule.providesGetTripsInteractor(com.evsavel.app.features.trips.trips.interactors.GetTripsInteractorImpl).
   */
  public static final class ProvidesGetTripsInteractorProvidesAdapter extends ProvidesBinding<GetTripsInteractor> {
    private final MyTripsModule module;
    private Binding<GetTripsInteractorImpl> implProvider;

    public ProvidesGetTripsInteractorProvidesAdapter(MyTripsModule module) {
      // The key uses the trips.trips package even though the module lives in albums.mytrips.
      super("com.evsavel.app.features.trips.trips.interactors.GetTripsInteractor", false, "com.evsavel.app.features.albums.mytrips.MyTripsModule", "providesGetTripsInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The Impl key also sits in trips.trips, while MyTripsModule stays the recorded requester.
      implProvider = (Binding<GetTripsInteractorImpl>) linker.requestBinding("com.evsavel.app.features.trips.trips.interactors.GetTripsInteractorImpl", MyTripsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
      getBindings.add(implProvider);
    }

    @Override
    public GetTripsInteractor get() {
      // Returns the GetTripsInteractorImpl from the linked binding unchanged, typed as
      // GetTripsInteractor.
      return module.providesGetTripsInteractor(implProvider.get());
    }
  }
}
