/*
 * Dagger binding that creates GetDownloadedListsCriteria through its no-argument constructor, so
 * it resolves nothing in attach and reports no dependencies to the linker.
 */
package com.evsavel.app.features.profiles.new_profile.datasources;

import com.evsavel.app.features.profiles.new_profile.datasources.GetDownloadedListsCriteria;
import dagger.internal.Binding;

public final class GetDownloadedListsCriteria$$InjectAdapter extends Binding {
  public GetDownloadedListsCriteria$$InjectAdapter() {
    // Because the singleton flag is false, every get returns a newly built criteria object.
    super("com.evsavel.app.features.profiles.new_profile.datasources.GetDownloadedListsCriteria", "members/com.evsavel.app.features.profiles.new_profile.datasources.GetDownloadedListsCriteria", false, GetDownloadedListsCriteria.class);
  }
  @Override
  public Object get() {
    return newInstance();
  }
  public GetDownloadedListsCriteria newInstance() {
    return new GetDownloadedListsCriteria();
  }
}
