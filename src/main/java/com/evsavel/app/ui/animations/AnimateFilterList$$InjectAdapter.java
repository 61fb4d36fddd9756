/*
 * Dagger binding that supplies AnimateFilterList. The false argument marks it as not singleton, so
 * get builds a new instance on every call.
 */
package com.evsavel.app.ui.animations;

import unnamed.AnimateFilterList;
import dagger.internal.Binding;

public final class AnimateFilterList$$InjectAdapter extends Binding<AnimateFilterList<?>> {
  public AnimateFilterList$$InjectAdapter() {
    super("com.evsavel.app.ui.animations.AnimateFilterList<F>", "members/com.evsavel.app.ui.animations.AnimateFilterList", false, AnimateFilterList.class);
  }
  @Override
  public AnimateFilterList<?> get() {
    return new AnimateFilterList<>();
  }


}
