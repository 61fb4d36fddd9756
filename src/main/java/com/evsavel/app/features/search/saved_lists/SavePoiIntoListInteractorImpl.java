/*
 * Saves a point of interest into a saved list off the calling thread and reports the outcome back
 * through MainThread. selectItem stores the item, query and callback in fields and hands this
 * object to the executor. Its run reads those fields, gets the user data from the accounts
 * repository and asks the saved-lists repository to save. It then posts either the returned trip
 * item or a numeric error code to the listener.
 */
package com.evsavel.app.features.search.saved_lists;

import com.evsavel.app.features.savedtrips.repository.SavedListsRepository;
import com.evsavel.app.model.apiresults.getuser.GetUserData;
import com.evsavel.app.model.viewmodel.ListGenericItem;
import com.evsavel.app.model.viewmodel.ListTripItem;

import javax.inject.Inject;

import unnamed.GenericException;
import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.base.executor.MainThread;
import unnamed.ContextualException;
import unnamed.SpecificException;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.accounts.UserAccountsRepository;

public class SavePoiIntoListInteractorImpl implements Interactor, SavePoiIntoListInteractor {

    @Inject
    ThreadExecutor executor;
    @Inject
    MainThread mainThread;
    @Inject
    SavedListsRepository savedListsRepository;
    @Inject
    UserAccountsRepository userAccountsRepository;

    /**
     * Written by selectItem and read later by run on the executor thread. They hold one request at
     * a time, so a second selectItem before the first run starts replaces the values that run
     * sees.
     */
    private String query;
    private ListItemActionCallback listener;
    private ListGenericItem poi;

    @Inject
    public SavePoiIntoListInteractorImpl() {
    }

    @Override
    public void selectItem(ListGenericItem poi, String query, ListItemActionCallback listener) {
        this.query = query;
        this.listener = listener;
        this.poi = poi;

        // Returns at once; the save and the callback both happen later, after the executor runs
        // this object.
        executor.execute(this);
    }

    @Override
    public void run() {
        try {
            // Only GenericException, SpecificException and ContextualException are caught; any other
            // exception, including a null userData, escapes run() without notifying the listener.
            GetUserData userData = userAccountsRepository.getUserData();

            // The user's id from the fetched data goes in with the POI and the query. The returned
            // trip item is what the listener gets on success.
            ListTripItem tripItem = savedListsRepository.savePoiToList(poi, userData.user.id, query);

            notifySuccess(tripItem);

        } catch (GenericException ex) {
            // The listener receives only the bare number and must tell the three failure kinds
            // apart by its value.
            notifyError(12);
        } catch (SpecificException ex) {
            notifyError(13);
        } catch (ContextualException ex) {
            notifyError(1);
        }
    }

    private void notifySuccess(final ListTripItem tripItem) {
        // Posting through MainThread makes the listener run there, not on the executor thread that
        // calls this method.
        mainThread.post(() -> listener.onTripSelected(tripItem));
    }

    private void notifyError(final int error) {
        mainThread.post(() -> listener.onPositionSelected(error));
    }


}
