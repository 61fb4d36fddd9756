/*
 * Groups one instance of each delete-account event, all supplied by the injector through
 * constructor injection.
 */
package com.evsavel.app.tracking.auth;

import javax.inject.Inject;

/**
 * The events of the delete-account screen, built together from the graph.
 */
public final class DeleteUserTracking {

    private final DeleteUserPageView deleteUserPageView;
    private final DeleteButtonClick deleteButtonClick;
    private final DeactivateButtonClick deactivateButtonClick;
    private final DeleteUserDialogShow deleteUserDialogShow;
    private final DeleteUserDialogButtonClick deleteUserDialogButtonClick;

    @Inject
    public DeleteUserTracking(DeleteUserPageView deleteUserPageView, DeleteButtonClick deleteButtonClick,
            DeactivateButtonClick deactivateButtonClick, DeleteUserDialogShow deleteUserDialogShow,
            DeleteUserDialogButtonClick deleteUserDialogButtonClick) {
        this.deleteUserPageView = deleteUserPageView;
        this.deleteButtonClick = deleteButtonClick;
        this.deactivateButtonClick = deactivateButtonClick;
        this.deleteUserDialogShow = deleteUserDialogShow;
        this.deleteUserDialogButtonClick = deleteUserDialogButtonClick;
    }
}
