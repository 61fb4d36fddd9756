/*
 * Dagger binding that supplies GetAllUserPoisCriteria by calling its no-argument constructor, so
 * it has no attach step and declares no dependencies.
 */
package com.evsavel.app.features.profiles.new_profile.datasources;

import com.evsavel.app.features.profiles.new_profile.datasources.GetAllUserPoisCriteria;
import dagger.internal.Binding;

public final class GetAllUserPoisCriteria$$InjectAdapter extends Binding {
  public GetAllUserPoisCriteria$$InjectAdapter() {
    // Not a singleton binding, because of the false flag, so each lookup yields a separate
    // criteria instance.
    super("com.evsavel.app.features.profiles.new_profile.datasources.GetAllUserPoisCriteria", "members/com.evsavel.app.features.profiles.new_profile.datasources.GetAllUserPoisCriteria", false, GetAllUserPoisCriteria.class);
  }
  @Override
  public Object get() {
    return newInstance();
  }
  public GetAllUserPoisCriteria newInstance() {
    return new GetAllUserPoisCriteria();
  }
}
