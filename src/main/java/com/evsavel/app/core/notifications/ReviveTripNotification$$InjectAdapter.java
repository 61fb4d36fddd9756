/*
 * Dagger binding for ReviveTripNotification, which declares no injected fields of its own. attach
 * requests the members binding of BaseNotifications, and injectMembers delegates to it. get
 * therefore yields a new object whose inherited fields are already filled.
 */
package com.evsavel.app.core.notifications;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Built with its empty constructor; its fields are the ones it inherits from BaseNotifications.
 */
public final class ReviveTripNotification$$InjectAdapter extends Binding<ReviveTripNotification> {
  private Binding<BaseNotifications> supertype;

  public ReviveTripNotification$$InjectAdapter() {
    super("com.evsavel.app.core.notifications.ReviveTripNotification", "members/com.evsavel.app.core.notifications.ReviveTripNotification", false, ReviveTripNotification.class);
  }

  @Override
  public void attach(Linker linker) {
    // The members key only injects the supertype's fields on an existing object; it never
    // constructs a BaseNotifications.
    supertype = (Binding<BaseNotifications>) linker.requestBinding("members/com.evsavel.app.core.notifications.BaseNotifications", ReviveTripNotification.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(supertype);
  }

  @Override
  public ReviveTripNotification get() {
    ReviveTripNotification result = new ReviveTripNotification();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ReviveTripNotification object) {
    // The inherited fields are set before get returns, so sendNotification can use context at
    // once.
    supertype.injectMembers(object);
  }
}
