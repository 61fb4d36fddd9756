/*
 * Dagger 1 adapter mirroring PermissionDialogModule. It lists members injection for
 * PermissionDialog and its presenter, with no static injections or includes, and flags overrides
 * false, complete false and library true. newModule builds the module.
 */
package com.evsavel.app.ui.permissions.dialog;

import dagger.internal.ModuleAdapter;

public final class PermissionDialogModule$$ModuleAdapter extends ModuleAdapter<PermissionDialogModule> {
  private static final String[] INJECTS = { "members/com.evsavel.app.ui.permissions.dialog.PermissionDialog", "members/com.evsavel.app.ui.permissions.dialog.PermissionDialogPresenter" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public PermissionDialogModule$$ModuleAdapter() {
    super(PermissionDialogModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public PermissionDialogModule newModule() {
    return new PermissionDialogModule();
  }
}
