/*
 * Describes SplashActivityModule to the Dagger runtime without reflection. It declares the
 * members-injection keys the module serves and contributes a single provides binding keyed by the
 * GenerateFakeUserIdInteractor interface name. That binding's adapter first resolves the
 * GenerateFakeUserIdInteractorImpl binding in attach, reports it in getDependencies, and in get
 * passes the resolved instance to the module's provider method. attach must therefore run before
 * get.
 */
package com.evsavel.app.features.splash;

import com.evsavel.app.features.accounts.GenerateFakeUserIdInteractorImpl;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import com.evsavel.app.features.accounts.GenerateFakeUserIdInteractor;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@code @Provides} methods for SplashActivityModule.
 */
public final class SplashActivityModule$$ModuleAdapter extends ModuleAdapter<SplashActivityModule> {
  /**
   * Each entry carries the "members/" prefix, marking a members-injection key, and corresponds to
   * one class in the module's injects list.
   */
  private static final String[] INJECTS = { "members/com.evsavel.app.ui.activities.SplashActivity", "members/com.evsavel.app.features.splash.SplashPresenter", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public SplashActivityModule$$ModuleAdapter() {
    // The boolean arguments are overrides, complete and library, in that order; false and true for
    // the last two match complete = false and library = true on the module annotation.
    super(SplashActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public SplashActivityModule newModule() {
    return new SplashActivityModule();
  }

  @Override
  public void getBindings(BindingsGroup map, SplashActivityModule module) {
    // The key string must equal the one consumers request; SplashPresenter's adapter asks for
    // exactly this interface name.
    map.contributeProvidesBinding("com.evsavel.app.features.accounts.GenerateFakeUserIdInteractor", new ProvidesGenerateFakeUserIdInteractorProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method for {@link SplashActivityModule#providesGenerateFakeUserIdInteractor}.
   */
  public static final class ProvidesGenerateFakeUserIdInteractorProvidesAdapter extends ProvidesBinding<GenerateFakeUserIdInteractor> {
    private final SplashActivityModule module;
    /**
     * Null until attach runs, so get fails if called before linking.
     */
    private Binding<GenerateFakeUserIdInteractorImpl> implementation;

    public ProvidesGenerateFakeUserIdInteractorProvidesAdapter(SplashActivityModule module) {
      // Arguments are the provided key, a non-singleton flag, and the module class and method
      // names used when reporting this binding.
      super("com.evsavel.app.features.accounts.GenerateFakeUserIdInteractor", false, "com.evsavel.app.features.splash.SplashActivityModule", "providesGenerateFakeUserIdInteractor");
      this.module = module;
      // Mirrors library = true, so this binding is not reported as unused when nothing in the
      // graph requests it.
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      implementation = (Binding<GenerateFakeUserIdInteractorImpl>) linker.requestBinding("com.evsavel.app.features.accounts.GenerateFakeUserIdInteractorImpl", SplashActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Placed in getBindings rather than injectMembersBindings because the implementation
      // instance is obtained through get, not through member injection.
      getBindings.add(implementation);
    }

    @Override
    public GenerateFakeUserIdInteractor get() {
      return module.providesGenerateFakeUserIdInteractor(implementation.get());
    }
  }
}
