/*
 * Removes a saved list item for the signed-in user in the background, then resyncs the profile's
 * trips. submit() builds a fresh task from the same collaborators, gives it the item and callback,
 * and queues it on the thread executor. run() does the work on that thread and posts the outcome
 * to the callback on the main thread.
 */
package unnamed;

import com.evsavel.app.features.savedtrips.interactors.RemoveSavedListInteractor;

import com.evsavel.app.features.profiles.new_profile.datasources.ProfileRepository;

import com.evsavel.app.data.accounts.UserAccountsRepository;

import com.evsavel.app.base.interactors.Interactor;

import com.evsavel.app.base.executor.MainThread;

import com.evsavel.app.base.executor.ThreadExecutor;

import com.evsavel.app.features.savedtrips.repository.SavedListsRepository;
import com.evsavel.app.model.apiresults.getuser.GetUserData;
import com.evsavel.app.model.mappers.Mapper;
import com.evsavel.app.model.viewmodel.ListTripItem;

public class SaveListItemTask implements Interactor, RemoveSavedListInteractor {

    MainThread mainThread;
    ThreadExecutor jobQueue;
    private InteractorCallback callback;
    private Object item;
    private ListTripItem listItem;
    SavedListsRepository savedListsRepository;
    UserAccountsRepository session;
    private ProfileRepository tripSync;
    private Mapper mapper;

    public SaveListItemTask(MainThread mainThread,
                            ThreadExecutor jobQueue,
                            SavedListsRepository savedListsRepository,
                            UserAccountsRepository session,
                            ProfileRepository tripSync,
                            Mapper mapper) {
        this.mainThread = mainThread;
        this.jobQueue = jobQueue;
        this.savedListsRepository = savedListsRepository;
        this.session = session;
        this.tripSync = tripSync;
        this.mapper = mapper;
    }


    @Override
    public void submit(Object item, InteractorCallback callback) {
        // A fresh task per call keeps the item and callback of overlapping submits apart. This
        // instance only serves as a factory.
        SaveListItemTask task = new SaveListItemTask(mainThread, jobQueue, savedListsRepository, session, tripSync, mapper);
        task.item = item;
        task.callback = callback;
        jobQueue.execute(task);
    }

    @Override
    public void run() {
        try {
            // The mapper must return a ListTripItem for this item, or the cast throws
            // ClassCastException, which the catch below does not handle.
            listItem = (ListTripItem) mapper.map(item);
            GetUserData userData = this.session.getUserData();
            savedListsRepository.removeSavedTrip(listItem, userData.user.id);
            // Success carries the original item, not the mapped one. It is posted before syncTrips
            // runs, so the callback does not wait for the resync.
            notifySuccess(item);
            this.tripSync.syncTrips();
        } catch (ContextualException | GenericException e) {
            notifyError();
        }
    }
    private void notifySuccess(final Object item) {
        mainThread.post(() -> callback.onSuccess(item));
    }

    private void notifyError() {
        // Error code 1 is the only code this task reports.
        mainThread.post(() -> callback.onError(1));
    }

}
