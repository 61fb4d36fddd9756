/*
 * Counts how often each tracking event class has occurred, with one row per event name in a SQLite
 * events table whose UNIQUE name column blocks duplicates. recordEvent first tries to insert a row
 * with count 1. On a conflict it reads the existing row back through findEvent, applies increment
 * and writes the record back. fillFromCursor and buildContentValues convert between rows and
 * EventRecord objects.
 */
package com.evsavel.app.base.repository.datasource;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evsavel.app.core.tracking.base.event.TrackingEvent;
import com.evsavel.app.databases.EagleDbHelper;
import com.evsavel.app.databases.core.DatabaseSource;

import javax.inject.Inject;

import unnamed.EventRecord;
import unnamed.EventIndexes;

public class EventDatasource extends DatabaseSource<EventRecord> {

    @Inject
    EagleDbHelper dbHelper;

    @Inject
    public EventDatasource() {
    }

    @Override
    public EventRecord fromCursor(Cursor cursor, EventRecord data) {
        return EventDatasource.this.fillFromCursor(cursor, data);
    }

    @Override
    public void save(EventRecord data) {
        insertEvent(data);
    }

    @Override
    public void update(EventRecord data) {
        updateEvent(data);
    }

    @Override
    public void delete(EventRecord data) {
        deleteEvent(data);
    }

    @Override
    public EventRecord getFromParams(String[] params) {
        return findFromParams(params);
    }

    @Override
    public ContentValues toContentValues(EventRecord data) {
        return buildContentValues(data);
    }

    @Override
    public String[] getSQLCreationStatement() {
        String createStatement =
                "CREATE TABLE IF NOT EXISTS events (" +
                        "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                        "ocurrence INTEGER DEFAULT 1," +
                        "event_name TEXT UNIQUE);";
        return new String[]{createStatement};
    }

    @Override
    public String[] getSQLIndexesCreationStatements() {
        return EventIndexes.indexes;
    }

    /**
     * Reruns the IF NOT EXISTS creation whatever the versions are, so an existing events table
     * keeps its rows and columns.
     */
    @Override
    public String[] getSQLUpdateStatements(int oldVersion, int newVersion) {
        return getSQLCreationStatement();
    }

    public ContentValues buildContentValues(EventRecord eventRecord) {
        ContentValues cv = new ContentValues();

        cv.put("event_name", eventRecord.getName());
        cv.put("ocurrence", eventRecord.getOccurrence());

        return cv;
    }

    /**
     * The passed record is not used: a new one is built from the row's event_name and given the
     * ocurrence count, so passing null, as findEvent does, is allowed.
     */
    public EventRecord fillFromCursor(Cursor cursor, EventRecord eventRecord) {
        String name = cursor.getString(cursor.getColumnIndex("event_name"));

        eventRecord = EventRecord.fromName(name);
        eventRecord.setOccurrence(cursor.getInt(cursor.getColumnIndex("ocurrence")));

        return eventRecord;
    }

    public EventRecord recordEvent(Class<? extends TrackingEvent> eventClass) {
        SQLiteDatabase db = dbHelper.getDatabase();

        EventRecord eventRecord = EventRecord.fromEventClass(eventClass);
        eventRecord.setOccurrence(1);

        // CONFLICT_IGNORE makes a duplicate event_name return -1 instead of throwing, and that -1
        // is the signal checked below. For example, the first call for a class inserts a row with
        // ocurrence 1 and gets back its new id, while a second call hits the UNIQUE constraint and
        // takes the update branch.
        long id = db.insertWithOnConflict("events", null, buildContentValues(eventRecord), SQLiteDatabase.CONFLICT_IGNORE);

        // The event already exists: bump its occurrence counter instead
        if (id == -1) {
            eventRecord = findEvent(eventClass);
            eventRecord.increment();
            db.update("events", buildContentValues(eventRecord), "event_name = ?", new String[]{eventRecord.getName()});
        }

        return eventRecord;
    }

    /**
     * Looks the row up by the class's canonical name and expects it to exist, since the cursor is
     * read right after moveToFirst; recordEvent calls this only after an insert conflict, when
     * such a row is present.
     */
    public EventRecord findEvent(Class<? extends TrackingEvent> eventClass) {
        SQLiteDatabase db = dbHelper.getDatabase();
        Cursor cursor = db.query("events", null, " event_name = ?", new String[]{eventClass.getCanonicalName()}, null, null, null, null);

        cursor.moveToFirst();

        EventRecord eventRecord = fillFromCursor(cursor, null);

        cursor.close();

        return eventRecord;
    }

    public void updateEvent(EventRecord eventRecord) {

    }

    public EventRecord findFromParams(String... params) {
        return null;
    }

    public void deleteEvent(EventRecord data) {

    }

    public void insertEvent(EventRecord eventRecord) {

    }
}
