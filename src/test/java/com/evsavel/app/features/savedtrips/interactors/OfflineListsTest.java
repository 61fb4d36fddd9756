/*
 * Tests storing lists for offline use. The first drives the whole app against a local API server
 * from AppLauncher. It seeds a destination, POI, picture and tour, then signs up two users, has
 * one create a list and the other save it. It then opens that list's screen, downloads it through
 * the storage permission and a confirmation dialog, and deletes the download again, checking the
 * offline store after each step. The second builds a ListsDataSource over SQLite by reflection,
 * stores two lists and runs the flush interactor on executors that run work inline. The get and
 * set helpers read and write private fields by name.
 */
package com.evsavel.app.features.savedtrips.interactors;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.DialogFragment;

import com.evsavel.app.R;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.base.repository.datasource.ListsDataSource;
import com.evsavel.app.components.DownloadButton;
import com.evsavel.app.databases.EagleDbHelper;
import com.evsavel.app.databases.core.BaseDatabaseSqlite;
import com.evsavel.app.features.lists.ListSteps;
import com.evsavel.app.features.trips.TripTestSupport;
import com.evsavel.app.model.viewmodel.ListGenericItem;
import com.evsavel.app.model.viewmodel.ListTripItem;
import com.evsavel.app.start.AppLauncher;
import com.evsavel.app.ui.activities.MainActivity;
import com.evsavel.app.ui.destination.sections.DestinationSectionFragment;
import com.evsavel.app.ui.lists.ListActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

