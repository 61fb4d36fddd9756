/*
 * Connects SavePoiTrack to a Dagger 1 graph through two bindings resolved in attach:
 * RatingBehavior for the constructor and the BaseTrackingEvent members binding for inherited
 * fields. get builds a new object on each call, injectMembers only fills fields, and both depend
 * on attach having run.
 */
package com.evsavel.app.tracking.save;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.tracking.behavior.RatingBehavior;
import com.evsavel.app.tracking.save.SavePoiTrack;

public final class SavePoiTrack$$InjectAdapter extends Binding {
  private Binding<RatingBehavior> ratingBehaviorBinding;
  private Binding<BaseTrackingEvent> baseEventBinding;

  public SavePoiTrack$$InjectAdapter() {
    // The false argument makes the binding non-singleton; the class literal names the type that
    // requires it.
    super("com.evsavel.app.tracking.save.SavePoiTrack", "members/com.evsavel.app.tracking.save.SavePoiTrack", false, SavePoiTrack.class);
  }

  @Override
  public void attach(Linker linker) {
    ratingBehaviorBinding = (Binding<RatingBehavior>) linker.requestBinding("com.evsavel.app.tracking.behavior.RatingBehavior", SavePoiTrack.class, getClass().getClassLoader());
    baseEventBinding = (Binding<BaseTrackingEvent>) linker.requestBinding("members/com.evsavel.app.core.tracking.base.event.BaseTrackingEvent", SavePoiTrack.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    getBindings.add(ratingBehaviorBinding);
    // Splitting the dependencies this way tells the graph that RatingBehavior is needed to
    // construct the event, while the supertype is needed only for injection.
    injectMembersBindings.add(baseEventBinding);
  }

  @Override
  public Object get() {
    return create();
  }

  @Override
  public void injectMembers(Object object) {
    inject((SavePoiTrack) object);
  }

  public SavePoiTrack create() {
    SavePoiTrack result = new SavePoiTrack(ratingBehaviorBinding.get());
    inject(result);
    return result;
  }

  public void inject(SavePoiTrack object) {
    baseEventBinding.injectMembers(object);
  }

}
