/*
 * Dagger binding that creates UserHelpNotification with a no-argument constructor. Its members
 * step is handed entirely to the BaseNotifications members binding, so only the fields that
 * supertype declares are filled. This adapter injects no fields of its own.
 */
package com.evsavel.app.notification.pois_rating;

import com.evsavel.app.core.notifications.BaseNotifications;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

public final class UserHelpNotification$$InjectAdapter extends Binding<UserHelpNotification> {
  private Binding<BaseNotifications> baseNotificationsBinding;

  public UserHelpNotification$$InjectAdapter() {
    super("com.evsavel.app.notification.pois_rating.UserHelpNotification", "members/com.evsavel.app.notification.pois_rating.UserHelpNotification", false, UserHelpNotification.class);
  }

  @Override public void attach(Linker linker) {
    // The members/ prefix asks for the supertype's field injector rather than a provider, which is
    // why getDependencies files it under member bindings.
    baseNotificationsBinding = (Binding<BaseNotifications>) linker.requestBinding("members/com.evsavel.app.core.notifications.BaseNotifications", UserHelpNotification.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(baseNotificationsBinding);
  }

  @Override public UserHelpNotification get() {
    UserHelpNotification result = new UserHelpNotification();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(UserHelpNotification object) {
    // Passing the subclass instance compiles because UserHelpNotification is a BaseNotifications,
    // and the supertype binding sets its inherited fields.
    baseNotificationsBinding.injectMembers(object);
  }
}
