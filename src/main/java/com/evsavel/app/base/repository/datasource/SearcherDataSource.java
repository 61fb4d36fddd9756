/*
 * SQLite-backed DatabaseSource for SearcherElement rows in searcher_history. toContentValues and
 * fromCursor map the columns both ways, and every read or write goes through EagleDbHelper and
 * ends with dbHelper.release(). The composite primary key makes save an upsert, and
 * getSearcherElements reads the history by date, descending.
 */
package com.evsavel.app.base.repository.datasource;

import android.content.ContentValues;
import android.database.Cursor;

import com.evsavel.app.databases.EagleDbHelper;
import com.evsavel.app.databases.core.DatabaseSource;
import com.evsavel.app.model.apiresults.SearcherElement;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Keeps the search history: the elements the user picked in the searcher, one row per element
 * type and id, newest first.
 */
public class SearcherDataSource extends DatabaseSource<SearcherElement> {

    @Inject
    EagleDbHelper dbHelper;

    @Inject
    public SearcherDataSource() {
    }

    @Override
    public String[] getSQLCreationStatement() {
        // The (element_type, element_id) key means one row per element; saving the same pair again
        // overwrites that row rather than duplicating it.
        return new String[]{
                "CREATE TABLE IF NOT EXISTS searcher_history (" +
                        "element_type TEXT NOT NULL," +
                        "element_id TEXT NOT NULL," +
                        "title TEXT," +
                        "subtitle TEXT," +
                        "image TEXT," +
                        "date INTEGER," +
                        "PRIMARY KEY (element_type, element_id));"
        };
    }

    @Override
    public String[] getSQLIndexesCreationStatements() {
        // Serves the ORDER BY date DESC read in getSearcherElements.
        return new String[]{
                "CREATE INDEX IF NOT EXISTS searcher_history_date_idx ON searcher_history (date);"
        };
    }

    @Override
    public String[] getSQLUpdateStatements(int oldVersion, int newVersion) {
        // Upgrades only re-run the IF NOT EXISTS creation, so an existing table, with its rows and
        // columns, is left untouched by any version change.
        return getSQLCreationStatement();
    }

    @Override
    public ContentValues toContentValues(SearcherElement element) {
        ContentValues cv = new ContentValues();
        cv.put("element_type", element.elementType);
        cv.put("element_id", element.elementId);
        cv.put("title", element.title);
        cv.put("subtitle", element.subtitle);
        cv.put("image", element.image);
        cv.put("date", element.date);
        return cv;
    }

    @Override
    public SearcherElement fromCursor(Cursor cursor, SearcherElement element) {
        element.elementType = cursor.getString(cursor.getColumnIndex("element_type"));
        element.elementId = cursor.getString(cursor.getColumnIndex("element_id"));
        element.title = cursor.getString(cursor.getColumnIndex("title"));
        element.subtitle = cursor.getString(cursor.getColumnIndex("subtitle"));
        element.image = cursor.getString(cursor.getColumnIndex("image"));
        element.date = cursor.getLong(cursor.getColumnIndex("date"));
        // Marks every element read from this table as history; toContentValues does not store this
        // flag.
        element.isHistory = true;
        return element;
    }

    /**
     * params are the element type and the element id; returns null when no such element is stored.
     */
    @Override
    public SearcherElement getFromParams(String... params) {
        SearcherElement element = null;
        // params become the selection arguments in order: params[0] is the type, params[1] the id.
        Cursor cursor = dbHelper.rawQuery2("SELECT * FROM searcher_history WHERE element_type = ? AND element_id = ?", params);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                element = fromCursor(cursor, new SearcherElement());
            }
            cursor.close();
        }
        // Released on every path, including when the cursor is null or empty.
        dbHelper.release();
        return element;
    }

    public ArrayList<SearcherElement> getSearcherElements() {
        ArrayList<SearcherElement> elements = new ArrayList<>();
        Cursor cursor = dbHelper.rawQuery2("SELECT * FROM searcher_history ORDER BY date DESC", null);
        if (cursor != null) {
            // A fresh cursor sits before the first row, so moveToNext visits every row; an empty
            // table yields an empty list, never null.
            while (cursor.moveToNext()) {
                elements.add(fromCursor(cursor, new SearcherElement()));
            }
            cursor.close();
        }
        dbHelper.release();
        return elements;
    }

    /**
     * Picking an element again moves it to the top of the history.
     */
    @Override
    public void save(SearcherElement element) {
        // replace deletes the row with the same key and inserts the new values, so an element
        // saved with a newer date climbs to the top of getSearcherElements.
        dbHelper.getDatabase().replace("searcher_history", null, toContentValues(element));
        dbHelper.release();
    }

    @Override
    public void update(SearcherElement element) {
        // Same upsert as save, so updating an element that was never stored inserts it.
        save(element);
    }

    @Override
    public void delete(SearcherElement element) {
        // Only the key columns are used; the title, image and date of the passed element are
        // ignored.
        dbHelper.getDatabase().delete("searcher_history", "element_type = ? AND element_id = ?",
                new String[]{element.elementType, element.elementId});
        dbHelper.release();
    }
}
