package com.evsavel.app.base.repository.datasource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evsavel.app.core.tracking.base.event.TrackingEvent;
import com.evsavel.app.databases.EagleDbHelper;
import com.evsavel.app.databases.core.BaseDatabaseSqlite;
import com.evsavel.app.model.apiresults.SearcherElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/**
 * The rules of the app's SQLite stores, on the database that BaseDatabaseSqlite creates from
 * EagleDbHelper.databaseSources: events are counted by class, and the search history keeps each
 * element once, newest first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SqliteStoresTest {

    /** A tracking event, as EventDatasource counts them by class. */
    static class OpenedTrack implements TrackingEvent {
    }

    private EagleDbHelper dbHelper;

    @Before
    public void setUp() {
        dbHelper = new EagleDbHelper();
        dbHelper.mEagleDatabase = new BaseDatabaseSqlite(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        dbHelper.mEagleDatabase.close();
    }

    @Test
    public void eventOccurrencesAreCounted() {
        EventDatasource datasource = new EventDatasource();
        datasource.dbHelper = dbHelper;
        datasource.recordEvent(OpenedTrack.class);
        datasource.recordEvent(OpenedTrack.class);

        assertEquals(2, datasource.findEvent(OpenedTrack.class).getOccurrence());
    }

    @Test
    public void searchHistoryIsReadBackNewestFirst() {
        SearcherDataSource datasource = new SearcherDataSource();
        datasource.dbHelper = dbHelper;
        datasource.save(element("city", "1", "Granada", 1000L));
        datasource.save(element("poi", "2", "Alhambra", 3000L));
        datasource.save(element("city", "1", "Granada", 5000L));

        ArrayList<SearcherElement> history = datasource.getSearcherElements();
        assertEquals(2, history.size());
        assertEquals("Granada", history.get(0).title);
        assertTrue(history.get(0).isHistory);
    }

    private static SearcherElement element(String type, String id, String title, long date) {
        SearcherElement element = new SearcherElement();
        element.elementType = type;
        element.elementId = id;
        element.title = title;
        element.date = date;
        return element;
    }
}
