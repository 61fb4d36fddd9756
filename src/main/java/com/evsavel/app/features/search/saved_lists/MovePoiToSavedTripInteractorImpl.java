/*
 * confirm stores the request in fields and queues the object on the ThreadExecutor. run then
 * executes on that executor: it looks up the current user, asks SavedListsRepository to move the
 * POI, and reports success or failure to the callback through MainThread. The fields are shared
 * between the caller's thread and the executor thread, so run uses whatever values the latest
 * confirm wrote.
 */
package com.evsavel.app.features.search.saved_lists;

import com.evsavel.app.features.savedtrips.repository.SavedListsRepository;
import com.evsavel.app.model.apiresults.getuser.GetUserData;

import javax.inject.Inject;

import unnamed.ContextualException;
import unnamed.ErrorLogger;
import unnamed.GenericException;
import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.base.executor.MainThread;
import unnamed.ErrorRunnable;
import unnamed.SuccessRunnable;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.accounts.UserAccountsRepository;

/**
 * Moves a POI from one saved list to another on the executor thread.
 */
public class MovePoiToSavedTripInteractorImpl implements
        Interactor, MovePoiToSavedTripInteractor {

    private String sourceTripId;
    private String poiId;
    private String tripId;

    private ConfirmActionCallback callback;

    @Inject ThreadExecutor executor;
    @Inject MainThread mainThread;
    @Inject SavedListsRepository savedListsRepository;
    @Inject UserAccountsRepository userAccountsRepository;

    @Override
    public void confirm(String sourceTripId, String poiId, String tripId, ConfirmActionCallback callback) {
        this.sourceTripId = sourceTripId;
        this.poiId = poiId;
        this.tripId = tripId;

        this.callback = callback;

        // The object is queued only after every field is set, so run finds a complete request.
        executor.execute(this);
    }

    @Override public void run() {
        try {
            GetUserData userInfo = userAccountsRepository.getCurrentUser();
            // The argument order is user id, POI id, source list, then target list, which differs
            // from the order in which confirm receives them.
            savedListsRepository.movePoiToList(userInfo.user.id, poiId, sourceTripId, tripId);
            mainThread.post(SuccessRunnable.create(callback));
        } catch (GenericException e) {
            // Both exception types are handled the same way: the error is posted to the main
            // thread first and logged afterwards.
            mainThread.post(ErrorRunnable.create(callback));
            ErrorLogger.log(e);
        } catch (ContextualException ctx) {
            mainThread.post(ErrorRunnable.create(callback));
            ErrorLogger.log(ctx);
        }
    }
}