/**
 * Lists stored for offline use: downloading a saved list from its screen (which ends downloaded and
 * laid out) and deleting the download there (against the api-server stand-in), and flushing all
 * downloads.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineListsTest {

    @Test
    public void aSavedListIsDownloadedFromItsScreenAndTheDownloadDeleted() throws Exception {
        // The server is started here and stopped in the finally block, so a failed assertion still
        // releases it.
        ApiServer server = AppLauncher.startServer();
        try {
            AppLauncher.admin(server, "destinations", "{\"id\":500,\"name\":\"Sevilla\"}");
            AppLauncher.admin(server, "pois", "{\"id\":700,\"name\":\"Alcazar\",\"city_id\":500}");
            AppLauncher.admin(server, "pictures", "{\"poi_id\":700}"); // the list's cover
            AppLauncher.admin(server, "tours", "{\"id\":\"41\",\"name\":\"Sevilla walk\",\"city_id\":500}");
            // The owner's id comes from the sign-up response's JSON.
            String owner = ListSteps.signUp(server, "ana@example.com").get("id").getAsString();
            JsonObject reader = ListSteps.signUp(server, "luis@example.com");
            // Saving a POI to a list for the owner creates the list; ListSteps.listId takes its id
            // from the response.
            String listId = ListSteps.listId(ListSteps.post(server, "/list/poi/save", "user_id=" + owner + "&poi_id=700"));
            // The second user saves that list, so it belongs to their saved lists.
            ListSteps.post(server, "/list/save", "user_id=" + reader.get("id").getAsString() + "&trip_id=" + listId);

            // the reader, who saved the list, opens it from the home screen
            MainActivity home = (MainActivity) AppLauncher.start();
            // The sign-in happens after the app has started.
            ListSteps.signIn(reader);
            ((DestinationSectionFragment) home.getSupportFragmentManager().findFragmentById(R.id.container))
                    .onListItemClick(listId, "Sevilla", "");
            // The click starts an activity, which Robolectric only records; its intent then builds
            // ListActivity, and setup() runs it through create, start and resume.
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            ListActivity list = Robolectric.buildActivity(ListActivity.class, opened).setup().get();
            // the app's offline store, as the download job holds it
            ListsDataSource store = (ListsDataSource) get(get(list.getPresenter(), "downloadListInteractor"), "listsDataSource");
            // The store is the presenter's own interactor's instance, so the assertions see
            // exactly what the download writes. The test then waits until the download button is
            // shown.
            waitFor(() -> list.findViewById(R.id.download_button) != null
                    && list.findViewById(R.id.download_button).isShown());
            DownloadButton button = list.findViewById(R.id.download_button);

            // download: the app asks for the storage permission (allowed), then the dialog asks; accept
            // ButterKnife turns clicks back on through the main looper; an earlier test may have left them off
            Field clicks = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            // The flag is a static field, so setting it with a null target turns clicks back on
            // for every ButterKnife listener at once.
            clicks.setAccessible(true);
            clicks.set(null, true);
            list.findViewById(R.id.download_offline).performClick();
            TripTestSupport.answerPermissionRequest(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
            // The dialog is only looked for after the permission answer, which comes before it.
            waitFor(() -> list.getSupportFragmentManager().findFragmentByTag("DownloadMessageDialog") != null);
            ((DialogFragment) list.getSupportFragmentManager().findFragmentByTag("DownloadMessageDialog")).getDialog()
                    .findViewById(R.id.dialog_publishing_options_accept).performClick();
            // downloaded, and the screen laid out anew (a view changed off the main thread leaves its
            // window waiting for a layout that never comes)
            waitFor(() -> button.isDownloaded() && !list.getWindow().getDecorView().isLayoutRequested());
            // Both the list row and its POIs must be in the store.
            assertTrue(store.tripExists(listId));
            assertFalse(store.loadPois(listId).isEmpty());

            // a tap on the downloaded button deletes the download
            clicks.set(null, true);
            // The same button, now in its downloaded state, deletes the download; the wait ends
            // once the list is no longer stored.
            list.findViewById(R.id.download_offline).performClick();
            waitFor(() -> !store.tripExists(listId));
            // The list's POIs go with it.
            assertTrue(store.loadPois(listId).isEmpty());
        } finally {
            server.stop();
        }
    }

    /**
     * A plain Application is used here, so none of the app's own startup runs.
     */
    @Test
    @Config(application = Application.class)
    public void flushRemovesEveryDownload() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        EagleDbHelper dbHelper = new EagleDbHelper();
        // The helper's database field is set directly to SQLite over the test context, and it is
        // closed at the end of the test.
        dbHelper.mEagleDatabase = new BaseDatabaseSqlite(context);
        // The data source is built empty; its dbHelper and context are injected by reflection.
        ListsDataSource lists = new ListsDataSource();
        set(lists, "dbHelper", dbHelper);
        set(lists, "context", context);
        // Two lists, each holding one POI: "2101" in list "21" and "2201" in list "22".
        store(lists, "21");
        store(lists, "22");
        // Runs every task on the calling thread, so flush has finished before the assertions run.
        ThreadExecutor now = new ThreadExecutor() {
            @Override public void execute(Runnable runnable) { runnable.run(); }
            @Override public void run(Runnable runnable) { runnable.run(); }
            @Override public void run(Runnable command, Object runOptions) { command.run(); }
            @Override public void cancelAll() { }
        };
        // Runs main-thread callbacks in place, for the same reason.
        MainThread main = Runnable::run;

        new FlushDownloadedListsInteractorImpl(now, main, lists, context).flush();

        assertFalse(lists.tripExists("21"));
        assertFalse(lists.tripExists("22"));
        // Flushing removes the POIs as well as the list rows.
        assertTrue(lists.loadPois("22").isEmpty());
        dbHelper.mEagleDatabase.close();
    }

    /**
     * Fails the test whenever ListSteps.waitFor returns false.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        assertTrue(ListSteps.waitFor(condition));
    }

    /**
     * The list's id is passed to the POI and used in its id, so "21" gives POI "2101". The POI is
     * added to the list's pois and also saved on its own.
     */
    private static void store(ListsDataSource lists, String listId) {
        ListTripItem list = new ListTripItem("List " + listId, "", listId, 1, "");
        ListGenericItem poi = new ListGenericItem("hash", "url", "37.3", "-5.9", listId, "poi");
        poi.id = listId + "01";
        poi.title = "Place of " + listId;
        list.pois.add(poi);
        lists.saveTrip(list);
        lists.savePoi(poi);
    }

    private static void set(Object target, String name, Object value) throws Exception {
        // getDeclaredField looks only at the runtime class itself, so a field inherited from a
        // superclass throws NoSuchFieldException.
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    private static Object get(Object target, String name) throws Exception {
        // Same lookup as set, so it has the same limit to fields declared on the runtime class.
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }
}
