/*
 * Lets a Dagger 1 object graph create and inject ProcessCompletePollingCommand. attach resolves
 * five field dependencies, namely the application context, preferences, the trip purge interactor,
 * the travel stats event and a lazy notification factory, together with the members binding of
 * BasePollingCommand. get constructs the command and injects it, while injectMembers injects an
 * existing instance. attach must run before either call, because the binding fields start out
 * null.
 */
package com.evsavel.app.service.commands;

import android.content.Context;

import com.evsavel.app.core.notifications.NotificationFactory;
import com.evsavel.app.core.tracking.events.sharing_app.TravelStatsTrackingEvent;
import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.Lazy;
import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.features.trips.trips.interactors.PurgeTrips;
import dagger.internal.Binding;

/**
 * A {@code Binding<ProcessCompletePollingCommand>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Creating instances via ProcessCompletePollingCommand's no-arguments constructor
 * <li>Injecting fields declared in ProcessCompletePollingCommand and ProcessCompletePollingCommand's supertypes.
 * </ul>
 */
public final class ProcessCompletePollingCommand$$InjectAdapter extends Binding {

  private Binding<android.content.Context> context;
  private Binding<SharedPreferenceManager> sharedPreferenceManager;
  private Binding<PurgeTrips> purgeTrips;
  private Binding<TravelStatsTrackingEvent> travelStatsTrackingEvent;
  /**
   * The binding yields a Lazy handle rather than the factory itself, so the NotificationFactory is
   * obtained only when the command calls get on it.
   */
  private Binding<Lazy<NotificationFactory>> notificaioNotificationFactory;
private Binding<BasePollingCommand> supertype;
@Override public Object get() {
    return createInstance();
}

@Override public void injectMembers(Object parameter) {
    injectFields((ProcessCompletePollingCommand) parameter);
}

public ProcessCompletePollingCommand$$InjectAdapter() {
    // Passing false makes the binding non-singleton, so every get builds a new command.
    super("com.evsavel.app.service.commands.ProcessCompletePollingCommand", "members/com.evsavel.app.service.commands.ProcessCompletePollingCommand", false, ProcessCompletePollingCommand.class);
}
@Override
      @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The Named qualifier in the key matches the @Named("ApplicationContext") field annotation,
      // which selects the application context binding.
      context = (Binding<android.content.Context>)linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", ProcessCompletePollingCommand.class, getClass().getClassLoader());
      sharedPreferenceManager = (Binding<SharedPreferenceManager>)linker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", ProcessCompletePollingCommand.class, getClass().getClassLoader());
      purgeTrips = (Binding<PurgeTrips>)linker.requestBinding("com.evsavel.app.features.trips.trips.interactors.PurgeTrips", ProcessCompletePollingCommand.class, getClass().getClassLoader());
      travelStatsTrackingEvent = (Binding<TravelStatsTrackingEvent>)linker.requestBinding("com.evsavel.app.core.tracking.events.sharing_app.TravelStatsTrackingEvent", ProcessCompletePollingCommand.class, getClass().getClassLoader());
      // The key names the Lazy type itself, so the linker supplies a lazy provider for
      // NotificationFactory instead of an instance.
      notificaioNotificationFactory = (Binding<Lazy<NotificationFactory>>)linker.requestBinding("dagger.Lazy<com.evsavel.app.core.notifications.NotificationFactory>", ProcessCompletePollingCommand.class, getClass().getClassLoader());
    // The members/ prefix requests only injection of the fields declared in BasePollingCommand.
    supertype = (Binding<BasePollingCommand>)linker.requestBinding("members/com.evsavel.app.service.commands.BasePollingCommand", ProcessCompletePollingCommand.class, getClass().getClassLoader(), false, true);
}
/**
 * All six bindings are members bindings, because the constructor takes no arguments and every
 * dependency is a field.
 */
@Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
  injectMembersBindings.add(context);
  injectMembersBindings.add(sharedPreferenceManager);
  injectMembersBindings.add(purgeTrips);
  injectMembersBindings.add(travelStatsTrackingEvent);
  injectMembersBindings.add(notificaioNotificationFactory);
  injectMembersBindings.add(supertype);
}

public ProcessCompletePollingCommand createInstance() {
    ProcessCompletePollingCommand result = new ProcessCompletePollingCommand();
    injectFields(result);
    return result;
}

public void injectFields(ProcessCompletePollingCommand object) {
object.context = context.get();
object.sharedPreferenceManager = sharedPreferenceManager.get();
object.purgeTrips = purgeTrips.get();
object.travelStatsTrackingEvent = travelStatsTrackingEvent.get();
object.notificaioNotificationFactory = notificaioNotificationFactory.get();
    // The subclass fields are set first, then the supertype binding injects BasePollingCommand's
    // fields, before createInstance returns.
    supertype.injectMembers(object);
}
    
}
