/*
 * Lets a Dagger 1 object graph build ClickUploadPoiButtonTrack with its no-argument constructor
 * and fill in the fields it inherits from BaseTrackingEvent. attach runs first and stores the
 * members binding for that supertype. get and injectMembers both end in inject, which passes the
 * object to that binding, so neither works until attach has set the field.
 */
package com.evsavel.app.tracking.pois_rating;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.tracking.pois_rating.ClickUploadPoiButtonTrack;
import dagger.internal.Binding;

public final class ClickUploadPoiButtonTrack$$InjectAdapter extends Binding {
  private Binding<BaseTrackingEvent> baseEventBinding;

  public ClickUploadPoiButtonTrack$$InjectAdapter() {
    // The false flag marks the binding as non-singleton, so every get returns a new event.
    super("com.evsavel.app.tracking.pois_rating.ClickUploadPoiButtonTrack", "members/com.evsavel.app.tracking.pois_rating.ClickUploadPoiButtonTrack", false, ClickUploadPoiButtonTrack.class);
  }

  @Override
  public void attach(Linker linker) {
    baseEventBinding = (Binding<BaseTrackingEvent>) linker.requestBinding("members/com.evsavel.app.core.tracking.base.event.BaseTrackingEvent", ClickUploadPoiButtonTrack.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    injectMembersBindings.add(baseEventBinding);
  }

  @Override
  public Object get() {
    return create();
  }

  @Override
  public void injectMembers(Object object) {
    inject((ClickUploadPoiButtonTrack) object);
  }

  public ClickUploadPoiButtonTrack create() {
    ClickUploadPoiButtonTrack result = new ClickUploadPoiButtonTrack();
    inject(result);
    return result;
  }

  public void inject(ClickUploadPoiButtonTrack object) {
    baseEventBinding.injectMembers(object);
  }

}
