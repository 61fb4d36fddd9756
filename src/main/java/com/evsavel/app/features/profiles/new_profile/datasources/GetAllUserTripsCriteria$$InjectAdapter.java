/*
 * Dagger binding that produces GetAllUserTripsCriteria from its no-argument constructor, so it
 * needs no attach step and lists no dependencies.
 */
package com.evsavel.app.features.profiles.new_profile.datasources;

import com.evsavel.app.features.profiles.new_profile.datasources.GetAllUserTripsCriteria;
import dagger.internal.Binding;

public final class GetAllUserTripsCriteria$$InjectAdapter extends Binding {
  public GetAllUserTripsCriteria$$InjectAdapter() {
    // The false flag keeps the binding unscoped, which means every get call constructs another
    // criteria object.
    super("com.evsavel.app.features.profiles.new_profile.datasources.GetAllUserTripsCriteria", "members/com.evsavel.app.features.profiles.new_profile.datasources.GetAllUserTripsCriteria", false, GetAllUserTripsCriteria.class);
  }
  @Override
  public Object get() {
    return newInstance();
  }
  public GetAllUserTripsCriteria newInstance() {
    return new GetAllUserTripsCriteria();
  }
}
