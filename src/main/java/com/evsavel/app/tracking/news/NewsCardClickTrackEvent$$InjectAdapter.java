/*
 * Creates and fills NewsCardClickTrackEvent objects for a Dagger object graph: the object comes
 * from the no-argument constructor, and the only fields this adapter injects are those of the
 * BaseTrackingEvent members binding. attach must be called before get or injectMembers, since the
 * binding field is null until then.
 */
package com.evsavel.app.tracking.news;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.tracking.news.NewsCardClickTrackEvent;

/**
 * Dagger injection adapter for {@link NewsCardClickTrackEvent}.
 *
 * @see NewsCardClickTrackEvent
 */
public final class NewsCardClickTrackEvent$$InjectAdapter
    extends Binding {

  private Binding<BaseTrackingEvent> baseEventBinding;

  @SuppressWarnings("unchecked")
  public NewsCardClickTrackEvent$$InjectAdapter() {
    super("com.evsavel.app.tracking.news.NewsCardClickTrackEvent", "members/com.evsavel.app.tracking.news.NewsCardClickTrackEvent", false, NewsCardClickTrackEvent.class);
  }
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Requesting the supertype's members/ key fills BaseTrackingEvent's fields on this subclass;
    // false and true let that supertype have no injected members and mark the request as a library
    // binding.
    baseEventBinding = (Binding<BaseTrackingEvent>) linker.requestBinding("members/com.evsavel.app.core.tracking.base.event.BaseTrackingEvent", NewsCardClickTrackEvent.class, getClass().getClassLoader(), false, true);
  }
  @Override
  public void getDependencies(Set injectionPoints, Set dependencies) {
    dependencies.add(baseEventBinding);
  }
  @Override
  public Object get() {
    return provideInstance();
  }
  @Override
  public void injectMembers(Object object) {
    injectInstance((NewsCardClickTrackEvent) object);
  }
  public NewsCardClickTrackEvent provideInstance() {
    NewsCardClickTrackEvent result = new NewsCardClickTrackEvent();
    injectInstance(result);
    return result;
  }
  public void injectInstance(NewsCardClickTrackEvent object) {
    baseEventBinding.injectMembers(object);
  }

}
