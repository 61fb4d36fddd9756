/*
 * Dagger binding that builds GetAllSavedListsCriteria through its no-argument constructor, so it
 * needs no attach step and reports no dependencies.
 */
package com.evsavel.app.features.profiles.new_profile.datasources;

import com.evsavel.app.features.profiles.new_profile.datasources.GetAllSavedListsCriteria;
import dagger.internal.Binding;

public final class GetAllSavedListsCriteria$$InjectAdapter extends Binding {
  public GetAllSavedListsCriteria$$InjectAdapter() {
    // The false flag marks the binding as not a singleton, so every get call returns a fresh
    // criteria object.
    super("com.evsavel.app.features.profiles.new_profile.datasources.GetAllSavedListsCriteria", "members/com.evsavel.app.features.profiles.new_profile.datasources.GetAllSavedListsCriteria", false, GetAllSavedListsCriteria.class);
  }
  @Override
  public Object get() {
    return newInstance();
  }
  public GetAllSavedListsCriteria newInstance() {
    return new GetAllSavedListsCriteria();
  }
}
