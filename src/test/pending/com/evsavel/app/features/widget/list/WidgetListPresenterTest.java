package com.evsavel.app.features.widget.list;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.evsavel.app.base.repository.datasource.WidgetListDataSource;
import com.evsavel.app.databases.EagleDbHelper;
import com.evsavel.app.databases.core.BaseDatabaseSqlite;
import com.evsavel.app.features.profiles.new_profile.datasources.SavedListsRealmDatasource;
import com.evsavel.app.model.realm.ListTripRealmModel;
import com.evsavel.app.utils.SharedPreferenceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The home-screen widget pages through the user's saved lists, wrapping around at both ends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WidgetListPresenterTest {

    /** The widget as the presenter draws it. */
    static class DrawnWidget implements WidgetListView {
        final List<String> calls = new ArrayList<>();
        String name;
        int listId;

        @Override public void showLoadingWidget() { calls.add("loading"); }
        @Override public void hideLoadingWidget() { calls.add("loaded"); }
        @Override public void showErrorMessage() { calls.add("error"); }
        @Override public void setImageView(String url) { calls.add("image " + url); }
        @Override public void showSplitNames(String splitName1, String splitName2) { name = splitName1 + "|" + splitName2; }
        @Override public void showTripName(String tripName) { name = tripName; }
        @Override public void showLogo() { calls.add("logo"); }
        @Override public void hideLogo() { }
        @Override public void updateActions(int listId, String listName, String listImage) { this.listId = listId; }
        @Override public void updateWidget() { calls.add("update"); }
    }

    private EagleDbHelper dbHelper;
    private SharedPreferenceManager preferences;
    private WidgetListPresenter presenter;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        dbHelper = new EagleDbHelper();
        dbHelper.mEagleDatabase = new BaseDatabaseSqlite(context);
        WidgetListDataSource widgetLists = new WidgetListDataSource();
        Field field = WidgetListDataSource.class.getDeclaredField("dbHelper");
        field.setAccessible(true);
        field.set(widgetLists, dbHelper);
        SavedListsRealmDatasource savedLists = new SavedListsRealmDatasource(context);
        savedLists.saveAll(Arrays.asList(saved("31", "Tapas", "h31"), saved("32", "Museums of the old town", "")));
        preferences = new SharedPreferenceManager(context);
        presenter = new WidgetListPresenter(preferences, widgetLists, savedLists);
    }

    @After
    public void tearDown() {
        dbHelper.mEagleDatabase.close();
    }

    @Test
    public void showsTheListAtTheWidgetsPosition() {
        preferences.putLong("widget_position", 1);
        DrawnWidget widget = new DrawnWidget();

        presenter.init(widget, 7, false);

        assertEquals(32, widget.listId);
        assertEquals("Museums|of the old town", widget.name);
        assertEquals(Arrays.asList("loading", "logo", "loaded", "update"), widget.calls);
    }

    @Test
    public void goingBackFromTheFirstListShowsTheLast() {
        preferences.putLong("widget_position", -1);
        DrawnWidget widget = new DrawnWidget();

        presenter.init(widget, 7, true);

        assertEquals(32, widget.listId);
        assertEquals(1L, preferences.getLong("widget_position", 0));
    }

    private static ListTripRealmModel saved(String id, String title, String hashcode) {
        ListTripRealmModel model = new ListTripRealmModel();
        model.setId(id);
        model.setTitle(title);
        model.setPictureHashcode(hashcode);
        return model;
    }
}
