/*
 * Injects BaseActivity's members for a Dagger 1 graph. attach resolves the push-notification
 * tracker, and injectMembers sets it on an activity instance that is passed in.
 */
package com.evsavel.app.base;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.tracking.notifications.GenericOpenPushNotificationTrack;
import dagger.internal.Binding;

public final class BaseActivity$$InjectAdapter extends Binding<BaseActivity> {
  private Binding<GenericOpenPushNotificationTrack> genericOpenPushNotificationTrack;

  public BaseActivity$$InjectAdapter() {
    // The null provide key means the graph never constructs an activity; it can only inject into
    // one the system has already created.
    super(null, "members/com.evsavel.app.base.BaseActivity", false, BaseActivity.class);
  }

  @Override public void attach(Linker linker) {
    genericOpenPushNotificationTrack = (Binding<GenericOpenPushNotificationTrack>) linker.requestBinding("com.evsavel.app.tracking.notifications.GenericOpenPushNotificationTrack", BaseActivity.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(genericOpenPushNotificationTrack);
  }

  @Override public void injectMembers(BaseActivity object) {
    object.genericOpenPushNotificationTrack = genericOpenPushNotificationTrack.get();
  }
}
