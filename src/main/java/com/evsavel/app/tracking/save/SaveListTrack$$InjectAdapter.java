/*
 * Lets a Dagger 1 graph construct SaveListTrack. create asks the RatingBehavior binding for the
 * constructor argument, builds the event, and then lets the BaseTrackingEvent members binding set
 * the inherited fields.
 */
package com.evsavel.app.tracking.save;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.tracking.behavior.RatingBehavior;

public final class SaveListTrack$$InjectAdapter extends Binding {
  private Binding<RatingBehavior> ratingBehaviorBinding;
  private Binding<BaseTrackingEvent> baseEventBinding;

  public SaveListTrack$$InjectAdapter() {
    super("com.evsavel.app.tracking.save.SaveListTrack", "members/com.evsavel.app.tracking.save.SaveListTrack", false, SaveListTrack.class);
  }

  @Override
  public void attach(Linker linker) {
    // Unlike the supertype request below, this one is a provision binding, because create needs an
    // actual RatingBehavior object and not just field injection.
    ratingBehaviorBinding = (Binding<RatingBehavior>) linker.requestBinding("com.evsavel.app.tracking.behavior.RatingBehavior", SaveListTrack.class, getClass().getClassLoader());
    baseEventBinding = (Binding<BaseTrackingEvent>) linker.requestBinding("members/com.evsavel.app.core.tracking.base.event.BaseTrackingEvent", SaveListTrack.class, getClass().getClassLoader(), false, true);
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
    // injectMembers never calls the constructor, so ratingBehaviorBinding is unused on this path
    // and only the inherited fields are filled.
    inject((SaveListTrack) object);
  }

  public SaveListTrack create() {
    SaveListTrack result = new SaveListTrack(ratingBehaviorBinding.get());
    inject(result);
    return result;
  }

  public void inject(SaveListTrack object) {
    baseEventBinding.injectMembers(object);
  }

}
