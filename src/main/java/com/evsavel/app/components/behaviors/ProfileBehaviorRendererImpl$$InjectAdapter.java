/*
 * Dagger binding that creates ProfileBehaviorRendererImpl through its no-argument constructor; it
 * requests no other bindings, so get needs no prior attach.
 */
package com.evsavel.app.components.behaviors;

import dagger.internal.Binding;

public final class ProfileBehaviorRendererImpl$$InjectAdapter
    extends Binding<ProfileBehaviorRendererImpl> {
  public ProfileBehaviorRendererImpl$$InjectAdapter() {
    super("com.evsavel.app.components.behaviors.ProfileBehaviorRendererImpl", "members/com.evsavel.app.components.behaviors.ProfileBehaviorRendererImpl", false, ProfileBehaviorRendererImpl.class);
  }

  @Override public ProfileBehaviorRendererImpl get() {
    return new ProfileBehaviorRendererImpl();
  }
}
