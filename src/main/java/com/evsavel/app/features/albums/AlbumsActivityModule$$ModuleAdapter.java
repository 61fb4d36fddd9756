/*
 * Registers three interface bindings from AlbumsActivityModule with a Dagger object graph without
 * using reflection. The outer adapter creates the module, and contributeBindings files one nested
 * binding per provides method under the interface's fully qualified name. When the graph links,
 * each nested binding's attach asks the linker for the binding of the matching Impl class. At
 * injection time, get() fetches that Impl and passes it through the module method, which hands it
 * back typed as the interface. Because implProvider stays null until attach has run, get() only
 * works on a linked binding.
 */
package com.evsavel.app.features.albums;

import com.evsavel.app.components.mytrips_progressbar.MyTripsProgressbarPresenter;
import com.evsavel.app.components.mytrips_progressbar.MyTripsProgressbarPresenterImpl;
import com.evsavel.app.features.albums.mytrips.interactors.PauseAllTripsInteractorImpl;
import com.evsavel.app.features.albums.mytrips.interactors.ResumeAllTripsInteractorImpl;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import dagger.internal.BindingsGroup;
import dagger.internal.Binding;
import dagger.internal.ModuleAdapter;
import com.evsavel.app.features.albums.mytrips.interactors.PauseAllTripsInteractor;
import com.evsavel.app.features.albums.mytrips.interactors.ResumeAllTripsInteractor;

public final class AlbumsActivityModule$$ModuleAdapter extends ModuleAdapter {
  /**
   * The "members/" prefix marks members-injection keys, and these three classes are the same ones,
   * in the same order, as the injects entry on AlbumsActivityModule, so the two lists must name
   * the same classes.
   */
  private static final String[] memberKeys = {
    "members/com.evsavel.app.ui.activities.AlbumsActivity",
    "members/com.evsavel.app.components.mytrips_progressbar.MytripsProgressbar",
    "members/com.evsavel.app.ui.fragments.MyTripsFragment",
  };
  private static final Class<?>[] staticInjectionTargets = {
  };
  private static final Class<?>[] overrideModules = { };

  public AlbumsActivityModule$$ModuleAdapter() {
    // The final false and true line up with complete = false and library = true on the module
    // annotation, so its bindings may depend on ones supplied by other modules and are not
    // reported when unused.
    super(AlbumsActivityModule.class, memberKeys, staticInjectionTargets,
        false, overrideModules,  false,  true);
  }

  @Override
  public Object newModule() {
    return createModule();
  }

  @Override
  public void getBindings(BindingsGroup injectionBindings, Object module) {
    // The cast ties this adapter to AlbumsActivityModule; passing any other module object throws
    // ClassCastException.
    contributeBindings(injectionBindings, (AlbumsActivityModule) module);
  }

  public AlbumsActivityModule createModule() {
    return new AlbumsActivityModule();
  }

  public void contributeBindings(BindingsGroup injectionBindings, AlbumsActivityModule module) {
    // Example: a request for PauseAllTripsInteractor finds the adapter registered on the next
    // line, whose get() returns whatever PauseAllTripsInteractorImpl the graph supplies.
    injectionBindings.contributeProvidesBinding("com.evsavel.app.components.mytrips_progressbar.MyTripsProgressbarPresenter", new ProvidesMyTripsProgressbarPresenterProvidesAdapter(module));
    injectionBindings.contributeProvidesBinding("com.evsavel.app.features.albums.mytrips.interactors.PauseAllTripsInteractor", new ProvidesPauseAllTripInteractorProvidesAdapter(module));
    injectionBindings.contributeProvidesBinding("com.evsavel.app.features.albums.mytrips.interactors.ResumeAllTripsInteractor", new ProvidesResumeTripInteractorProvidesAdapter(module));
  }

  /**
   * Provides com.evsavel.app.components.mytrips_progressbar.MyTripsProgressbarPresenter via com.evsavel.app.features.albums.AlbumsActivityModule.providesMyTripsProgressbarPresenter(com.evsavel.app.components.mytrips_progressbar.MyTripsProgressbarPresenterImpl).
   */
  public static final class ProvidesMyTripsProgressbarPresenterProvidesAdapter extends ProvidesBinding<MyTripsProgressbarPresenter> {
    private final AlbumsActivityModule module;
    /**
     * Holds the binding the linker resolved for the Impl class; it is null before attach.
     */
    private Binding<MyTripsProgressbarPresenterImpl> implProvider;

