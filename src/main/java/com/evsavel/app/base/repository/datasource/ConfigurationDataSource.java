/*
 * Stores key-value configuration pairs in a SQLite table named config, with key as the primary
 * key. Each DatabaseSource override forwards to a public helper, and each helper that queries or
 * writes calls dbHelper.release afterwards. findByKey and fillFromCursor turn rows back into
 * ConfigurationDataContent, while buildContentValues maps objects to columns for insert and
 * update.
 */
package com.evsavel.app.base.repository.datasource;

import android.content.ContentValues;
import android.database.Cursor;

import com.evsavel.app.databases.EagleDbHelper;
import com.evsavel.app.databases.core.DatabaseSource;
import com.evsavel.app.model.ConfigurationDataContent;

import javax.inject.Inject;

import unnamed.ConfigurationIndexes;

public class ConfigurationDataSource extends DatabaseSource<ConfigurationDataContent> {

    @Inject
    EagleDbHelper dbHelper;

    @Inject
    public ConfigurationDataSource() {

    }

    @Override
    public void delete(ConfigurationDataContent data) {
        deleteContent(data);
    }

    @Override
    public ConfigurationDataContent fromCursor(Cursor cursor, ConfigurationDataContent data) {
        return fillFromCursor(cursor, data);
    }

    @Override
    public ConfigurationDataContent getFromParams(String[] params) {
        return findByKey(params);
    }

    @Override
    public void save(ConfigurationDataContent data) {
        insertContent(data);
    }

    @Override
    public ContentValues toContentValues(ConfigurationDataContent data) {
        return buildContentValues(data);
    }

    @Override
    public void update(ConfigurationDataContent data) {
        updateContent(data);
    }

    @Override
    public String[] getSQLCreationStatement() {
        String createStatement =
                "CREATE TABLE IF NOT EXISTS config (" +
                        "key TEXT PRIMARY KEY NOT NULL," +
                        "value TEXT);";
        return new String[]{createStatement};
    }

    @Override
    public String[] getSQLIndexesCreationStatements() {
        return ConfigurationIndexes.indexes;
    }

    /**
     * Ignores both version numbers and reruns the IF NOT EXISTS creation, so an upgrade creates
     * the table only if it is missing and leaves an existing one unchanged.
     */
    @Override
    public String[] getSQLUpdateStatements(int oldVersion, int newVersion) {
        return getSQLCreationStatement();
    }

    public ContentValues buildContentValues(ConfigurationDataContent c) {
        ContentValues cv = new ContentValues();

        cv.put("key", c.key);
        cv.put("value", c.value);
        return cv;
    }

    /**
     * Only params[0] is used as the key; an empty array throws ArrayIndexOutOfBoundsException
     * before any query runs.
     */
    public ConfigurationDataContent findByKey(String... params) {
        ConfigurationDataContent c = new ConfigurationDataContent();

        String key = params[0];

        Cursor cursor = dbHelper.rawQuery2("SELECT * FROM config WHERE key=?", new String[]{key});

        // With no matching row, moveToFirst returns false and the empty object is returned.
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                c = fillFromCursor(cursor, c);
            }
            cursor.close();
        }
        dbHelper.release();

        return c;
    }

    /**
     * Because key is the primary key, inserting a key that is already stored makes
     * SQLiteDatabase.insert return -1 rather than replace the row, so stored keys need
     * updateContent instead.
     */
    public void insertContent(ConfigurationDataContent c) {
        dbHelper.getDatabase().insert("config", null, buildContentValues(c));
        dbHelper.release();
    }

    /**
     * Matches on key and rewrites both columns; String.valueOf turns a null key into the text
     * "null", which matches only a row stored under that literal key.
     */
    public void updateContent(ConfigurationDataContent c) {
        dbHelper.getDatabase().update(
                "config",
                buildContentValues(c),
                "key = ?",
                new String[]{String.valueOf(c.key)});
        dbHelper.release();
    }

    public void deleteContent(ConfigurationDataContent c) {
        dbHelper.getDatabase().delete(
                "config",
                "key = ?",
                new String[]{String.valueOf(c.key)});

        dbHelper.release();
    }

    /**
     * Reads the cursor's current row, so callers must move the cursor onto a row first; it fills
     * and returns the same object, and a null cursor returns it untouched.
     */
    public ConfigurationDataContent fillFromCursor(Cursor cursor, ConfigurationDataContent c) {
        if (cursor != null) {
            c.key = cursor.getString(cursor.getColumnIndex("key"));
            c.value = cursor.getString(cursor.getColumnIndex("value"));
        }
        return c;

    }
}
