/*
 * Creates AwardsPageView from the application Context and then injects the fields it inherits from
 * BasePageViewTrackingEvent. attach resolves both bindings. getDependencies reports the Context as
 * a construction input and the supertype binding as a member-injection input. get then chains
 * construction and injection.
 */
package com.evsavel.app.tracking.awards;

import android.content.Context;

import com.evsavel.app.core.tracking.base.event.BasePageViewTrackingEvent;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.tracking.awards.AwardsPageView;
import dagger.internal.Binding;

public final class AwardsPageView$$InjectAdapter extends Binding<AwardsPageView> {
  private Binding<Context> contextBinding;

  private Binding<BasePageViewTrackingEvent> trackingEventBinding;

  public AwardsPageView$$InjectAdapter() {
    super("com.evsavel.app.tracking.awards.AwardsPageView", "members/com.evsavel.app.tracking.awards.AwardsPageView", false, AwardsPageView.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key carries the Named ApplicationContext qualifier, so only a Context provided under
    // exactly that name satisfies it.
    contextBinding = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", AwardsPageView.class, getClass().getClassLoader());
    trackingEventBinding = (Binding<BasePageViewTrackingEvent>) linker.requestBinding("members/com.evsavel.app.core.tracking.base.event.BasePageViewTrackingEvent", AwardsPageView.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    getBindings.add(contextBinding);
    injectMembersBindings.add(trackingEventBinding);
  }

  @Override
  public AwardsPageView get() {
    AwardsPageView result = new AwardsPageView(contextBinding.get());
    // Runs after the constructor, so the object already holds its Context when the inherited
    // fields are filled.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AwardsPageView object) {
    trackingEventBinding.injectMembers(object);
  }

}
