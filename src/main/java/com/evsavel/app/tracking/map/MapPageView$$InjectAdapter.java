/*
 * Creates MapPageView objects for the Dagger graph. attach resolves the application Context and
 * the BasePageViewTrackingEvent members binding. get passes the Context to the constructor and
 * then injects the inherited page-view fields. Both bindings are null until attach runs.
 */
package com.evsavel.app.tracking.map;

import android.content.Context;

import com.evsavel.app.core.tracking.base.event.BasePageViewTrackingEvent;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.tracking.map.MapPageView;

public final class MapPageView$$InjectAdapter extends Binding<MapPageView> {
  private Binding<Context> context;
  private Binding<BasePageViewTrackingEvent> basePageViewEvent;

  public MapPageView$$InjectAdapter() {
    super("com.evsavel.app.tracking.map.MapPageView", "members/com.evsavel.app.tracking.map.MapPageView", false, MapPageView.class);
  }

  @Override
  public void attach(Linker linker) {
    // Only a Context bound with the Named ApplicationContext qualifier matches this key.
    context = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", MapPageView.class, getClass().getClassLoader());
    basePageViewEvent = (Binding<BasePageViewTrackingEvent>) linker.requestBinding("members/com.evsavel.app.core.tracking.base.event.BasePageViewTrackingEvent", MapPageView.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The split mirrors use: get needs the Context to construct the object, while the supertype
    // binding serves only injectMembers.
    getBindings.add(context);
    injectMembersBindings.add(basePageViewEvent);
  }

  @Override
  public MapPageView get() {
    // MapTracking requests this class by its plain name, which matches the provide key given to
    // super above, so that lookup ends up here.
    MapPageView result = new MapPageView(context.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MapPageView object) {
    basePageViewEvent.injectMembers(object);
  }

}
