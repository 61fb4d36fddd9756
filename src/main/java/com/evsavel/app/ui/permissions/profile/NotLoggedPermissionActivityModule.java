/*
 * Dagger module without providers that registers NotLoggedPermissionActivity and its presenter for
 * injection; complete=false lets their dependencies come from other modules.
 */
package com.evsavel.app.ui.permissions.profile;

import dagger.Module;

@Module(complete = false, injects = {com.evsavel.app.ui.permissions.profile.NotLoggedPermissionActivity.class, com.evsavel.app.ui.permissions.profile.NotLoggedPermissionsPresenter.class}, library = true)
public final class NotLoggedPermissionActivityModule {
    public NotLoggedPermissionActivityModule() {
        super();
    }
}
