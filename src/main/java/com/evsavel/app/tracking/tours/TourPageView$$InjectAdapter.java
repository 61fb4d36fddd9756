/*
 * Supplies TourPageView to a Dagger 1 graph. It builds the view from the application Context and
 * then runs members injection declared on BasePageViewTrackingEvent, not BaseTrackingEvent. attach
 * resolves both bindings. getDependencies reports the Context binding as needed by get and the
 * superclass binding as needed by injectMembers.
 */
package com.evsavel.app.tracking.tours;

import android.content.Context;

import com.evsavel.app.core.tracking.base.event.BasePageViewTrackingEvent;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.tracking.tours.TourPageView;
import dagger.internal.Binding;

/**
 * Dagger adapter that creates {@link TourPageView} and injects its members.
 */
public final class TourPageView$$InjectAdapter extends Binding {

  private Binding<Context> context;
  private Binding<BasePageViewTrackingEvent> basePageViewTrackingEvent;

  @Override
  public Object get() {
    return create();
  }

  @Override
  public void injectMembers(Object object) {
    inject((TourPageView) object);
  }

  public TourPageView$$InjectAdapter() {
    super("com.evsavel.app.tracking.tours.TourPageView", "members/com.evsavel.app.tracking.tours.TourPageView", false, TourPageView.class);
  }

  @Override
  public void attach(Linker linker) {
    // The Named(value=ApplicationContext) qualifier is part of the key, so only a Context bound
    // under that qualifier matches.
    context = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", TourPageView.class, getClass().getClassLoader());
    basePageViewTrackingEvent = (Binding<BasePageViewTrackingEvent>) linker.requestBinding("members/com.evsavel.app.core.tracking.base.event.BasePageViewTrackingEvent", TourPageView.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    getBindings.add(context);
    injectMembersBindings.add(basePageViewTrackingEvent);
  }

  public TourPageView create() {
    // The Context is passed to the constructor, and the page-view superclass fields are injected
    // afterwards on the finished object.
    TourPageView result = new TourPageView(context.get());
    inject(result);
    return result;
  }

  public void inject(TourPageView object) {
    basePageViewTrackingEvent.injectMembers(object);
  }
}