    public ProvidesMyTripsProgressbarPresenterProvidesAdapter(AlbumsActivityModule module) {
      // The false marks this binding as not singleton, so each get() calls the module method
      // again, and any reuse of instances comes from the Impl binding rather than from here.
      super("com.evsavel.app.components.mytrips_progressbar.MyTripsProgressbarPresenter", false, "com.evsavel.app.features.albums.AlbumsActivityModule", "providesMyTripsProgressbarPresenter");
      this.module = module;
      // Library status keeps the graph from flagging this binding when nothing requests it.
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // AlbumsActivityModule is passed as the requester, and this class's own loader resolves the
      // Impl, which is looked up by its exact name.
      implProvider = (Binding<MyTripsProgressbarPresenterImpl>) linker.requestBinding("com.evsavel.app.components.mytrips_progressbar.MyTripsProgressbarPresenterImpl", AlbumsActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
      // Reporting the Impl binding as the only dependency lets the graph link and check it
      // together with this one; injectMembersBindings is left empty because this binding injects
      // no fields.
      getBindings.add(implProvider);
    }

    @Override
    public MyTripsProgressbarPresenter get() {
      // Example: if the Impl binding yields object X, the module method returns X unchanged, so
      // callers get that same X typed as MyTripsProgressbarPresenter.
      return module.providesMyTripsProgressbarPresenter(implProvider.get());
    }
  }

  /**
   * Provides unnamed.PauseAllTripsInteractor via com.evsavel.app.features.albums.AlbumsActivityModule.providesPauseAllTripInteractor(com.evsavel.app.features.albums.mytrips.interactors.PauseAllTripsInteractorImpl).
   */
  public static final class ProvidesPauseAllTripInteractorProvidesAdapter extends ProvidesBinding<PauseAllTripsInteractor> {
    private final AlbumsActivityModule module;
    private Binding<PauseAllTripsInteractorImpl> implProvider;

    public ProvidesPauseAllTripInteractorProvidesAdapter(AlbumsActivityModule module) {
      super("com.evsavel.app.features.albums.mytrips.interactors.PauseAllTripsInteractor", false, "com.evsavel.app.features.albums.AlbumsActivityModule", "providesPauseAllTripInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      implProvider = (Binding<PauseAllTripsInteractorImpl>) linker.requestBinding("com.evsavel.app.features.albums.mytrips.interactors.PauseAllTripsInteractorImpl", AlbumsActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
      getBindings.add(implProvider);
    }

    @Override
    public PauseAllTripsInteractor get() {
      return module.providesPauseAllTripInteractor(implProvider.get());
    }
  }

  /**
   * Provides unnamed.ResumeAllTripsInteractor via com.evsavel.app.features.albums.AlbumsActivityModule.providesResumeTripInteractor(com.evsavel.app.features.albums.mytrips.interactors.ResumeAllTripsInteractorImpl).
   */
  public static final class ProvidesResumeTripInteractorProvidesAdapter extends ProvidesBinding<ResumeAllTripsInteractor> {
    private final AlbumsActivityModule module;
    private Binding<ResumeAllTripsInteractorImpl> implProvider;

    public ProvidesResumeTripInteractorProvidesAdapter(AlbumsActivityModule module) {
      // The MyTripsModule adapter has a nested class with the same simple name, but that one
      // registers under ResumeTripInteractor, so the two keys differ.
      super("com.evsavel.app.features.albums.mytrips.interactors.ResumeAllTripsInteractor", false, "com.evsavel.app.features.albums.AlbumsActivityModule", "providesResumeTripInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      implProvider = (Binding<ResumeAllTripsInteractorImpl>) linker.requestBinding("com.evsavel.app.features.albums.mytrips.interactors.ResumeAllTripsInteractorImpl", AlbumsActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
      getBindings.add(implProvider);
    }

    @Override
    public ResumeAllTripsInteractor get() {
      return module.providesResumeTripInteractor(implProvider.get());
    }
  }
}
