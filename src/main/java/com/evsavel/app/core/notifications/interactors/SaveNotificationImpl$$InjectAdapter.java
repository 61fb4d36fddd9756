/*
 * Supplies SaveNotificationImpl to Dagger's linker by field injection. attach resolves four
 * bindings: the Named ApplicationContext Context, the thread executor, the notifications data
 * source and the notification scheduler. getDependencies registers them for members injection. get
 * creates the object with its no-argument constructor, then injectMembers copies each value into
 * its field. attach has to run before get or injectMembers, which call get on the bindings it
 * stores.
 */
package com.evsavel.app.core.notifications.interactors;

import android.content.Context;

import com.evsavel.app.core.notifications.base.NotificationScheduler;
import com.evsavel.app.core.notifications.data_sources.NotificationsDataSource;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.base.executor.ThreadExecutor;

public final class SaveNotificationImpl$$InjectAdapter extends Binding<SaveNotificationImpl> {
  private Binding<Context> context;
  private Binding<ThreadExecutor> executor;
  private Binding<NotificationsDataSource> dataSource;
  private Binding<NotificationScheduler> notificationScheduler;

  public SaveNotificationImpl$$InjectAdapter() {
    // This is not a singleton binding, so each request yields a new SaveNotificationImpl.
    super("com.evsavel.app.core.notifications.interactors.SaveNotificationImpl", "members/com.evsavel.app.core.notifications.interactors.SaveNotificationImpl", false, SaveNotificationImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    // The qualified key means only the Context bound as ApplicationContext is injected here.
    context = (Binding<Context>)linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", SaveNotificationImpl.class, getClass().getClassLoader());
    executor = (Binding<ThreadExecutor>)linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", SaveNotificationImpl.class, getClass().getClassLoader());
    dataSource = (Binding<NotificationsDataSource>)linker.requestBinding("com.evsavel.app.core.notifications.data_sources.NotificationsDataSource", SaveNotificationImpl.class, getClass().getClassLoader());
    notificationScheduler = (Binding<NotificationScheduler>)linker.requestBinding("com.evsavel.app.core.notifications.base.NotificationScheduler", SaveNotificationImpl.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(context);
    injectMembersBindings.add(executor);
    injectMembersBindings.add(dataSource);
    injectMembersBindings.add(notificationScheduler);
  }

  @Override
  public SaveNotificationImpl get() {
    SaveNotificationImpl result = new SaveNotificationImpl();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SaveNotificationImpl object) {
    // Fields are assigned directly, which requires them to be visible from this package rather
    // than private.
    object.context = context.get();
    object.executor = executor.get();
    object.dataSource = dataSource.get();
    object.notificationScheduler = notificationScheduler.get();
  }

}
