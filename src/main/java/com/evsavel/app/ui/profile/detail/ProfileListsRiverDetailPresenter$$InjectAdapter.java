/*
 * Dagger binding that builds ProfileListsRiverDetailPresenter with its no-argument constructor and
 * applies only the superclass members binding. attach resolves that binding, so it must run before
 * get or injectMembers.
 */
package com.evsavel.app.ui.profile.detail;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

public final class ProfileListsRiverDetailPresenter$$InjectAdapter extends Binding<ProfileListsRiverDetailPresenter> {
  private Binding<ProfileDetailPresenter> supertypeBinding;

  public ProfileListsRiverDetailPresenter$$InjectAdapter() {
    // false marks the binding as not a singleton, so each get yields a fresh presenter.
    super("com.evsavel.app.ui.profile.detail.ProfileListsRiverDetailPresenter", "members/com.evsavel.app.ui.profile.detail.ProfileListsRiverDetailPresenter", false, ProfileListsRiverDetailPresenter.class);
  }

  @Override
  public void attach(Linker linker) {
    supertypeBinding = (Binding<ProfileDetailPresenter>) linker.requestBinding("members/com.evsavel.app.ui.profile.detail.ProfileDetailPresenter", ProfileListsRiverDetailPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> injectedBindings, Set<Binding<?>> injectableBindings) {
    // The presenter has no constructor dependencies here, so only the superclass members binding
    // is reported.
    injectableBindings.add(supertypeBinding);
  }

  /**
   * Returns a new instance built with the no-argument constructor, with the superclass members
   * injected.
   */
  @Override
  public ProfileListsRiverDetailPresenter get() {
    ProfileListsRiverDetailPresenter result = new ProfileListsRiverDetailPresenter();
    supertypeBinding.injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ProfileListsRiverDetailPresenter object) {
    supertypeBinding.injectMembers(object);
  }
}
