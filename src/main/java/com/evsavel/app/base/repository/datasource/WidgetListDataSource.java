/*
 * DatabaseSource for ListTripItem rows in widget_lists. Each save appends a row, and the
 * AUTOINCREMENT position records insertion order. getFromParams reads the list at a zero-based
 * index in that order, so the widget can step through the lists one index at a time. update and
 * delete find rows by list_id, and clear empties the table.
 */
package com.evsavel.app.base.repository.datasource;

import android.content.ContentValues;
import android.database.Cursor;

import com.evsavel.app.databases.EagleDbHelper;
import com.evsavel.app.databases.core.DatabaseSource;
import com.evsavel.app.model.viewmodel.ListTripItem;

import javax.inject.Inject;

/**
 * The lists that the home screen widget pages through, in the order they were stored. The widget
 * provider clears them when the widget is updated or removed.
 */
public class WidgetListDataSource extends DatabaseSource<ListTripItem> {

    @Inject
    EagleDbHelper dbHelper;

    @Inject
    public WidgetListDataSource() {
    }

    @Override
    public String[] getSQLCreationStatement() {
        // AUTOINCREMENT never reuses positions, so gaps appear after deletes. list_id is UNIQUE,
        // so inserting an id that is already stored fails, and SQLiteDatabase.insert reports that
        // by returning -1 rather than throwing.
        return new String[]{
                "CREATE TABLE IF NOT EXISTS widget_lists (" +
                        "position INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                        "list_id TEXT UNIQUE," +
                        "trip_name TEXT," +
                        "trip_hashcode TEXT);"
        };
    }

    @Override
    public String[] getSQLIndexesCreationStatements() {
        return new String[]{};
    }

    @Override
    public String[] getSQLUpdateStatements(int oldVersion, int newVersion) {
        return getSQLCreationStatement();
    }

    @Override
    public ContentValues toContentValues(ListTripItem list) {
        ContentValues cv = new ContentValues();
        cv.put("list_id", list.id);
        cv.put("trip_name", list.title);
        cv.put("trip_hashcode", list.pictureHashcode);
        return cv;
    }

    @Override
    public ListTripItem fromCursor(Cursor cursor, ListTripItem list) {
        list.id = cursor.getString(cursor.getColumnIndex("list_id"));
        list.title = cursor.getString(cursor.getColumnIndex("trip_name"));
        list.pictureHashcode = cursor.getString(cursor.getColumnIndex("trip_hashcode"));
        return list;
    }

    /**
     * params[0] is the position of the list in the widget, starting at 0; returns null past the
     * last list.
     */
    @Override
    public ListTripItem getFromParams(String... params) {
        ListTripItem list = null;
        // OFFSET counts rows, not position values, so gaps are harmless: with positions 1, 2 and 5
        // left, index 2 returns the row at position 5. params must hold at least one element.
        Cursor cursor = dbHelper.rawQuery2("SELECT * FROM widget_lists ORDER BY position ASC LIMIT 1 OFFSET ?", new String[]{params[0]});
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                list = fromCursor(cursor, new ListTripItem());
            }
            cursor.close();
        }
        dbHelper.release();
        return list;
    }

    @Override
    public void save(ListTripItem list) {
        dbHelper.getDatabase().insert("widget_lists", null, toContentValues(list));
        dbHelper.release();
    }

    @Override
    public void update(ListTripItem list) {
        // position is not among the values, so an update keeps the list's place in the widget
        // order.
        dbHelper.getDatabase().update("widget_lists", toContentValues(list), "list_id = ?", new String[]{list.id});
        dbHelper.release();
    }

    @Override
    public void delete(ListTripItem list) {
        dbHelper.getDatabase().delete("widget_lists", "list_id = ?", new String[]{list.id});
        dbHelper.release();
    }

    public void clear() {
        // A null where clause deletes every row; AUTOINCREMENT keeps counting, which getFromParams
        // does not notice because it reads by offset.
        dbHelper.getDatabase().delete("widget_lists", null, null);
        dbHelper.release();
    }
}
