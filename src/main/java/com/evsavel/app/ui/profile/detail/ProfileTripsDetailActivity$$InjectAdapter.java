/*
 * Dagger binding that builds a ProfileTripsDetailActivity with its no-argument constructor. It
 * sets densityUtils from the DensityUtils binding, then passes the object to the members binding
 * of ProfileRiverDetailActivity. attach must run before get or injectMembers, because the two
 * adapter fields are null until then. Both bindings are reported as superTypes.
 */
package com.evsavel.app.ui.profile.detail;

import com.evsavel.app.utils.DensityUtils;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

public final class ProfileTripsDetailActivity$$InjectAdapter extends Binding  {
  private Binding<DensityUtils> densityUtilsAdapter;
  private Binding<ProfileRiverDetailActivity> superAdapter;

  @Override public Object get() {
    return create();
  }

  @Override public void injectMembers(Object target) {
    injectFields((ProfileTripsDetailActivity) target);
  }

  public ProfileTripsDetailActivity$$InjectAdapter() {
    // Not a singleton, so each get returns a new activity.
    super("com.evsavel.app.ui.profile.detail.ProfileTripsDetailActivity", "members/com.evsavel.app.ui.profile.detail.ProfileTripsDetailActivity", false, ProfileTripsDetailActivity.class);
  }

  @Override public void attach(Linker linker) {
    densityUtilsAdapter = (Binding<DensityUtils>) linker.requestBinding("com.evsavel.app.utils.DensityUtils", ProfileTripsDetailActivity.class, getClass().getClassLoader());
    superAdapter = (Binding<ProfileRiverDetailActivity>) linker.requestBinding("members/com.evsavel.app.ui.profile.detail.ProfileRiverDetailActivity", ProfileTripsDetailActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set injectables, Set superTypes) {
    superTypes.add(densityUtilsAdapter);
    superTypes.add(superAdapter);
  }

  public ProfileTripsDetailActivity create() {
    ProfileTripsDetailActivity result = new ProfileTripsDetailActivity();
    injectFields(result);
    return result;
  }

  public void injectFields(ProfileTripsDetailActivity object) {
    object.densityUtils = densityUtilsAdapter.get();
    // The superclass fields are injected after this class's own field.
    superAdapter.injectMembers(object);
  }
}
