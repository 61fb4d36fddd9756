/*
 * Renames a saved list without blocking the caller. showActionDialog stores the new name, list id
 * and listener, then queues this instance on the background executor. Its run method fetches the
 * current user, asks the saved-lists repository to rename the list under that user's id, and posts
 * onConfirm or onCancel through the main thread.
 */
package com.evsavel.app.features.savedtrips.interactors;

import com.evsavel.app.features.savedtrips.repository.SavedListsRepository;
import com.evsavel.app.model.apiresults.getuser.GetUserData;

import javax.inject.Inject;

import unnamed.ActionDialog;
import unnamed.GenericException;
import com.evsavel.app.base.executor.BackgroundExecutor;
import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.base.executor.MainThread;
import unnamed.ContextualException;
import com.evsavel.app.data.accounts.UserAccountsRepository;

public class ChangeListNameInteractorImpl implements Interactor, ActionDialog {

    @Inject BackgroundExecutor threadExecutor;
    @Inject MainThread mainThread;
    @Inject UserAccountsRepository userAccountsRepository;
    @Inject SavedListsRepository savedListsRepository;

    private ActionDialogListener callback;
    private String name;
    private String id;


    @Override public void showActionDialog(String name, String id, ActionDialogListener callback) {
        this.name = name;
        this.id = id;
        this.callback = callback;
        // The three fields are set first because run reads them later on the executor thread, and
        // a second call before then replaces them.
        threadExecutor.execute(this);
    }

    @Override public void run() {
        try {
            GetUserData getUserData = userAccountsRepository.getCurrentUser();
            savedListsRepository.renameList(name, id, getUserData.user.id);

            // Only reached when renameList returns without throwing.
            mainThread.post(() -> callback.onConfirm());

        } catch (GenericException e) {
            // A missing user and a failed request both map to onCancel, so the listener cannot
            // tell the two apart.
            mainThread.post(() -> callback.onCancel());
        } catch (ContextualException e) {
            mainThread.post(() -> callback.onCancel());
        }
    }
}
