/*
 * Saves notification models into a real SQLite database through NotificationsDataSource and reads
 * them back through LoadPendingNotificationsImpl, whose listener is called off the test thread.
 * setUp gives each test its own EagleDbHelper connection and puts it into the data source by
 * reflection, and tearDown closes it. load() waits for the asynchronous loader by polling and
 * idling the main looper until a callback arrives. The tests expect loads sorted by trigger date
 * with one entry per trigger time, and an emptied store to come back as an error rather than as an
 * empty success.
 */
package com.evsavel.app.core.notifications.interactors;

import android.app.Application;

import com.evsavel.app.base.callbacks.interfaces.SimpleCollectionDataListener;
import com.evsavel.app.base.executor.ThreadExecutorImpl;
import com.evsavel.app.base.executor.UIThread;
import com.evsavel.app.core.notifications.data_sources.NotificationsDataSource;
import com.evsavel.app.databases.EagleDbHelper;
import com.evsavel.app.databases.core.BaseDatabaseSqlite;
import com.evsavel.app.model.viewmodel.NotificationModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The stored local notifications, loaded back by LoadPendingNotifications (as NotificationScheduler
 * does to schedule them again) and removed by DeleteNotification once shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PendingNotificationsTest {

    private EagleDbHelper dbHelper;
    private NotificationsDataSource store;
    private LoadPendingNotificationsImpl loader;

    /**
     * Written by the listener callbacks and read by the test; JUnit builds a new instance for each
     * test, so loaded and error start empty every time.
     */
    private final List<NotificationModel> loaded = new ArrayList<>();
    private Integer error;
    private boolean answered;

    @Before
    public void setUp() throws Exception {
        // the app's static handle (BaseDatabaseSqlite) outlives an earlier test's application: closed, as a new process has none
        new BaseDatabaseSqlite(RuntimeEnvironment.getApplication()).close();
        dbHelper = new EagleDbHelper();
        dbHelper.mEagleDatabase = new BaseDatabaseSqlite(RuntimeEnvironment.getApplication());
        store = new NotificationsDataSource();
        // The data source's private dbHelper field is replaced by reflection so that save, getAll
        // and the loader all use this test's connection; the string must match the field's name
        // exactly.
        Field field = NotificationsDataSource.class.getDeclaredField("dbHelper");
        field.setAccessible(true);
        field.set(store, dbHelper);
        // load idles the main looper so that a callback delivered through UIThread can run.
        loader = new LoadPendingNotificationsImpl(new ThreadExecutorImpl(), store, new UIThread());
    }

    @After
    public void tearDown() {
        dbHelper.mEagleDatabase.close();
    }

    private static NotificationModel notification(long triggerDate, String message) {
        NotificationModel model = new NotificationModel();
        model.type = "lifecycle";
        model.message = message;
        model.trigger_date_notification = triggerDate;
        return model;
    }

    private void load() throws InterruptedException {
        answered = false;
        loader.loadPendingNotifications(new SimpleCollectionDataListener<NotificationModel>() {
            @Override public void onSuccess(Collection<NotificationModel> data) {
                loaded.addAll(data);
                answered = true;
            }

            @Override public void onError(int errorCode) {
                error = errorCode;
                answered = true;
            }
        });
        // Up to 250 rounds of 20 ms, about 5 seconds; on timeout it returns without failing, and
        // the assertions catch the missing answer.
        for (int i = 0; i < 250 && !answered; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void storedNotificationsLoadInTriggerOrderOnePerTriggerTime() throws Exception {
        store.save(notification(2000L, "later"));
        store.save(notification(1000L, "first"));
        // Two rows share trigger 1000: the test expects only the last one saved, placed ahead of
        // the 2000 row, so three saves load as two.
        store.save(notification(1000L, "first, again"));

        load();

        assertNull(error);
        assertEquals(2, loaded.size());
        assertEquals("first, again", loaded.get(0).message);
        assertEquals("later", loaded.get(1).message);
    }

    @Test
    public void aShownNotificationIsDeletedAndNoneLeftIsReportedAsAnError() throws Exception {
        NotificationModel shown = notification(1000L, "shown");
        store.save(shown);

        DeleteNotificationImpl deleteNotification = new DeleteNotificationImpl();
        deleteNotification.executor = new ThreadExecutorImpl();
        deleteNotification.dataSource = store;
        deleteNotification.deleteNotification(shown);
        // Deletion runs on the executor with no callback to wait for, so the store itself is
        // polled until empty, again for about 5 seconds.
        for (int i = 0; i < 250 && !store.getAll().isEmpty(); i++) {
            Thread.sleep(20);
        }
        load();

        assertEquals(0, loaded.size());
        // An empty store answers through onError with code 3, not onSuccess with an empty
        // collection, which is why loaded stays empty.
        assertEquals(Integer.valueOf(3), error);
    }
}
