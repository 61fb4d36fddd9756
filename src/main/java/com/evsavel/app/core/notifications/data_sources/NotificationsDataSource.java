/*
 * A DatabaseSource over one SQLite table with four columns: the trigger time as primary key, type
 * and trip id for lookups, and the whole model as JSON. Reads and writes go through EagleDbHelper,
 * and every method calls dbHelper.release() once its work is done. fromCursor ignores the other
 * columns and rebuilds the model from the JSON alone.
 */
package com.evsavel.app.core.notifications.data_sources;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.evsavel.app.databases.EagleDbHelper;
import com.evsavel.app.databases.core.DatabaseSource;
import com.evsavel.app.model.viewmodel.NotificationModel;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The local notifications scheduled with the alarm manager, kept so they can be scheduled again.
 * A notification is known by its trigger time, which also serves as its alarm's request code; the
 * whole model is stored as JSON.
 */
public class NotificationsDataSource extends DatabaseSource<NotificationModel> {

    /**
     * Field-injected, so it is null until injection has run; every method below depends on it.
     */
    @Inject
    EagleDbHelper dbHelper;

    /**
     * Serialises every field of the model, so a field added to NotificationModel is stored without
     * a schema change.
     */
    private final Gson gson = new Gson();

    @Inject
    public NotificationsDataSource() {
    }

    @Override
    public String[] getSQLCreationStatement() {
        // An INTEGER PRIMARY KEY column becomes SQLite's rowid alias, so no two rows can share a
        // trigger time.
        return new String[]{
                "CREATE TABLE IF NOT EXISTS notifications (" +
                        "trigger_date INTEGER PRIMARY KEY NOT NULL," +
                        "type TEXT," +
                        "trip_id TEXT," +
                        "json TEXT);"
        };
    }

    @Override
    public String[] getSQLIndexesCreationStatements() {
        // The trip_id index serves the per-trip delete.
        return new String[]{
                "CREATE INDEX IF NOT EXISTS notifications_trip_id_idx ON notifications (trip_id);"
        };
    }

    @Override
    public String[] getSQLUpdateStatements(int oldVersion, int newVersion) {
        // An upgrade only reruns the creation statements; IF NOT EXISTS keeps an existing table
        // and its rows, and existing columns are not altered.
        return getSQLCreationStatement();
    }

    @Override
    public ContentValues toContentValues(NotificationModel notification) {
        ContentValues cv = new ContentValues();
        cv.put("trigger_date", notification.trigger_date_notification);
        cv.put("type", notification.type);
        cv.put("trip_id", notification.tripId);
        cv.put("json", gson.toJson(notification));
        return cv;
    }

    @Override
    public NotificationModel fromCursor(Cursor cursor, NotificationModel notification) {
        // The second argument is ignored; the result is always a new object from the json column,
        // or null when that column holds null.
        return gson.fromJson(cursor.getString(cursor.getColumnIndex("json")), NotificationModel.class);
    }

    /**
     * params[0] is the trigger time; returns null when no notification is stored for it.
     */
    @Override
    public NotificationModel getFromParams(String... params) {
        NotificationModel notification = null;
        // NotificationFactory passes String.valueOf of the trigger time, bound as a parameter
        // rather than joined into the SQL.
        Cursor cursor = dbHelper.rawQuery2("SELECT * FROM notifications WHERE trigger_date = ?", new String[]{params[0]});
        if (cursor != null) {
            // Only the first row is read; the primary key allows at most one.
            if (cursor.moveToFirst()) {
                notification = fromCursor(cursor, null);
            }
            cursor.close();
        }
        // Released on every path, including a null cursor.
        dbHelper.release();
        return notification;
    }

    public ArrayList<NotificationModel> getAll() {
        ArrayList<NotificationModel> notifications = new ArrayList<>();
        // Rows come back earliest trigger first; null selection args mean no bound parameters.
        Cursor cursor = dbHelper.rawQuery2("SELECT * FROM notifications ORDER BY trigger_date ASC", null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                notifications.add(fromCursor(cursor, null));
            }
            cursor.close();
        }
        dbHelper.release();
        return notifications;
    }

    /**
     * A notification saved again for the same trigger time replaces the stored one, as its alarm
     * does.
     */
    @Override
    public void save(NotificationModel notification) {
        // Lifecycle models carry no tripId, so their rows store NULL there and the per-trip delete
        // never matches them.
        dbHelper.getDatabase().insertWithOnConflict("notifications", null, toContentValues(notification), SQLiteDatabase.CONFLICT_REPLACE);
        dbHelper.release();
    }

    @Override
    public void update(NotificationModel notification) {
        // An update is the same replace-by-trigger-time write.
        save(notification);
    }

    @Override
    public void delete(NotificationModel notification) {
        // Only the trigger time is matched; the model's other fields are ignored.
        dbHelper.getDatabase().delete("notifications", "trigger_date = ?",
                new String[]{String.valueOf(notification.trigger_date_notification)});
        dbHelper.release();
    }

    public void deleteAllTripsNotification(String tripId) {
        // Removes every row of the trip whatever its trigger time, and a trip with no rows changes
        // nothing; an alarm that still fires then finds no row in NotificationFactory's lookup.
        dbHelper.getDatabase().delete("notifications", "trip_id = ?", new String[]{tripId});
        dbHelper.release();
    }
}
