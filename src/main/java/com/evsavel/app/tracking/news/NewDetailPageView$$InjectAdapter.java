/*
 * Creates and fills NewDetailPageView objects for a Dagger object graph. provideInstance passes
 * the application Context into the constructor, then injectInstance lets the
 * BasePageViewTrackingEvent members binding fill the inherited fields. attach must run first,
 * because both binding fields are null until it does, so get or injectMembers would throw a
 * NullPointerException.
 */
package com.evsavel.app.tracking.news;

import android.content.Context;

import com.evsavel.app.core.tracking.base.event.BasePageViewTrackingEvent;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.tracking.news.NewDetailPageView;

/**
 * Dagger injection adapter for {@link NewDetailPageView}.
 *
 * @see NewDetailPageView
 */
public final class NewDetailPageView$$InjectAdapter
    extends Binding {

  private Binding<Context> contextBinding;
  private Binding<BasePageViewTrackingEvent> basePageViewBinding;

  @SuppressWarnings("unchecked")
  public NewDetailPageView$$InjectAdapter() {
    super("com.evsavel.app.tracking.news.NewDetailPageView", "members/com.evsavel.app.tracking.news.NewDetailPageView", false, NewDetailPageView.class);
  }
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The key carries the Named ApplicationContext qualifier, so only a Context bound under that
    // name satisfies it, not an unqualified Context.
    contextBinding = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", NewDetailPageView.class, getClass().getClassLoader());
    basePageViewBinding = (Binding<BasePageViewTrackingEvent>) linker.requestBinding("members/com.evsavel.app.core.tracking.base.event.BasePageViewTrackingEvent", NewDetailPageView.class, getClass().getClassLoader(), false, true);
  }
  @Override
  public void getDependencies(Set injectionPoints, Set dependencies) {
    // The Context is needed only to construct the view, so it goes in the first set; the supertype
    // members binding goes in the second.
    injectionPoints.add(contextBinding);
    dependencies.add(basePageViewBinding);
  }
  @Override
  public Object get() {
    return provideInstance();
  }
  @Override
  public void injectMembers(Object object) {
    injectInstance((NewDetailPageView) object);
  }
  public NewDetailPageView provideInstance() {
    NewDetailPageView result = new NewDetailPageView(contextBinding.get());
    injectInstance(result);
    return result;
  }
  public void injectInstance(NewDetailPageView object) {
    basePageViewBinding.injectMembers(object);
  }

}
