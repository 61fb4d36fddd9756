/*
 * Dagger binding that builds GetListByIdCriteria with its no-argument constructor, so it needs no
 * attach step and declares no dependencies.
 */
package com.evsavel.app.features.profiles.new_profile.datasources;

import com.evsavel.app.features.profiles.new_profile.datasources.GetListByIdCriteria;
import dagger.internal.Binding;

public final class GetListByIdCriteria$$InjectAdapter extends Binding {
  public GetListByIdCriteria$$InjectAdapter() {
    // The false flag means no instance is cached, and every get builds a new criteria.
    super("com.evsavel.app.features.profiles.new_profile.datasources.GetListByIdCriteria", "members/com.evsavel.app.features.profiles.new_profile.datasources.GetListByIdCriteria", false, GetListByIdCriteria.class);
  }
  @Override
  public Object get() {
    return newInstance();
  }
  public GetListByIdCriteria newInstance() {
    return new GetListByIdCriteria();
  }
}
