/*
 * Lets the graph both create and inject a LifeCycleNotification. get() calls the empty constructor
 * and then injectMembers. injectMembers has no fields of its own to set, so it delegates to the
 * BaseNotifications members binding for the inherited ones.
 */
package com.evsavel.app.core.notifications;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Built with its empty constructor; its fields are the ones it inherits from BaseNotifications.
 */
public final class LifeCycleNotification$$InjectAdapter extends Binding<LifeCycleNotification> {
  private Binding<BaseNotifications> supertype;

  public LifeCycleNotification$$InjectAdapter() {
    super("com.evsavel.app.core.notifications.LifeCycleNotification", "members/com.evsavel.app.core.notifications.LifeCycleNotification", false, LifeCycleNotification.class);
  }

  @Override
  public void attach(Linker linker) {
    // Asks for the members-only key of the base class, the same key that
    // BaseNotifications$$InjectAdapter registers.
    supertype = (Binding<BaseNotifications>) linker.requestBinding("members/com.evsavel.app.core.notifications.BaseNotifications", LifeCycleNotification.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Declared as a member-injection dependency so the graph links the base binding before
    // injectMembers runs.
    injectMembersBindings.add(supertype);
  }

  @Override
  public LifeCycleNotification get() {
    LifeCycleNotification result = new LifeCycleNotification();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(LifeCycleNotification object) {
    supertype.injectMembers(object);
  }
}
