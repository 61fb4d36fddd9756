/*
 * Creates and fills NewsPageView objects for a Dagger object graph. provideInstance reads the
 * application Context from its binding, passes it to the constructor, and then has the
 * BasePageViewTrackingEvent members binding fill the inherited fields. attach must run before get
 * or injectMembers, because both binding fields are null until it does.
 */
package com.evsavel.app.tracking.news;

import android.content.Context;

import com.evsavel.app.core.tracking.base.event.BasePageViewTrackingEvent;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.tracking.news.NewsPageView;

/**
 * Dagger injection adapter for {@link NewsPageView}.
 *
 * @see NewsPageView
 */
public final class NewsPageView$$InjectAdapter
    extends Binding {

  private Binding<Context> contextBinding;
  private Binding<BasePageViewTrackingEvent> basePageViewBinding;

  @SuppressWarnings("unchecked")
  public NewsPageView$$InjectAdapter() {
    super("com.evsavel.app.tracking.news.NewsPageView", "members/com.evsavel.app.tracking.news.NewsPageView", false, NewsPageView.class);
  }
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The Named ApplicationContext qualifier is part of the key, so a Context bound without that
    // name won't satisfy this request.
    contextBinding = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", NewsPageView.class, getClass().getClassLoader());
    basePageViewBinding = (Binding<BasePageViewTrackingEvent>) linker.requestBinding("members/com.evsavel.app.core.tracking.base.event.BasePageViewTrackingEvent", NewsPageView.class, getClass().getClassLoader(), false, true);
  }
  @Override
  public void getDependencies(Set injectionPoints, Set dependencies) {
    injectionPoints.add(contextBinding);
    dependencies.add(basePageViewBinding);
  }
  @Override
  public Object get() {
    return provideInstance();
  }
  @Override
  public void injectMembers(Object object) {
    injectInstance((NewsPageView) object);
  }
  public NewsPageView provideInstance() {
    // The Context is fetched again on each call, and the supertype fields are filled before the
    // view is returned.
    NewsPageView result = new NewsPageView(contextBinding.get());
    injectInstance(result);
    return result;
  }
  public void injectInstance(NewsPageView object) {
    basePageViewBinding.injectMembers(object);
  }

}
