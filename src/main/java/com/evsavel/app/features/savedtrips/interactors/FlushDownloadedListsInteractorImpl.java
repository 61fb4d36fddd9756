/*
 * Wipes all offline lists. flush queues this object on the thread executor, and run deletes every
 * stored list page by page and then empties the shared offline image folder. No result is reported
 * back.
 */
package com.evsavel.app.features.savedtrips.interactors;

import android.content.Context;

import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.base.repository.datasource.ListsDataSource;
import com.evsavel.app.model.viewmodel.ListTripItem;

import java.io.File;
import java.util.List;

import unnamed.FileUtils;

/**
 * Deletes all downloaded lists: the rows of each list (with its pois and experiences) and the
 * folder that holds their images.
 */
public class FlushDownloadedListsInteractorImpl implements Interactor, FlushDownloadedListsInteractor {

    /**
     * Number of lists read per page while deleting. For example, 120 stored lists take pages of
     * 50, 50 and 20, then one final empty read.
     */
    private static final int PAGE_SIZE = 50;

    private final ThreadExecutor executor;
    private final MainThread mainThread;
    private final ListsDataSource listsDataSource;
    private final Context context;

    public FlushDownloadedListsInteractorImpl(ThreadExecutor executor, MainThread mainThread,
                                              ListsDataSource listsDataSource, Context context) {
        this.executor = executor;
        this.mainThread = mainThread;
        this.listsDataSource = listsDataSource;
        this.context = context;
    }

    @Override
    public void flush() {
        executor.execute(this);
    }

    @Override
    public void run() {
        // Deleting shrinks the table, so the first page is read again until it comes back empty.
        List<ListTripItem> page = listsDataSource.loadTripsPage(1, PAGE_SIZE);
        while (!page.isEmpty()) {
            for (ListTripItem list : page) {
                // Each list is reloaded with its pois so that deleteTrip gets the full list, as in
                // the single-list delete.
                listsDataSource.deleteTrip(listsDataSource.loadTripWithPois(list.id));
            }
            page = listsDataSource.loadTripsPage(1, PAGE_SIZE);
        }
        File imagesDir = FileUtils.getStorageDir(context, "OfflineListImages/");
        // Only the contents are removed; the OfflineListImages folder itself is kept.
        FileUtils.deleteContents(imagesDir);
    }
}
