/*
 * A presenter closes the dialog after the server accepts the answer, or asks it to show an error.
 */
package com.evsavel.app.ui.permissions.dialog;

import com.evsavel.app.base.BaseView;

/**
 * The dialog asking for one permission: it closes once the answer is saved, or shows an error.
 */
public interface PermissionDialogView extends BaseView {

    void dismiss();

    void showError();
}
