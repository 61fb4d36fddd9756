/*
 * Deletes one downloaded list. deliverResult stores the id and callback and queues this object on
 * the thread executor. run checks that the list exists, loads it with its pois, deletes its stored
 * rows, then removes its image folder. The deleted list or an error code is posted to the main
 * thread, always followed by onFinnish.
 */
package com.evsavel.app.features.savedtrips.interactors;

import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.base.repository.datasource.ListsDataSource;
import com.evsavel.app.features.profiles.new_profile.datasources.SavedListsRealmDatasource;
import com.evsavel.app.model.viewmodel.ListTripItem;
import com.evsavel.app.utils.FilesUtils;

import java.io.File;

import unnamed.FileUtils;
import unnamed.InteractorCallback;

/**
 * Removes a list that was downloaded for offline use: its rows (list, pois, experiences) and its
 * image folder. The callback gets the deleted list, or error 14 when no such list is stored.
 */
public class DeleteDownloadedListInteractorImpl implements Interactor, DeleteDownloadedListInteractor {

    private final ThreadExecutor executor;
    private final MainThread mainThread;
    private final ListsDataSource listsDataSource;
    private final SavedListsRealmDatasource savedListsRealmDatasource;
    private final FilesUtils filesUtils;

    private String listId;
    private InteractorCallback callback;

    public DeleteDownloadedListInteractorImpl(ThreadExecutor executor, MainThread mainThread,
                                              ListsDataSource listsDataSource,
                                              SavedListsRealmDatasource savedListsRealmDatasource,
                                              FilesUtils filesUtils) {
        this.executor = executor;
        this.mainThread = mainThread;
        this.listsDataSource = listsDataSource;
        this.savedListsRealmDatasource = savedListsRealmDatasource;
        this.filesUtils = filesUtils;
    }

    @Override
    public void deliverResult(String listId, InteractorCallback callback) {
        // Set here and read by run, so one instance handles one request at a time.
        this.listId = listId;
        this.callback = callback;
        executor.execute(this);
    }

    @Override
    public void run() {
        // Checking first means loadTripWithPois is never called for an id that is not stored.
        if (!listsDataSource.tripExists(listId)) {
            notifyError(14);
            return;
        }
        // The list is loaded with its pois before deletion, so the callback can still receive it
        // afterwards.
        final ListTripItem list = listsDataSource.loadTripWithPois(listId);
        listsDataSource.deleteTrip(list);
        // The pois' folders are nested in the list's folder, so one removal takes all images.
        File listDir = listsDataSource.listImagesDir(listId).getParentFile();
        // The folder is emptied first because File.delete only removes an empty directory.
        FileUtils.deleteContents(listDir);
        listDir.delete();
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(list);
                callback.onFinnish();
            }
        });
    }

    /**
     * Posts the error code to the main thread, followed by onFinnish.
     */
    private void notifyError(final int error) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(error);
                callback.onFinnish();
            }
        });
    }
}
