/*
 * Provides ScheduleUserHelpNotification objects to a Dagger 1 graph from a thread executor, a
 * Context and a notifications datasource. attach resolves the three keys, getDependencies reports
 * them, and get constructs a new object from their values. attach has to run before get, since the
 * binding fields start out null.
 */
package com.evsavel.app.domain.pois_rating;

import android.content.Context;

import com.evsavel.app.core.notifications.data_sources.NotificationsDataSource;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.domain.pois_rating.ScheduleUserHelpNotification;
import com.evsavel.app.base.executor.ThreadExecutor;

public final class ScheduleUserHelpNotification$$InjectAdapter
    extends Binding {
  /**
   * Each field holds the linked binding for one constructor parameter and stays null until attach
   * runs.
   */
  private Binding<ThreadExecutor> threadExecutor;
  private Binding<Context> context;
  private Binding<NotificationsDataSource> notificationsDataSource;

  public ScheduleUserHelpNotification$$InjectAdapter() {
    super("com.evsavel.app.domain.pois_rating.ScheduleUserHelpNotification", "members/com.evsavel.app.domain.pois_rating.ScheduleUserHelpNotification", false, ScheduleUserHelpNotification.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    threadExecutor = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", ScheduleUserHelpNotification.class, getClass().getClassLoader());
    // Asks for the unqualified Context key rather than the Named ApplicationContext key that
    // PublishPoiInteractorImpl's adapter uses, so it relies on a binding of plain
    // android.content.Context existing in the graph.
    context = (Binding<Context>) linker.requestBinding("android.content.Context", ScheduleUserHelpNotification.class, getClass().getClassLoader());
    notificationsDataSource = (Binding<NotificationsDataSource>) linker.requestBinding("com.evsavel.app.core.notifications.data_sources.NotificationsDataSource", ScheduleUserHelpNotification.class, getClass().getClassLoader());
  }

  /**
   * Returns the binding's member dependencies.
   */
  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    // Lists exactly the three bindings from attach; injectMembersBindings gets nothing, since all
    // dependencies arrive through the constructor.
    getBindings.add(threadExecutor);
    getBindings.add(context);
    getBindings.add(notificationsDataSource);
  }

  /**
   * Returns an instance of the injected class.
   */
  @Override
  public Object get() {
    // A new ScheduleUserHelpNotification is created on every call rather than one shared instance.
    return createInstance();
  }

  /**
   * Builds the instance through its constructor from the linked dependencies.
   */
  public ScheduleUserHelpNotification createInstance() {
    // Arguments go in the constructor's order: executor, context, then notifications datasource.
    return new ScheduleUserHelpNotification(threadExecutor.get(), context.get(), notificationsDataSource.get());
  }

}
