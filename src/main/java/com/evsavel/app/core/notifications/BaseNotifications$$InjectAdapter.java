/*
 * Lets the injection graph fill the three inherited fields of a BaseNotifications subclass. attach
 * looks up each dependency by key through the Linker. getDependencies declares them as
 * member-injection needs, and injectMembers copies the current values into the fields. The null
 * provide key means the graph can only inject into an existing object and never creates one.
 */
package com.evsavel.app.core.notifications;

import android.content.Context;
import android.support.v4.app.NotificationManagerCompat;

import com.evsavel.app.core.notifications.interactors.DeleteNotification;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Members-only binding of the abstract notification base: the notifications' own adapters use it
 * to fill the fields they inherit.
 */
public final class BaseNotifications$$InjectAdapter extends Binding<BaseNotifications> {
  private Binding<Context> context;
  private Binding<NotificationManagerCompat> notificationManager;
  private Binding<DeleteNotification> deleteNotification;

  public BaseNotifications$$InjectAdapter() {
    super(null, "members/com.evsavel.app.core.notifications.BaseNotifications", false, BaseNotifications.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key must match the @Named("ApplicationContext") Context binding exactly, or linking
    // fails.
    context = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", BaseNotifications.class, getClass().getClassLoader());
    notificationManager = (Binding<NotificationManagerCompat>) linker.requestBinding("android.support.v4.app.NotificationManagerCompat", BaseNotifications.class, getClass().getClassLoader());
    deleteNotification = (Binding<DeleteNotification>) linker.requestBinding("com.evsavel.app.core.notifications.interactors.DeleteNotification", BaseNotifications.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(context);
    injectMembersBindings.add(notificationManager);
    injectMembersBindings.add(deleteNotification);
  }

  @Override
  public void injectMembers(BaseNotifications object) {
    // Direct field writes work because the fields are protected and this class is in the same
    // package. Each get() asks the binding for a value at injection time.
    object.context = context.get();
    object.notificationManager = notificationManager.get();
    object.deleteNotification = deleteNotification.get();
  }
}
