/*
 * Supplies TourClickFromTourTrack to a Dagger 1 graph using one constructor dependency,
 * RatingBehavior, followed by members injection of the BaseTrackingEvent superclass. attach
 * resolves both bindings. getDependencies reports the rating binding as needed by get and the
 * superclass binding as needed by injectMembers. create builds the object and then injects it, so
 * superclass fields are set after the constructor has run.
 */
package com.evsavel.app.tracking.tours;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.tracking.behavior.RatingBehavior;
import com.evsavel.app.tracking.tours.TourClickFromTourTrack;
import dagger.internal.Binding;

/**
 * Dagger adapter that creates {@link TourClickFromTourTrack} and injects its members.
 */
public final class TourClickFromTourTrack$$InjectAdapter extends Binding {

  private Binding<RatingBehavior> ratingBehavior;
  private Binding<BaseTrackingEvent> baseTrackingEvent;

  @Override
  public Object get() {
    return create();
  }

  @Override
  public void injectMembers(Object object) {
    inject((TourClickFromTourTrack) object);
  }

  public TourClickFromTourTrack$$InjectAdapter() {
    super("com.evsavel.app.tracking.tours.TourClickFromTourTrack", "members/com.evsavel.app.tracking.tours.TourClickFromTourTrack", false, TourClickFromTourTrack.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key has no members/ prefix, so this is a provider binding; its get call supplies the
    // constructor argument.
    ratingBehavior = (Binding<RatingBehavior>) linker.requestBinding("com.evsavel.app.tracking.behavior.RatingBehavior", TourClickFromTourTrack.class, getClass().getClassLoader());
    baseTrackingEvent = (Binding<BaseTrackingEvent>) linker.requestBinding("members/com.evsavel.app.core.tracking.base.event.BaseTrackingEvent", TourClickFromTourTrack.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    getBindings.add(ratingBehavior);
    injectMembersBindings.add(baseTrackingEvent);
  }

  public TourClickFromTourTrack create() {
    // Each call asks ratingBehavior for a value, so the result depends on that binding's own
    // scope.
    TourClickFromTourTrack result = new TourClickFromTourTrack(ratingBehavior.get());
    inject(result);
    return result;
  }

  public void inject(TourClickFromTourTrack object) {
    baseTrackingEvent.injectMembers(object);
  }
}
