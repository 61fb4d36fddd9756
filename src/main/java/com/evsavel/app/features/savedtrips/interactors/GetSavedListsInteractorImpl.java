/*
 * Loads saved lists for the profile. load copies the per-call inputs into a fresh task and queues
 * it on the executor. The task's run picks an endpoint, flags each list's download state,
 * publishes the page on the main thread, and then stores it through the download tracker. The
 * injected instance only works as a factory that holds the shared dependencies. Each queued task
 * owns its own cursor, limit, callback and mapper, so overlapping loads do not overwrite each
 * other.
 */
package com.evsavel.app.features.savedtrips.interactors;

import com.evsavel.app.features.savedtrips.interactors.GetSavedListsInteractor;

import com.evsavel.app.data.accounts.UserAccountsRepository;

import com.evsavel.app.base.callbacks.interfaces.CollectionDataListener;

import com.evsavel.app.base.interactors.Interactor;

import com.evsavel.app.base.executor.MainThread;

import com.evsavel.app.base.executor.ThreadExecutor;

import com.evsavel.app.features.savedtrips.repository.SavedListsRepository;
import com.evsavel.app.model.mappers.Mapper;
import com.evsavel.app.model.viewmodel.ListTripItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import com.evsavel.app.data.lists.ListRepository;
import unnamed.ContextualException;
import unnamed.Converter;
import unnamed.ListStream;

/**
 * Loads a page of saved lists, marks which ones are downloaded, publishes them, then stores them
 * locally.
 */
public class GetSavedListsInteractorImpl implements Interactor, GetSavedListsInteractor {

    /**
     * cursor, callback, limit and mapper are filled in only on tasks created by load.
     */
    private String cursor;
    private CollectionDataListener callback;
    private int limit;
    private Mapper mapper;
    private String currentUserId;
    private MainThread mainThread;
    private ThreadExecutor jobQueue;
    private UserAccountsRepository session;
    private SavedListsRepository savedListsRepository;
    private Mapper tripMapper;
    private ListRepository downloadTracker;
    /**
     * When true, fetchTrips uses fetchUserSavedLists; when false, it uses the cursor-based
     * fetchSavedLists.
     */
    private boolean refreshing;
    /**
     * Turns the published lists into the form that saveSavedLists stores.
     */
    private Mapper listMapper;

    @Inject
    public GetSavedListsInteractorImpl(MainThread mainThread,
                                  ThreadExecutor jobQueue,
                                  UserAccountsRepository session,
                                  SavedListsRepository savedListsRepository,
                                  ListRepository downloadTracker,
                                  Mapper tripMapper,
                                  Mapper listMapper) {
        this.mainThread = mainThread;
        this.jobQueue = jobQueue;
        this.session = session;
        this.savedListsRepository = savedListsRepository;
        this.downloadTracker = downloadTracker;
        this.tripMapper = tripMapper;
        this.listMapper = listMapper;
    }

    @Override
    public void run() {
        try {
            if (session.isLoggedIn()) {
                this.currentUserId = session.getUserId();
            }
            // A null cursor defaults to the current user id, which itself stays null when logged
            // out.
            if(cursor==null){
                cursor = currentUserId;
            }
            Collection<ListTripItem> tripData = fetchTrips();

            // check if data is empty
            if (tripData.isEmpty()) {
                // An empty page is reported as error 3, and nothing is stored.
                publishError(3);
            } else {
                // Items are changed in place, so the objects that are published and the ones that
                // are saved share isDownloaded.
                Collection<ListTripItem> checked = markDownloaded(tripData);
                publishSuccess(checked);
                List listRealm = this.listMapper.map(new ArrayList<>(checked));
               // Saving happens after success is posted, so the UI does not wait on local storage.
               downloadTracker.saveSavedLists(listRealm);
            }
        } catch (ContextualException e1) {
            // Failures here use error code 6, while the other loaders use 1.
            publishError(6);
        }
    }

    /**
     * Any ContextualException from the repository propagates up to run, which reports it as error
     * 6.
     */
    private Collection<ListTripItem> fetchTrips() throws ContextualException {
        if(refreshing) {
            // Refresh uses the user-lists endpoint and ignores the cursor; the value 11 is passed
            // to both calls.
            return savedListsRepository.fetchUserSavedLists(limit, 11, currentUserId);
        }
        else{
            return savedListsRepository.fetchSavedLists(limit, 11, currentUserId, cursor);
        }
    }

    /**
     * Asks the download tracker about each list id and writes the answer into the item's
     * listStatus, returning the same objects. For example, a list whose id the tracker reports as
     * downloaded comes back with isDownloaded set to true.
     */
    private Collection<ListTripItem> markDownloaded(Collection<ListTripItem> data) {
        return ListStream.of(data).map(new Converter<ListTripItem, ListTripItem>() {
            @Override
            public ListTripItem convert(ListTripItem item) {
                item.listStatus.isDownloaded = downloadTracker.isDownloaded(item.id);
                return item;
            }
        }).collect();
    }


    @Override
    public void load(String cursor, int limit, CollectionDataListener callback, boolean refresh, Mapper tripMapper) {
        // The task gets the injected tripMapper. The mapper passed to this call, which has the
        // same name, becomes the task's publish mapper.
        GetSavedListsInteractorImpl task = new GetSavedListsInteractorImpl(mainThread, jobQueue, session, savedListsRepository, downloadTracker, this.tripMapper, listMapper);
        task.cursor = cursor;
        task.callback = callback;
        task.limit = limit;
        task.refreshing = refresh;
        task.mapper = tripMapper;
        // Because each call gets a new task, no state from an earlier load carries into this one.
        jobQueue.execute(task);

    }

    /**
     * Maps a copy of the data, so the collection passed in is not the one handed to the mapper.
     */
    private void publishSuccess(Collection<ListTripItem> data) {

        final List listMapped;
        // With no mapper, the raw ListTripItem objects are published as they are.
        if (mapper != null) {
            listMapped = mapper.map(new ArrayList<>(data));
        } else {
            listMapped = new ArrayList<>(data);
        }
        // The mapped list is built on the executor thread and only delivered on the main thread.
        this.mainThread.post(() -> callback.onSuccess(listMapped));
    }

    private void publishError(final int errorType) {
        // Only onError is called; no finish call is made on this listener.
        this.mainThread.post(() -> callback.onError(errorType));
    }
}
