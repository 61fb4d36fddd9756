/*
 * Builds BasePresenter for a Dagger 1 graph and fills its five injected fields: four notification
 * trackers and the shared preference manager. attach resolves each of these by key, plus a
 * members-only binding for the Mosby superclass. getDependencies lists all six as member bindings,
 * because the presenter is built with its no-argument constructor and then field-injected. get
 * constructs the presenter and calls injectMembers, which sets the fields and then lets the
 * superclass binding inject whatever that class declares.
 */
package com.evsavel.app.base;

import com.hannesdorfmann.mosby3.mvp.MvpNullObjectBasePresenter;
import com.evsavel.app.core.tracking.events.notifications.local.FirstSaturdayOpenLocalNotificationTrack;
import com.evsavel.app.core.tracking.events.notifications.local.FirstWednesdayOpenLocalNotificationTrack;
import com.evsavel.app.core.tracking.events.notifications.local.LifecycleOpenLocalNotificationTrack;
import com.evsavel.app.core.tracking.events.notifications.local.MRD7NotificationTrack;
import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

public final class BasePresenter$$InjectAdapter extends Binding<BasePresenter> {
  private Binding<FirstSaturdayOpenLocalNotificationTrack> firstSaturdayOpenNotificationTrack;
  private Binding<FirstWednesdayOpenLocalNotificationTrack> firstWednesdayOpenNotificationTrack;
  private Binding<MRD7NotificationTrack> mrd7NotificationTrack;
  private Binding<LifecycleOpenLocalNotificationTrack> lifecycleOpenNotificationTrack;
  private Binding<SharedPreferenceManager> preferenceManager;
  /**
   * Binding for the Mosby superclass's own members, kept apart from the fields this class
   * declares.
   */
  private Binding<MvpNullObjectBasePresenter> supertype;

  public BasePresenter$$InjectAdapter() {
    // The provide key keeps the type parameter T, and the false makes each get call return a fresh
    // presenter.
    super("com.evsavel.app.base.BasePresenter<T>", "members/com.evsavel.app.base.BasePresenter", false, BasePresenter.class);
  }

  @Override public void attach(Linker linker) {
    firstSaturdayOpenNotificationTrack = (Binding<FirstSaturdayOpenLocalNotificationTrack>) linker.requestBinding("com.evsavel.app.core.tracking.events.notifications.local.FirstSaturdayOpenLocalNotificationTrack", BasePresenter.class, getClass().getClassLoader());
    firstWednesdayOpenNotificationTrack = (Binding<FirstWednesdayOpenLocalNotificationTrack>) linker.requestBinding("com.evsavel.app.core.tracking.events.notifications.local.FirstWednesdayOpenLocalNotificationTrack", BasePresenter.class, getClass().getClassLoader());
    mrd7NotificationTrack = (Binding<MRD7NotificationTrack>) linker.requestBinding("com.evsavel.app.core.tracking.events.notifications.local.MRD7NotificationTrack", BasePresenter.class, getClass().getClassLoader());
    lifecycleOpenNotificationTrack = (Binding<LifecycleOpenLocalNotificationTrack>) linker.requestBinding("com.evsavel.app.core.tracking.events.notifications.local.LifecycleOpenLocalNotificationTrack", BasePresenter.class, getClass().getClassLoader());
    preferenceManager = (Binding<SharedPreferenceManager>) linker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", BasePresenter.class, getClass().getClassLoader());
    // The superclass is looked up by its members key only. The false lets the lookup succeed even
    // if that class declares no injected members, and the true marks it as a library binding.
    supertype = (Binding<MvpNullObjectBasePresenter>) linker.requestBinding("members/com.hannesdorfmann.mosby3.mvp.MvpNullObjectBasePresenter", BasePresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(firstSaturdayOpenNotificationTrack);
    injectMembersBindings.add(firstWednesdayOpenNotificationTrack);
    injectMembersBindings.add(mrd7NotificationTrack);
    injectMembersBindings.add(lifecycleOpenNotificationTrack);
    injectMembersBindings.add(preferenceManager);
    // The superclass binding is listed too, so the graph links it before any presenter is
    // injected.
    injectMembersBindings.add(supertype);
  }

  @Override public BasePresenter get() {
    BasePresenter result = new BasePresenter();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(BasePresenter object) {
    object.firstSaturdayOpenNotificationTrack = firstSaturdayOpenNotificationTrack.get();
    object.firstWednesdayOpenNotificationTrack = firstWednesdayOpenNotificationTrack.get();
    object.mrd7NotificationTrack = mrd7NotificationTrack.get();
    object.lifecycleOpenNotificationTrack = lifecycleOpenNotificationTrack.get();
    object.preferenceManager = preferenceManager.get();
    // Superclass members are injected after this class's own fields.
    supertype.injectMembers(object);
  }
}
