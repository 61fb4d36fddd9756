/*
 * Dagger binding for PollingNotifier; the true flag marks it as a singleton binding, matching the
 * class's @Singleton. get calls the no-argument constructor and then injectMembers, which sets
 * tripRenderer, sharedPreferenceManager and mainThread from the three bindings resolved in attach.
 * getDependencies reports those three as members-injection dependencies, since none of them is
 * passed to the constructor.
 */
package com.evsavel.app.service;

import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.features.albums.mytrips.TripRenderer;

public final class PollingNotifier$$InjectAdapter extends Binding<PollingNotifier> {
  private Binding<TripRenderer> tripRendererAdapter;
  private Binding<com.evsavel.app.utils.SharedPreferenceManager> sharedPreferenceManagerAdapter;
  private Binding<MainThread> mainThreadAdapter;

  public PollingNotifier$$InjectAdapter() {
    super("com.evsavel.app.service.PollingNotifier", "members/com.evsavel.app.service.PollingNotifier", true, PollingNotifier.class);
  }

  @Override public void attach(Linker linker) {
    // The TripRenderer field is bound under the TripRenderer key; that binding must provide a
    // compatible type.
    tripRendererAdapter = (Binding<TripRenderer>) linker.requestBinding("com.evsavel.app.features.albums.mytrips.TripRenderer", PollingNotifier.class, getClass().getClassLoader());
    sharedPreferenceManagerAdapter = (Binding<com.evsavel.app.utils.SharedPreferenceManager>) linker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", PollingNotifier.class, getClass().getClassLoader());
    mainThreadAdapter = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", PollingNotifier.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(tripRendererAdapter);
    injectMembersBindings.add(sharedPreferenceManagerAdapter);
    injectMembersBindings.add(mainThreadAdapter);
  }

  @Override public PollingNotifier get() {
    PollingNotifier result = new PollingNotifier();
    // The constructor runs before any field is set, so PollingNotifier's constructor cannot use
    // the injected fields.
    injectMembers(result);
    return result;
  }

  /**
   * Can also be applied to an instance built elsewhere; each call overwrites all three fields with
   * the bindings' values.
   */
  @Override public void injectMembers(PollingNotifier object) {
    object.tripRenderer = tripRendererAdapter.get();
    object.sharedPreferenceManager = sharedPreferenceManagerAdapter.get();
    object.mainThread = mainThreadAdapter.get();
  }

}
