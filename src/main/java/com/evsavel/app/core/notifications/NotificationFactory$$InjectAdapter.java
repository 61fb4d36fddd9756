/*
 * Dagger binding that creates NotificationFactory and fills its five injected fields. The linker
 * calls attach to resolve one binding per field by key, and getDependencies reports them all as
 * members-injection dependencies. get then builds the object with the empty constructor and hands
 * it to injectMembers, which reads each binding in turn. attach must run before get or
 * injectMembers, since the field bindings are null until then.
 */
package com.evsavel.app.core.notifications;

import android.content.Context;

import com.evsavel.app.core.notifications.data_sources.NotificationsDataSource;
import com.evsavel.app.notification.pois_rating.UserHelpNotification;

import dagger.Lazy;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Builds the factory with its empty constructor and fills its fields; the notifications are
 * injected as Lazy, so each is built only when a notification of its kind is first shown.
 */
public final class NotificationFactory$$InjectAdapter extends Binding<NotificationFactory> {
  /**
   * Each field holds the binding for the field of the same name in NotificationFactory, not the
   * value itself.
   */
  private Binding<Context> context;
  private Binding<Lazy<LifeCycleNotification>> lifeCycleNotification;
  private Binding<Lazy<UserHelpNotification>> userHelpNotification;
  private Binding<Lazy<ReviveTripNotification>> reviveTripNotification;
  private Binding<NotificationsDataSource> notifications;

  public NotificationFactory$$InjectAdapter() {
    // The first key is used to provide the factory and the second to inject its members; false
    // marks the binding as not a singleton, so each get builds a new factory.
    super("com.evsavel.app.core.notifications.NotificationFactory", "members/com.evsavel.app.core.notifications.NotificationFactory", false, NotificationFactory.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key carries the Named qualifier, so it resolves to the application context and not to
    // any other Context binding.
    context = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", NotificationFactory.class, getClass().getClassLoader());
    // A key must spell the field's type in full, generics included, for the linker to match it to
    // a binding.
    lifeCycleNotification = (Binding<Lazy<LifeCycleNotification>>) linker.requestBinding("dagger.Lazy<com.evsavel.app.core.notifications.LifeCycleNotification>", NotificationFactory.class, getClass().getClassLoader());
    userHelpNotification = (Binding<Lazy<UserHelpNotification>>) linker.requestBinding("dagger.Lazy<com.evsavel.app.notification.pois_rating.UserHelpNotification>", NotificationFactory.class, getClass().getClassLoader());
    reviveTripNotification = (Binding<Lazy<ReviveTripNotification>>) linker.requestBinding("dagger.Lazy<com.evsavel.app.core.notifications.ReviveTripNotification>", NotificationFactory.class, getClass().getClassLoader());
    notifications = (Binding<NotificationsDataSource>) linker.requestBinding("com.evsavel.app.core.notifications.data_sources.NotificationsDataSource", NotificationFactory.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All five go to the members-injection set because the factory receives them through fields
    // rather than its constructor, so getBindings stays empty.
    injectMembersBindings.add(context);
    injectMembersBindings.add(lifeCycleNotification);
    injectMembersBindings.add(userHelpNotification);
    injectMembersBindings.add(reviveTripNotification);
    injectMembersBindings.add(notifications);
  }

  @Override
  public NotificationFactory get() {
    // Fields stay null after the constructor until injectMembers fills them.
    NotificationFactory result = new NotificationFactory();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(NotificationFactory object) {
    // context and notifications are resolved to real objects here, while the three Lazy fields
    // receive only wrappers.
    object.context = context.get();
    object.lifeCycleNotification = lifeCycleNotification.get();
    object.userHelpNotification = userHelpNotification.get();
    object.reviveTripNotification = reviveTripNotification.get();
    object.notifications = notifications.get();
  }
}
