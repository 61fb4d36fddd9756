/*
 * Creates and fills NewsHomeButtonTrackEvent objects for a Dagger object graph. get builds the
 * event with the no-argument constructor and then hands it to the BaseTrackingEvent members
 * binding, which is the only source of injected fields here. attach must run before get or
 * injectMembers, since the binding field is null until then.
 */
package com.evsavel.app.tracking.news;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.tracking.news.NewsHomeButtonTrackEvent;

/**
 * Dagger injection adapter for {@link NewsHomeButtonTrackEvent}.
 *
 * @see NewsHomeButtonTrackEvent
 */
public final class NewsHomeButtonTrackEvent$$InjectAdapter
    extends Binding {

  private Binding<BaseTrackingEvent> baseEventBinding;

  @SuppressWarnings("unchecked")
  public NewsHomeButtonTrackEvent$$InjectAdapter() {
    // Passing false as the singleton flag means get never caches, so each call returns a new
    // event.
    super("com.evsavel.app.tracking.news.NewsHomeButtonTrackEvent", "members/com.evsavel.app.tracking.news.NewsHomeButtonTrackEvent", false, NewsHomeButtonTrackEvent.class);
  }
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    baseEventBinding = (Binding<BaseTrackingEvent>) linker.requestBinding("members/com.evsavel.app.core.tracking.base.event.BaseTrackingEvent", NewsHomeButtonTrackEvent.class, getClass().getClassLoader(), false, true);
  }
  @Override
  public void getDependencies(Set injectionPoints, Set dependencies) {
    // Nothing goes into the first set because the constructor takes no arguments.
    dependencies.add(baseEventBinding);
  }
  @Override
  public Object get() {
    return provideInstance();
  }
  @Override
  public void injectMembers(Object object) {
    injectInstance((NewsHomeButtonTrackEvent) object);
  }
  public NewsHomeButtonTrackEvent provideInstance() {
    NewsHomeButtonTrackEvent result = new NewsHomeButtonTrackEvent();
    injectInstance(result);
    return result;
  }
  public void injectInstance(NewsHomeButtonTrackEvent object) {
    baseEventBinding.injectMembers(object);
  }

}
