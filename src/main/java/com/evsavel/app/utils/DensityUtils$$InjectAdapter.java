/*
 * Dagger binding that lets the graph create DensityUtils by calling its constructor directly. It
 * has no attach step because nothing is injected into it.
 */
package com.evsavel.app.utils;

import dagger.internal.Binding;

/**
 * Builds DensityUtils, which has no dependencies.
 */
public final class DensityUtils$$InjectAdapter extends Binding<DensityUtils> {

  public DensityUtils$$InjectAdapter() {
    // The false flag marks the binding as not a singleton, so each request builds a new instance.
    super("com.evsavel.app.utils.DensityUtils", "members/com.evsavel.app.utils.DensityUtils", false, DensityUtils.class);
  }

  @Override public DensityUtils get() {
    return new DensityUtils();
  }
}
