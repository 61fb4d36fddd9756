/*
 * Describes ProfileActivityModule to the injector: ProfileActivity members are its only injection
 * entry point, it has no static injections or included modules, and newModule creates a fresh
 * module instance each call.
 */
package com.evsavel.app.ui.profile;

import dagger.internal.ModuleAdapter;

/**
 * Adapter describing the bindings of ProfileActivityModule to the dependency injector.
 */
public final class ProfileActivityModule$$ModuleAdapter extends ModuleAdapter
{
  private static final String[] INJECTS = { "members/com.evsavel.app.ui.profile.ProfileActivity" };
  private static final Class<?>[] STATIC_INJECTIONS = {};
  private static final Class<?>[] INCLUDES = {};
  
  public ProfileActivityModule$$ModuleAdapter() {
    // The three flags mirror the module annotation: not overriding, not complete, and library.
    super(ProfileActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }
  
  @Override public Object newModule() {
    return createModule();
  }
  
  public ProfileActivityModule createModule() {
    return new ProfileActivityModule();
  }
}
