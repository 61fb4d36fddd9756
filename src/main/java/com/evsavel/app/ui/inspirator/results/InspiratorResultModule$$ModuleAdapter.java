/*
 * Describes InspiratorResultModule to Dagger's runtime. The constructor passes the superclass the
 * injection keys, empty static-injection and include lists, and flags, and newModule builds a new
 * module on each call.
 */
package com.evsavel.app.ui.inspirator.results;

import dagger.internal.ModuleAdapter;

public final class InspiratorResultModule$$ModuleAdapter extends ModuleAdapter<InspiratorResultModule> {
  /**
   * The members/ prefix makes this key request field injection into the activity, not a provided
   * instance of it.
   */
  private static final String[] INJECTS = { "members/com.evsavel.app.ui.inspirator.InspiratorResultActivity" };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {};
  private static final Class<?>[] INCLUDES = new Class<?>[] {};

  public InspiratorResultModule$$ModuleAdapter() {
    super(InspiratorResultModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public InspiratorResultModule newModule() {
    return new InspiratorResultModule();
  }
}
