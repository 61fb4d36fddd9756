/*
 * Each test gets its own EagleDbHelper backed by a new BaseDatabaseSqlite on the Robolectric
 * application. The test hands that helper to a data source by assigning its dbHelper field, writes
 * through the data source and reads the result back. setUp opens the database before every test
 * and tearDown closes it afterwards, so no test reuses another's connection.
 */
package com.evsavel.app.base.repository.datasource;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.evsavel.app.core.tracking.base.event.TrackingEvent;
import com.evsavel.app.databases.EagleDbHelper;
import com.evsavel.app.databases.core.BaseDatabaseSqlite;
import com.evsavel.app.model.ConfigurationDataContent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The rules of the app's SQLite stores, on the database that BaseDatabaseSqlite creates from
 * EagleDbHelper.databaseSources: events are counted by class, configuration values found by key.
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
        // The database is assigned straight to the helper's field, so any data source given this
        // helper works on the Robolectric application's SQLite database.
        dbHelper.mEagleDatabase = new BaseDatabaseSqlite(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        dbHelper.mEagleDatabase.close();
    }

    @Test
    public void eventOccurrencesAreCounted() {
        EventDatasource datasource = new EventDatasource();
        // The helper must be set before recordEvent, or the data source has no database to write
        // to.
        datasource.dbHelper = dbHelper;
        datasource.recordEvent(OpenedTrack.class);
        datasource.recordEvent(OpenedTrack.class);

        // Two records of the same class give 2, so a repeat adds to the stored occurrence for that
        // class rather than resetting it to 1.
        assertEquals(2, datasource.findEvent(OpenedTrack.class).getOccurrence());
    }

    @Test
    public void configurationValuesAreFoundByTheirKey() {
        ConfigurationDataSource datasource = new ConfigurationDataSource();
        datasource.dbHelper = dbHelper;
        ConfigurationDataContent pair = new ConfigurationDataContent();
        pair.key = "home_city";
        pair.value = "Sevilla";
        datasource.save(pair);

        // The value saved under "home_city" comes back when looked up by that same key string.
        assertEquals("Sevilla", datasource.findByKey("home_city").value);
    }
}
