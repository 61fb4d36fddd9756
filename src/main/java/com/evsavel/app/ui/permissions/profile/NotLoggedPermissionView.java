/*
 * The screen has three outcomes: finish once the choice is saved, a general error, or a separate
 * error for the permission itself.
 */
package com.evsavel.app.ui.permissions.profile;

import com.evsavel.app.base.BaseView;

/**
 * The camera permission screen: it closes once the choice is saved, or shows why it could not be.
 */
public interface NotLoggedPermissionView extends BaseView {

    void onFinish();

    void showError();

    void showPermissionError();
}
