/*
 * Each request for SimpleFragmentPagerAdapter gets a new adapter, since the provider is not a
 * singleton. All of those adapters share the one FragmentManager given when the module is built.
 */
package com.evsavel.app.ui.onboarding;

import android.support.v4.app.FragmentManager;

import com.evsavel.app.ui.adapter.SimpleFragmentPagerAdapter;

import dagger.Module;
import dagger.Provides;

/**
 * The onboarding screen's graph: its pager adapter works on the activity's fragment manager; the
 * pages and the presenter are built by their own @Inject constructors.
 */
@Module(
    complete = false,
    injects = {
            OnboardingActivity.class, OnboardingPresenter.class
    },
    library = true
)
public class OnboardingActivityModule {
  private final FragmentManager fragmentManager;

  // The graph cannot build this module itself; the activity has to create it and pass in its
  // manager.
  public OnboardingActivityModule(FragmentManager fragmentManager) {
    this.fragmentManager = fragmentManager;
  }

  @Provides
  SimpleFragmentPagerAdapter providesSimpleFragmentPagerAdapter() {
    return new SimpleFragmentPagerAdapter(fragmentManager);
  }
}
