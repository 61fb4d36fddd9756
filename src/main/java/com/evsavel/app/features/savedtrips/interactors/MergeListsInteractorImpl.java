/*
 * Runs a list merge off the main thread. mergeLists copies the injected dependencies into a fresh
 * instance, stores the two ids and the listener on it, and queues it on the ThreadExecutor. run()
 * reads the user id from the account session, fetches the source list, merges on the repository,
 * maps the result and posts onMerged through MainThread. Either repository exception type posts
 * onFailure instead.
 */
package com.evsavel.app.features.savedtrips.interactors;

import com.evsavel.app.features.savedtrips.interactors.MergeListsInteractor;

import com.evsavel.app.data.accounts.UserAccountsRepository;

import com.evsavel.app.base.interactors.Interactor;

import com.evsavel.app.base.executor.MainThread;

import com.evsavel.app.base.executor.ThreadExecutor;

import com.evsavel.app.features.savedtrips.repository.SavedListsRepository;
import com.evsavel.app.model.apiresults.MergeListResult;
import com.evsavel.app.model.apiresults.getuser.GetUserData;
import com.evsavel.app.model.mappers.Mapper;
import com.evsavel.app.model.viewmodel.ListTripItem;

import javax.inject.Inject;
import unnamed.ContextualException;
import unnamed.GenericException;

/**
 * Merges the source list into the target list on the job thread, then reports the result on the
 * main thread.
 */
public class MergeListsInteractorImpl implements Interactor, MergeListsInteractor {

    private ThreadExecutor jobQueue;
    private MainThread mainThread;
    /**
     * callback, sourceListId and targetListId are set only on the copy made by mergeLists, so each
     * queued run reads its own call's values.
     */
    private MergeListListener callback;
    private SavedListsRepository savedListsRepository;
    private UserAccountsRepository session;
    private String sourceListId;
    private String targetListId;
    private Mapper mapper;

    @Inject
    public MergeListsInteractorImpl(ThreadExecutor jobQueue,
                         MainThread mainThread,
                         SavedListsRepository savedListsRepository,
                         UserAccountsRepository session,
                         Mapper mapper) {
        this.jobQueue = jobQueue;
        this.mainThread = mainThread;
        this.savedListsRepository = savedListsRepository;
        this.session = session;
        this.mapper = mapper;
    }

    @Override
    public void mergeLists(String sourceListId, String targetListId, MergeListListener mergeListListener) {
        // A new instance per call keeps concurrent merges from overwriting each other's ids and
        // listener.
        MergeListsInteractorImpl task = new MergeListsInteractorImpl(jobQueue, mainThread, savedListsRepository, session, mapper);
        task.sourceListId = sourceListId;
        task.targetListId = targetListId;
        task.callback = mergeListListener;
        jobQueue.execute(task);
    }

    @Override
    public void run() {
        try {
            // The user id from the session is sent with the merge request, and it is read before
            // any list work starts.
            GetUserData userData = this.session.getUserData();
            // The source list is fetched before merging so its state as it was before the merge
            // can be passed to onMerged.
            ListTripItem sourceList = savedListsRepository.fetchList(sourceListId);
            MergeListResult mergeResult = savedListsRepository.mergeLists(userData.user.id, sourceListId,targetListId);
            // The merge result is mapped into the updated target list.
            ListTripItem targetList = (ListTripItem) mapper.map(mergeResult);
            // Both outcomes reach the listener through mainThread.post, never directly from the
            // job thread.
            mainThread.post(() -> callback.onMerged(sourceList, targetList));
        } catch (ContextualException | GenericException e) {
            // A ContextualException or GenericException from any step in the try block ends up
            // here, so no partial result reaches onMerged.
            mainThread.post(() -> callback.onFailure());
        }
    }
}
