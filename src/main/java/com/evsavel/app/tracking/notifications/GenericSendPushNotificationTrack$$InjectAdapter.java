/*
 * Creates and fills GenericSendPushNotificationTrack objects for a Dagger object graph. Each get
 * call obtains a MinplumEventTrackingBehavior, builds a new track around it, and then lets the
 * BaseTrackingEvent members binding inject the inherited fields. attach has to run before get or
 * injectMembers, because both binding fields are null until it does. injectMembers fills inherited
 * fields only and never calls the constructor.
 */
package com.evsavel.app.tracking.notifications;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import com.evsavel.app.core.tracking.behavior.MinplumEventTrackingBehavior;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.tracking.notifications.GenericSendPushNotificationTrack;

/**
 * Dagger injection adapter for {@link GenericSendPushNotificationTrack}.
 *
 * @see GenericSendPushNotificationTrack
 */
public final class GenericSendPushNotificationTrack$$InjectAdapter
    extends Binding {

  private Binding<MinplumEventTrackingBehavior> behaviorBinding;
  private Binding<BaseTrackingEvent> baseEventBinding;

  @SuppressWarnings("unchecked")
  public GenericSendPushNotificationTrack$$InjectAdapter() {
    super("com.evsavel.app.tracking.notifications.GenericSendPushNotificationTrack", "members/com.evsavel.app.tracking.notifications.GenericSendPushNotificationTrack", false, GenericSendPushNotificationTrack.class);
  }
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Without a members/ prefix this key requests a provided MinplumEventTrackingBehavior, not
    // field injection into one.
    behaviorBinding = (Binding<MinplumEventTrackingBehavior>) linker.requestBinding("com.evsavel.app.core.tracking.behavior.MinplumEventTrackingBehavior", GenericSendPushNotificationTrack.class, getClass().getClassLoader());
    baseEventBinding = (Binding<BaseTrackingEvent>) linker.requestBinding("members/com.evsavel.app.core.tracking.base.event.BaseTrackingEvent", GenericSendPushNotificationTrack.class, getClass().getClassLoader(), false, true);
  }
  @Override
  public void getDependencies(Set injectionPoints, Set dependencies) {
    // The behavior is a constructor argument, so it goes in the first set; the supertype members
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
    injectInstance((GenericSendPushNotificationTrack) object);
  }
  public GenericSendPushNotificationTrack provideInstance() {
    GenericSendPushNotificationTrack result = new GenericSendPushNotificationTrack(behaviorBinding.get());
    injectInstance(result);
    return result;
  }
  public void injectInstance(GenericSendPushNotificationTrack object) {
    baseEventBinding.injectMembers(object);
  }

}
