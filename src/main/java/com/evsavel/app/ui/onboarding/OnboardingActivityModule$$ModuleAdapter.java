/*
 * Registers OnboardingActivityModule with the Dagger 1 object graph. The constructor declares
 * which classes the module may inject. getBindings adds one binding whose get calls the module's
 * provider method on the instance passed in. The module takes a FragmentManager in its constructor
 * and this adapter has no newModule, so the graph must be handed a ready module instance.
 */
package com.evsavel.app.ui.onboarding;

import com.evsavel.app.ui.adapter.SimpleFragmentPagerAdapter;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * Dagger 1 adapter of OnboardingActivityModule, in the form the Dagger compiler writes: it lists
 * the entry points and contributes the pager adapter binding.
 */
public final class OnboardingActivityModule$$ModuleAdapter extends ModuleAdapter<OnboardingActivityModule> {
  /**
   * Members-injection keys of the two entry points, in the members/ form the graph looks them up
   * by.
   */
  private static final String[] INJECTS = { "members/com.evsavel.app.ui.onboarding.OnboardingActivity", "members/com.evsavel.app.ui.onboarding.OnboardingPresenter", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public OnboardingActivityModule$$ModuleAdapter() {
    // The flags after the class lists are overrides false, complete false and library true,
    // matching the @Module annotation.
    super(OnboardingActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public void getBindings(BindingsGroup map, OnboardingActivityModule module) {
    map.contributeProvidesBinding("com.evsavel.app.ui.adapter.SimpleFragmentPagerAdapter", new ProvidesSimpleFragmentPagerAdapterProvidesAdapter(module));
  }

  /**
   * The provider method takes no parameters, so this binding needs no attach step and reports no
   * dependencies.
   */
  public static final class ProvidesSimpleFragmentPagerAdapterProvidesAdapter extends ProvidesBinding<SimpleFragmentPagerAdapter> {
    private final OnboardingActivityModule module;

    public ProvidesSimpleFragmentPagerAdapterProvidesAdapter(OnboardingActivityModule module) {
      super("com.evsavel.app.ui.adapter.SimpleFragmentPagerAdapter", false, "com.evsavel.app.ui.onboarding.OnboardingActivityModule", "providesSimpleFragmentPagerAdapter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public SimpleFragmentPagerAdapter get() {
      return module.providesSimpleFragmentPagerAdapter();
    }
  }
}
