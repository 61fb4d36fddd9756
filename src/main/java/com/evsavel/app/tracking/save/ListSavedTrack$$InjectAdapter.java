/*
 * Supplies ListSavedTrack to a Dagger 1 graph. It obtains a RatingBehavior from the graph for the
 * constructor and then injects the members the event inherits from BaseTrackingEvent. attach
 * resolves both bindings, getDependencies reports one as a constructor dependency and the other as
 * a members dependency, and create uses them in that order.
 */
package com.evsavel.app.tracking.save;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.tracking.save.ListSavedTrack;
import com.evsavel.app.tracking.behavior.RatingBehavior;

public final class ListSavedTrack$$InjectAdapter extends Binding {
  private Binding<RatingBehavior> ratingBehaviorBinding;
  private Binding<BaseTrackingEvent> baseEventBinding;

  public ListSavedTrack$$InjectAdapter() {
    super("com.evsavel.app.tracking.save.ListSavedTrack", "members/com.evsavel.app.tracking.save.ListSavedTrack", false, ListSavedTrack.class);
  }

  @Override
  public void attach(Linker linker) {
    // The plain type key has no members/ prefix, so the graph provides a full RatingBehavior
    // object through its get.
    ratingBehaviorBinding = (Binding<RatingBehavior>) linker.requestBinding("com.evsavel.app.tracking.behavior.RatingBehavior", ListSavedTrack.class, getClass().getClassLoader());
    baseEventBinding = (Binding<BaseTrackingEvent>) linker.requestBinding("members/com.evsavel.app.core.tracking.base.event.BaseTrackingEvent", ListSavedTrack.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    getBindings.add(ratingBehaviorBinding);
    injectMembersBindings.add(baseEventBinding);
  }

  @Override
  public Object get() {
    return create();
  }

  @Override
  public void injectMembers(Object object) {
    inject((ListSavedTrack) object);
  }

  public ListSavedTrack create() {
    // Whichever RatingBehavior binding the graph resolved supplies the argument; this adapter
    // itself builds a new ListSavedTrack on each call.
    ListSavedTrack result = new ListSavedTrack(ratingBehaviorBinding.get());
    inject(result);
    return result;
  }

  public void inject(ListSavedTrack object) {
    baseEventBinding.injectMembers(object);
  }

}
