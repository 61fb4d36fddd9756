/*
 * Dagger binding that creates DiscoverFragment and injects it. attach resolves the fragment's own
 * HomeTrackPageView dependency and a members binding for BaseMVPFragment. injectMembers sets the
 * fragment's field first and then lets the supertype binding inject the fields declared in
 * BaseMVPFragment, so one call fills the whole class hierarchy.
 */
package com.evsavel.app.features.discover;

import com.evsavel.app.base.BaseMVPFragment;
import com.evsavel.app.core.tracking.events.home.HomeTrackPageView;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

public final class DiscoverFragment$$InjectAdapter extends Binding<DiscoverFragment> {
  private Binding<HomeTrackPageView> homeTrackPageView;
  private Binding<BaseMVPFragment> supertype;

  public DiscoverFragment$$InjectAdapter() {
    super("com.evsavel.app.features.discover.DiscoverFragment", "members/com.evsavel.app.features.discover.DiscoverFragment", false, DiscoverFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    homeTrackPageView = (Binding<HomeTrackPageView>) linker.requestBinding("com.evsavel.app.core.tracking.events.home.HomeTrackPageView", DiscoverFragment.class, getClass().getClassLoader());
    // This is requested by the members key, so BaseMVPFragment is never constructed here; its
    // fields are only filled on this instance.
    supertype = (Binding<BaseMVPFragment>) linker.requestBinding("members/com.evsavel.app.base.BaseMVPFragment", DiscoverFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(homeTrackPageView);
    injectMembersBindings.add(supertype);
  }

  @Override
  public DiscoverFragment get() {
    DiscoverFragment result = new DiscoverFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(DiscoverFragment object) {
    object.homeTrackPageView = homeTrackPageView.get();
    supertype.injectMembers(object);
  }
}
