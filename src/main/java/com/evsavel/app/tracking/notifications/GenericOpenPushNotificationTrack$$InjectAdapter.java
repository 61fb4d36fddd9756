/*
 * Creates and fills GenericOpenPushNotificationTrack objects for a Dagger object graph.
 * provideInstance gets a MinplumEventTrackingBehavior from its binding, hands it to the
 * constructor, then lets the BaseTrackingEvent members binding fill the inherited fields. attach
 * has to run before get or injectMembers, because both binding fields are null until it does.
 * injectMembers skips the constructor and only fills inherited fields on an object built
 * elsewhere.
 */
package com.evsavel.app.tracking.notifications;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import com.evsavel.app.core.tracking.behavior.MinplumEventTrackingBehavior;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.tracking.notifications.GenericOpenPushNotificationTrack;

/**
 * Dagger injection adapter for {@link GenericOpenPushNotificationTrack}.
 *
 * @see GenericOpenPushNotificationTrack
 */
public final class GenericOpenPushNotificationTrack$$InjectAdapter
    extends Binding {

  private Binding<MinplumEventTrackingBehavior> behaviorBinding;
  private Binding<BaseTrackingEvent> baseEventBinding;

  @SuppressWarnings("unchecked")
  public GenericOpenPushNotificationTrack$$InjectAdapter() {
    super("com.evsavel.app.tracking.notifications.GenericOpenPushNotificationTrack", "members/com.evsavel.app.tracking.notifications.GenericOpenPushNotificationTrack", false, GenericOpenPushNotificationTrack.class);
  }
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // This key has no members/ prefix, so it asks for a provided MinplumEventTrackingBehavior
    // instance rather than for field injection into one.
    behaviorBinding = (Binding<MinplumEventTrackingBehavior>) linker.requestBinding("com.evsavel.app.core.tracking.behavior.MinplumEventTrackingBehavior", GenericOpenPushNotificationTrack.class, getClass().getClassLoader());
    baseEventBinding = (Binding<BaseTrackingEvent>) linker.requestBinding("members/com.evsavel.app.core.tracking.base.event.BaseTrackingEvent", GenericOpenPushNotificationTrack.class, getClass().getClassLoader(), false, true);
  }
  @Override
  public void getDependencies(Set injectionPoints, Set dependencies) {
    // The behavior feeds only the constructor, so it sits in the first set; the supertype members
    // binding goes in the second.
    injectionPoints.add(behaviorBinding);
    dependencies.add(baseEventBinding);
  }
  @Override
  public Object get() {
    return provideInstance();
  }
  @Override
  public void injectMembers(Object object) {
    injectInstance((GenericOpenPushNotificationTrack) object);
  }
  public GenericOpenPushNotificationTrack provideInstance() {
    GenericOpenPushNotificationTrack result = new GenericOpenPushNotificationTrack(behaviorBinding.get());
    injectInstance(result);
    return result;
  }
  public void injectInstance(GenericOpenPushNotificationTrack object) {
    baseEventBinding.injectMembers(object);
  }

}
