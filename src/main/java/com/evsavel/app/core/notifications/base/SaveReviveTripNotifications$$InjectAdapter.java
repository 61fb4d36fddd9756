/*
 * Dagger binding that builds SaveReviveTripNotifications through its constructor. attach resolves
 * the named application context and a SaveNotification provider. getDependencies records both as
 * constructor dependencies, and get passes their values in.
 */
package com.evsavel.app.core.notifications.base;

import android.content.Context;

import com.evsavel.app.core.notifications.interactors.SaveNotification;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Builds the scheduler of trip reminders through its injected constructor.
 */
public final class SaveReviveTripNotifications$$InjectAdapter extends Binding<SaveReviveTripNotifications> {
  private Binding<Context> context;
  private Binding<Provider<SaveNotification>> saveNotification;

  public SaveReviveTripNotifications$$InjectAdapter() {
    // Not a singleton, so each get returns a new scheduler.
    super("com.evsavel.app.core.notifications.base.SaveReviveTripNotifications", "members/com.evsavel.app.core.notifications.base.SaveReviveTripNotifications", false, SaveReviveTripNotifications.class);
  }

  @Override
  public void attach(Linker linker) {
    context = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", SaveReviveTripNotifications.class, getClass().getClassLoader());
    // A Provider rather than a single SaveNotification, so the scheduler can draw a fresh one for
    // every trip.
    saveNotification = (Binding<Provider<SaveNotification>>) linker.requestBinding("javax.inject.Provider<com.evsavel.app.core.notifications.interactors.SaveNotification>", SaveReviveTripNotifications.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
    getBindings.add(saveNotification);
  }

  @Override
  public SaveReviveTripNotifications get() {
    // No members injection follows, as the class has no injected fields.
    return new SaveReviveTripNotifications(context.get(), saveNotification.get());
  }
}
