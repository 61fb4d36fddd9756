/*
 * Dagger 1 adapter mirroring NotLoggedPermissionActivityModule. It lists members injection for
 * NotLoggedPermissionActivity and NotLoggedPermissionsPresenter, declares no static injections or
 * includes, and passes overrides false, complete false and library true. newModule creates the
 * module instance.
 */
package com.evsavel.app.ui.permissions.profile;

import dagger.internal.ModuleAdapter;

public final class NotLoggedPermissionActivityModule$$ModuleAdapter extends ModuleAdapter<NotLoggedPermissionActivityModule> {
  private static final String[] INJECTS = { "members/com.evsavel.app.ui.permissions.profile.NotLoggedPermissionActivity", "members/com.evsavel.app.ui.permissions.profile.NotLoggedPermissionsPresenter" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public NotLoggedPermissionActivityModule$$ModuleAdapter() {
    super(NotLoggedPermissionActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public NotLoggedPermissionActivityModule newModule() {
    return new NotLoggedPermissionActivityModule();
  }
}
