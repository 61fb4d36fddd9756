/*
 * Builds EditProfilePageView for a Dagger 1 graph from two dependencies: the
 * ApplicationContext-qualified Context, passed to the constructor, and the
 * BasePageViewTrackingEvent members binding, applied afterwards. attach must resolve both before
 * create reads the context and injects the inherited fields.
 */
package com.evsavel.app.tracking.profile;

import android.content.Context;

import com.evsavel.app.core.tracking.base.event.BasePageViewTrackingEvent;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

public final class EditProfilePageView$$InjectAdapter extends Binding {
  private Binding<Context> contextBinding;
  private Binding<BasePageViewTrackingEvent> basePageViewBinding;

  public EditProfilePageView$$InjectAdapter() {
    super("com.evsavel.app.tracking.profile.EditProfilePageView", "members/com.evsavel.app.tracking.profile.EditProfilePageView", false, EditProfilePageView.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key carries the Named qualifier, so only a Context bound under ApplicationContext
    // satisfies it, not an unqualified one.
    contextBinding = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", EditProfilePageView.class, getClass().getClassLoader());
    basePageViewBinding = (Binding<BasePageViewTrackingEvent>) linker.requestBinding("members/com.evsavel.app.core.tracking.base.event.BasePageViewTrackingEvent", EditProfilePageView.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    // The context goes in getBindings because create calls its get; the supertype goes in
    // injectMembersBindings because only its injectMembers is used.
    getBindings.add(contextBinding);
    injectMembersBindings.add(basePageViewBinding);
  }

  @Override
  public Object get() {
    return create();
  }

  @Override
  public void injectMembers(Object object) {
    inject((EditProfilePageView) object);
  }

  public EditProfilePageView create() {
    EditProfilePageView result = new EditProfilePageView(contextBinding.get());
    inject(result);
    return result;
  }

  public void inject(EditProfilePageView object) {
    basePageViewBinding.injectMembers(object);
  }

}
