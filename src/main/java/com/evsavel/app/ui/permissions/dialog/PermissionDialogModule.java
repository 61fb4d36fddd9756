/*
 * Provider-free Dagger module that registers PermissionDialog and its presenter for injection,
 * with complete=false letting dependencies come from elsewhere.
 */
package com.evsavel.app.ui.permissions.dialog;

import dagger.Module;

@Module(complete = false, injects = {com.evsavel.app.ui.permissions.dialog.PermissionDialog.class, com.evsavel.app.ui.permissions.dialog.PermissionDialogPresenter.class}, library = true)
public final class PermissionDialogModule {
    public PermissionDialogModule() {
        super();
    }
}
