/*
 * Drives the home-screen list widget under Robolectric. setUp saves two lists to the Realm-backed
 * store and binds widget id 7 to WidgetListProvider. The test broadcasts an update, runs
 * ListWidgetService's work by hand and reads the widget's texts through ShadowAppWidgetManager.
 * tap and runWidgetJob go together: a click only queues work, and the view changes once
 * runWidgetJob calls onHandleWork.
 */
package com.evsavel.app.features.widget.list;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.evsavel.app.R;
import com.evsavel.app.data.services.ListWidgetService;
import com.evsavel.app.data.services.WidgetListProvider;
import com.evsavel.app.features.profiles.new_profile.datasources.SavedListsRealmDatasource;
import com.evsavel.app.model.realm.ListTripRealmModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * The home-screen widget in the running app: the launcher's update fills it with the first saved
 * list, its arrows page through the lists and wrap around at the ends.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetListPresenterTest {

    /**
     * The id bound in setUp; the same value is passed to the service as its "id" extra.
     */
    private static final int WIDGET = 7;

    private Context app;
    private ShadowAppWidgetManager widgets;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        new SavedListsRealmDatasource(app).saveAll(Arrays.asList(
                saved("31", "Tapas", ""), saved("32", "Museums of the old town", "")));
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        widgets.bindAppWidgetId(WIDGET, new ComponentName(app, WidgetListProvider.class));
    }

    @Test
    public void theWidgetShowsTheFirstListAndItsArrowsPageThroughTheListsAroundTheEnds() throws Exception {
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(new ComponentName(app, WidgetListProvider.class))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{WIDGET}));
        runWidgetJob();
        // A title is spread over two text views: the one-word "Tapas" is read from name_2, while
        // the next list's first word goes to name_1 and the rest to name_2.
        assertEquals("Tapas", text(R.id.list_widget_name_2));

        tap(R.id.list_widget_next);
        assertEquals("Museums", text(R.id.list_widget_name_1));
        assertEquals("of the old town", text(R.id.list_widget_name_2));

        // Next on the last list wraps around to the first.
        tap(R.id.list_widget_next);
        assertEquals("Tapas", text(R.id.list_widget_name_2));

        // Previous on the first list wraps around to the last.
        tap(R.id.list_widget_previous);
        assertEquals("Museums", text(R.id.list_widget_name_1));
    }

    /** An arrow's click broadcast reaches the provider, which queues the widget's job again. */
    private void tap(int arrow) throws Exception {
        widgets.getViewFor(WIDGET).findViewById(arrow).performClick();
        runWidgetJob();
    }

    /**
     * The host's part: the job that ServiceRouter queues (ListWidgetService, with the widget's
     * id) runs once the main thread is idle.
     */
    private void runWidgetJob() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        ListWidgetService service = Robolectric.buildService(ListWidgetService.class).create().get();
        // onHandleWork is reached by reflection; getDeclaredMethod only finds it if
        // ListWidgetService declares it itself rather than inheriting it.
        Method work = ListWidgetService.class.getDeclaredMethod("onHandleWork", Intent.class);
        work.setAccessible(true);
        work.invoke(service, new Intent().putExtra("id", WIDGET).putExtra("miniLayout", false));
        // The second idle lets the widget updates posted by the work reach the view before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        View widget = widgets.getViewFor(WIDGET);
        return ((TextView) widget.findViewById(id)).getText().toString();
    }

    private static ListTripRealmModel saved(String id, String title, String hashcode) {
        ListTripRealmModel model = new ListTripRealmModel();
        model.setId(id);
        model.setTitle(title);
        model.setPictureHashcode(hashcode);
        return model;
    }
}
