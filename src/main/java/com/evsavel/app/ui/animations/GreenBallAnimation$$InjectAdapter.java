/*
 * Dagger binding for GreenBallAnimation. Because it is registered as not singleton, get returns a
 * fresh instance on every call.
 */
package com.evsavel.app.ui.animations;

import unnamed.GreenBallAnimation;
import dagger.internal.Binding;

public final class GreenBallAnimation$$InjectAdapter extends Binding<GreenBallAnimation> {
  public GreenBallAnimation$$InjectAdapter() {
    super("com.evsavel.app.ui.animations.GreenBallAnimation", "members/com.evsavel.app.ui.animations.GreenBallAnimation", false, GreenBallAnimation.class);
  }
  @Override
  public GreenBallAnimation get() {
    return new GreenBallAnimation();
  }


}
