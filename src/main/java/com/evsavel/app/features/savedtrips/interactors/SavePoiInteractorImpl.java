/*
 * Saves a point of interest to the current user's saved list on the background executor and
 * reports back on the main thread. fetch stores the item and listener and queues this instance.
 * run fetches the user, saves the item and updates the discover datasource's saved criteria with
 * the item's id. It then posts onSuccess with the resulting trip item, or onError with a numeric
 * code.
 */
package com.evsavel.app.features.savedtrips.interactors;

import com.evsavel.app.features.savedtrips.repository.SavedListsRepository;
import com.evsavel.app.model.apiresults.getuser.GetUserData;
import com.evsavel.app.model.viewmodel.ListGenericItem;
import com.evsavel.app.model.viewmodel.ListTripItem;

import javax.inject.Inject;

import unnamed.GenericException;
import com.evsavel.app.base.executor.BackgroundExecutor;
import com.evsavel.app.features.discover.datasource.DiscoverRiverDatasource;
import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.base.executor.MainThread;
import unnamed.ContextualException;
import com.evsavel.app.features.discover.datasource.criteria.SetPoiSavedCriteria;
import unnamed.SpecificException;
import com.evsavel.app.data.accounts.UserAccountsRepository;

public class SavePoiInteractorImpl implements Interactor, SavePoiInteractor {

    @Inject MainThread mainThread;
    @Inject BackgroundExecutor executor;
    @Inject UserAccountsRepository userAccountsRepository;
    @Inject SavedListsRepository savedListsRepository;
    @Inject DiscoverRiverDatasource discoverRiverDatasource;

    @Inject SetPoiSavedCriteria setPoiSavedCriteria;
    private SavePoiInteractor.ListItemListener2 callback;
    private ListGenericItem item;

    @Inject public SavePoiInteractorImpl() { }

    @Override
    public void fetch(ListGenericItem item, SavePoiInteractor.ListItemListener2 callback) {
        this.callback = callback;
        this.item = item;
        // item and callback must be set before queuing, since run reads them on another thread.
        executor.execute(this);
    }

    @Override
    public void run() {
        try {
            GetUserData getUserData = userAccountsRepository.getCurrentUser();
            ListTripItem listTripItem = savedListsRepository.savePoiToList(item, getUserData.user.id, "");
            // Runs after a successful save and before onSuccess, so the datasource is only updated
            // for items the repository accepted.
            applySavedCriteria();

            mainThread.post(() -> callback.onSuccess(listTripItem));
        } catch (GenericException e) {
            // Error codes sent to the listener: 12 when no user is signed in, 13 for
            // SpecificException, 1 for other request errors.
            notifyError(12);
        } catch (SpecificException e) {
            notifyError(13);
        } catch (ContextualException e) {
            notifyError(1);
        }
    }

    private void applySavedCriteria() {
        // item.id must hold a decimal integer string; for example, "42" becomes 42.
        setPoiSavedCriteria.setPoiId(Integer.parseInt(item.id));
        discoverRiverDatasource.updateCriteria(setPoiSavedCriteria);
    }

    private void notifyError(int error) {
        // Posting keeps onError on the main thread, the same as onSuccess.
        mainThread.post(() -> callback.onError(error));
    }
}
