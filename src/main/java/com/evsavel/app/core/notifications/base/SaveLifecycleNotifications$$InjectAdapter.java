/*
 * Dagger binding that builds SaveLifecycleNotifications through its constructor. attach resolves
 * four bindings by key. getDependencies lists them as get dependencies, since they are passed to
 * the constructor rather than set as fields. get calls the constructor with each resolved value.
 */
package com.evsavel.app.core.notifications.base;

import android.content.Context;

import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.core.notifications.interactors.SaveNotification;
import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Builds the interactor through its injected constructor; the save interactor comes as a
 * Provider, one per notification.
 */
public final class SaveLifecycleNotifications$$InjectAdapter extends Binding<SaveLifecycleNotifications> {
  private Binding<Context> context;
  private Binding<ThreadExecutor> executor;
  private Binding<SharedPreferenceManager> preferenceManager;
  private Binding<Provider<SaveNotification>> saveNotification;

  public SaveLifecycleNotifications$$InjectAdapter() {
    // false marks the binding as not a singleton, so each get constructs a new interactor.
    super("com.evsavel.app.core.notifications.base.SaveLifecycleNotifications", "members/com.evsavel.app.core.notifications.base.SaveLifecycleNotifications", false, SaveLifecycleNotifications.class);
  }

  @Override
  public void attach(Linker linker) {
    // The Named qualifier in the key selects the application context.
    context = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", SaveLifecycleNotifications.class, getClass().getClassLoader());
    executor = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", SaveLifecycleNotifications.class, getClass().getClassLoader());
    preferenceManager = (Binding<SharedPreferenceManager>) linker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", SaveLifecycleNotifications.class, getClass().getClassLoader());
    // The Provider key yields a provider rather than one SaveNotification, so the interactor can
    // draw a fresh instance for every model.
    saveNotification = (Binding<Provider<SaveNotification>>) linker.requestBinding("javax.inject.Provider<com.evsavel.app.core.notifications.interactors.SaveNotification>", SaveLifecycleNotifications.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
    getBindings.add(executor);
    getBindings.add(preferenceManager);
    // injectMembersBindings stays empty because the class has no injected fields.
    getBindings.add(saveNotification);
  }

  @Override
  public SaveLifecycleNotifications get() {
    // Arguments follow the constructor's order: context, executor, preferences, provider.
    return new SaveLifecycleNotifications(context.get(), executor.get(), preferenceManager.get(), saveNotification.get());
  }
}
