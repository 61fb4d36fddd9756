/*
 * Dagger binding that builds and fills a ProfileRiverListsDetailActivity. attach looks up a
 * DensityUtils binding and the members binding of ProfileRiverDetailActivity. get and create build
 * the activity with its no-argument constructor, and injectFields sets densityUtils and then hands
 * the object to the superclass binding. attach must run before get or injectMembers, because both
 * adapters stay null until then.
 */
package com.evsavel.app.ui.profile.detail;

import com.evsavel.app.utils.DensityUtils;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

public final class ProfileRiverListsDetailActivity$$InjectAdapter extends Binding  {
  private Binding<DensityUtils> densityUtilsAdapter;
  private Binding<ProfileRiverDetailActivity> superAdapter;

  @Override public Object get() {
    return create();
  }

  @Override public void injectMembers(Object target) {
    injectFields((ProfileRiverListsDetailActivity) target);
  }

  public ProfileRiverListsDetailActivity$$InjectAdapter() {
    // The provide key and the members key differ only by the "members/" prefix. The binding is not
    // a singleton, so each get builds a new activity.
    super("com.evsavel.app.ui.profile.detail.ProfileRiverListsDetailActivity", "members/com.evsavel.app.ui.profile.detail.ProfileRiverListsDetailActivity", false, ProfileRiverListsDetailActivity.class);
  }

  @Override public void attach(Linker linker) {
    densityUtilsAdapter = (Binding<DensityUtils>) linker.requestBinding("com.evsavel.app.utils.DensityUtils", ProfileRiverListsDetailActivity.class, getClass().getClassLoader());
    // Requests the superclass's "members/" key rather than a provider key, so only the field
    // injection of ProfileRiverDetailActivity is reused.
    superAdapter = (Binding<ProfileRiverDetailActivity>) linker.requestBinding("members/com.evsavel.app.ui.profile.detail.ProfileRiverDetailActivity", ProfileRiverListsDetailActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Both bindings are reported in superTypes, and nothing is added to injectables.
   */
  @Override public void getDependencies(Set injectables, Set superTypes) {
    superTypes.add(densityUtilsAdapter);
    superTypes.add(superAdapter);
  }

  public ProfileRiverListsDetailActivity create() {
    ProfileRiverListsDetailActivity result = new ProfileRiverListsDetailActivity();
    injectFields(result);
    return result;
  }

  public void injectFields(ProfileRiverListsDetailActivity object) {
    object.densityUtils = densityUtilsAdapter.get();
    // Own field first, then every field the superclass binding knows about.
    superAdapter.injectMembers(object);
  }
}
