/*
 * Dagger binding that builds TourGeofencingNotification purely through its constructor. attach
 * resolves three bindings by key, getDependencies lists all of them as construction dependencies,
 * and get passes their values in. There is no members step, so this adapter gives the class
 * nothing by field injection. The false flag passed to super makes every get call build a new
 * instance, and the binding fields stay null until attach has run.
 */
package com.evsavel.app.notification.tours;

import android.content.Context;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.tracking.tours.FenceNotificationShownTrack;
import com.evsavel.app.notification.tours.TourGeofencingNotification;
import com.evsavel.app.data.accounts.UserAccountsRepository;

public final class TourGeofencingNotification$$InjectAdapter extends Binding<TourGeofencingNotification> {
  private Binding<Context> applicationContextBinding;
  private Binding<FenceNotificationShownTrack> fenceNotificationShownTrackBinding;
  private Binding<UserAccountsRepository> userAccountsRepositoryBinding;

  public TourGeofencingNotification$$InjectAdapter() {
    super("com.evsavel.app.notification.tours.TourGeofencingNotification", "members/com.evsavel.app.notification.tours.TourGeofencingNotification", false, TourGeofencingNotification.class);
  }

  @Override public void attach(Linker linker) {
    // The ApplicationContext qualifier picks the application-wide Context binding, unlike Router's
    // adapter, which asks for the ActivityContext one.
    applicationContextBinding = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", TourGeofencingNotification.class, getClass().getClassLoader());
    fenceNotificationShownTrackBinding = (Binding<FenceNotificationShownTrack>) linker.requestBinding("com.evsavel.app.tracking.tours.FenceNotificationShownTrack", TourGeofencingNotification.class, getClass().getClassLoader());
    userAccountsRepositoryBinding = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", TourGeofencingNotification.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(applicationContextBinding);
    getBindings.add(fenceNotificationShownTrackBinding);
    getBindings.add(userAccountsRepositoryBinding);
  }

  @Override public TourGeofencingNotification get() {
    // The argument order has to match the constructor: Context, FenceNotificationShownTrack, then
    // UserAccountsRepository.
    return new TourGeofencingNotification(applicationContextBinding.get(), fenceNotificationShownTrackBinding.get(), userAccountsRepositoryBinding.get());
  }
}
