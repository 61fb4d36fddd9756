/*
 * Dagger binding that creates GetAllSummaryCriteria with its no-argument constructor, so there is
 * nothing to resolve in attach and no dependency to report.
 */
package com.evsavel.app.features.profiles.new_profile.datasources;

import com.evsavel.app.features.profiles.new_profile.datasources.GetAllSummaryCriteria;
import dagger.internal.Binding;

public final class GetAllSummaryCriteria$$InjectAdapter extends Binding {
  public GetAllSummaryCriteria$$InjectAdapter() {
    // Passing false means no single instance is kept, and each get builds a new one.
    super("com.evsavel.app.features.profiles.new_profile.datasources.GetAllSummaryCriteria", "members/com.evsavel.app.features.profiles.new_profile.datasources.GetAllSummaryCriteria", false, GetAllSummaryCriteria.class);
  }
  @Override
  public Object get() {
    return newInstance();
  }
  public GetAllSummaryCriteria newInstance() {
    return new GetAllSummaryCriteria();
  }
}
