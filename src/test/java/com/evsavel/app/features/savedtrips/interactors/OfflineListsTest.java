package com.evsavel.app.features.savedtrips.interactors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.base.repository.datasource.ListsDataSource;
import com.evsavel.app.databases.EagleDbHelper;
import com.evsavel.app.databases.core.BaseDatabaseSqlite;
import com.evsavel.app.features.profiles.new_profile.datasources.SavedListsRealmDatasource;
import com.evsavel.app.model.viewmodel.ListGenericItem;
import com.evsavel.app.model.viewmodel.ListTripItem;
import com.evsavel.app.utils.FilesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;

import unnamed.InteractorCallback;

/**
 * Lists stored for offline use, on the app's SQLite database: deleting one download, and flushing
 * them all.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OfflineListsTest {

    private static final ThreadExecutor NOW = new ThreadExecutor() {
        @Override public void execute(Runnable runnable) { runnable.run(); }
        @Override public void run(Runnable runnable) { runnable.run(); }
        @Override public void run(Runnable command, Object runOptions) { command.run(); }
        @Override public void cancelAll() { }
    };
    private static final MainThread MAIN = Runnable::run;

    private Context context;
    private EagleDbHelper dbHelper;
    private ListsDataSource lists;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        dbHelper = new EagleDbHelper();
        dbHelper.mEagleDatabase = new BaseDatabaseSqlite(context);
        lists = new ListsDataSource();
        set(lists, "dbHelper", dbHelper);
        set(lists, "context", context);
    }

    @After
    public void tearDown() {
        dbHelper.mEagleDatabase.close();
    }

    @Test
    public void deletingADownloadRemovesTheListItsPlacesAndItsImages() throws Exception {
        store("11");
        store("12");
        File image = new File(lists.listImagesDir("11"), "cover.png");
        assertTrue(image.createNewFile());
        final ListTripItem[] deleted = new ListTripItem[1];

        new DeleteDownloadedListInteractorImpl(NOW, MAIN, lists, new SavedListsRealmDatasource(context),
                new FilesUtils(context)).deliverResult("11", new InteractorCallback() {
            @Override public void onSuccess(Object result) { deleted[0] = (ListTripItem) result; }
            @Override public void onError(int error) { }
        });

        assertEquals("11", deleted[0].id);
        assertFalse(lists.tripExists("11"));
        assertTrue(lists.loadPois("11").isEmpty());
        assertFalse(image.exists());
        assertTrue(lists.tripExists("12"));
    }

    @Test
    public void flushRemovesEveryDownload() throws Exception {
        store("21");
        store("22");

        new FlushDownloadedListsInteractorImpl(NOW, MAIN, lists, context).flush();

        assertFalse(lists.tripExists("21"));
        assertFalse(lists.tripExists("22"));
        assertTrue(lists.loadPois("22").isEmpty());
    }

    private void store(String listId) {
        ListTripItem list = new ListTripItem("List " + listId, "", listId, 1, "");
        ListGenericItem poi = new ListGenericItem("hash", "url", "37.3", "-5.9", listId, "poi");
        poi.id = listId + "01";
        poi.title = "Place of " + listId;
        list.pois.add(poi);
        lists.saveTrip(list);
        lists.savePoi(poi);
    }

    private static void set(Object target, String name, Object value) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
