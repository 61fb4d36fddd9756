/*
 * Stores picture metadata, the software and original date, in one pictures_metadata table keyed by
 * file path. Single rows go through plain insert, update, delete and load calls, each followed by
 * dbHelper.release(). saveAllMetadata writes a whole map in one transaction, and loadAllMetadata
 * reads the table back into a map keyed by path. The generic DatabaseSource overrides cast to
 * PicturesMetadataContent and forward to these methods.
 */
package com.evsavel.app.base.repository.datasource;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.evsavel.app.databases.EagleDbHelper;
import com.evsavel.app.databases.core.DatabaseSource;
import com.evsavel.app.model.PicturesMetadataContent;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import unnamed.ErrorLogger;
import unnamed.PicturesMetadataTable;

public class PicturesMetadataDataSource extends DatabaseSource {

	@Override
	public String[] getSQLCreationStatement() {
		// path is the primary key, so each path appears at most once; IF NOT EXISTS lets this
		// statement run again on an existing database.
		return new String[]{
				"CREATE TABLE IF NOT EXISTS pictures_metadata (" +
						"path TEXT PRIMARY KEY NOT NULL," +
						"software TEXT," +
						"original_date TEXT);"
		};
	}

	@Override
	public String[] getSQLIndexesCreationStatements() {
		return PicturesMetadataTable.indexStatements;
	}

	@Override
	public String[] getSQLUpdateStatements(int oldVersion, int newVersion) {
		// Upgrades only re-run the create statement, which leaves an existing table and its rows
		// as they are.
		return getSQLCreationStatement();
	}

	@Override
	public ContentValues toContentValues(Object item) {
		return metadataToContentValues((PicturesMetadataContent) item);
	}

	@Override
	public Object fromCursor(Cursor cursor, Object itemToLoadTo) {
		return metadataFromCursor(cursor, (PicturesMetadataContent) itemToLoadTo);
	}

	@Override
	public Object getFromParams(String[] params) {
		return loadMetadata(params);
	}

	@Override
	public void save(Object item) {
		insertMetadata((PicturesMetadataContent) item);
	}

	@Override
	public void update(Object item) {
		updateMetadata((PicturesMetadataContent) item);
	}

	@Override
	public void delete(Object item) {
		deleteMetadata((PicturesMetadataContent) item);
	}

	/**
	 * Injected by the adapter; all access to pictures_metadata goes through it.
	 */
	@Inject EagleDbHelper dbHelper;

	@Inject public PicturesMetadataDataSource() {}

	/* --------------------
		ContentValues
	-------------------- */

	public ContentValues metadataToContentValues(PicturesMetadataContent metadata) {
		ContentValues cv = new ContentValues();
		cv.put("path", metadata.path);
		cv.put("software", metadata.software);
		cv.put("original_date", metadata.originalDate);
		return cv;
	}

	public PicturesMetadataContent metadataFromCursor(Cursor c, PicturesMetadataContent metadata) {
		// Reads the cursor's current row into the given object; a null cursor returns it
		// unchanged.
		if(c != null) {
			metadata.path = c.getString(c.getColumnIndex("path"));
			metadata.software = c.getString(c.getColumnIndex("software"));
			metadata.originalDate = c.getString(c.getColumnIndex("original_date"));
		}

		return metadata;
	}

	public void saveAllMetadata(HashMap<String, PicturesMetadataContent> metadataList) {
		SQLiteDatabase db = dbHelper.getDatabase();
		try {
			db.beginTransaction();
			// One compiled statement is rebound for every entry, and INSERT OR REPLACE means an
			// entry whose path is already stored replaces that row. The values come from each
			// entry's value, not its map key.
			SQLiteStatement sqLiteStatement = db.compileStatement("INSERT OR REPLACE INTO pictures_metadata" +
					"(path,software,original_date) VALUES (?,?,?)");
			for (Map.Entry<String, PicturesMetadataContent> entry : metadataList.entrySet()) {
				// bindString throws IllegalArgumentException on a null value, which lands in the
				// catch before setTransactionSuccessful, so endTransaction rolls back every row
				// written in this call.
				sqLiteStatement.bindString(1, entry.getValue().path);
				sqLiteStatement.bindString(2, entry.getValue().software);
				sqLiteStatement.bindString(3, entry.getValue().originalDate);
				sqLiteStatement.execute();
				sqLiteStatement.clearBindings();
			}
			// Reached only when every entry was written; without it endTransaction discards the
			// whole batch.
			db.setTransactionSuccessful();
		} catch (Exception e) {
			ErrorLogger.log(e);
		} finally {
			if (db != null) {
				db.endTransaction();
			}


		}
	}

    /* --------------------
    	Select(s)
	-------------------- */

	public PicturesMetadataContent loadMetadata(String... params) {
		// params[0] is the path; when no row matches, the freshly created empty object is returned
		// rather than null.
		PicturesMetadataContent metadata = new PicturesMetadataContent();
		String path = params[0];
		Cursor c = dbHelper.rawQuery2("SELECT * FROM pictures_metadata WHERE path=?", new String[]{path});

		if(c != null) {
			if (c.moveToFirst()) {
				metadata = metadataFromCursor(c, metadata);
			}
			c.close();
		}

		dbHelper.release();

		return metadata;
	}

	public HashMap<String, PicturesMetadataContent> loadAllMetadata(Context context) {
		PicturesMetadataContent metadata;
		HashMap<String, PicturesMetadataContent> metadataItems = new HashMap<>();
		com.evsavel.app.base.repository.datasource.PicturesMetadataDataSource markerItemDataSource =
				new com.evsavel.app.base.repository.datasource.PicturesMetadataDataSource();

		Cursor c = dbHelper.rawQuery2("SELECT * FROM pictures_metadata", null);
		if (c != null) {
			while (c.moveToNext()) {
				metadata = new PicturesMetadataContent();
				metadata = markerItemDataSource.metadataFromCursor(c, metadata);
				// Keyed by path, which the primary key keeps unique, so each row gets its own
				// entry.
				metadataItems.put(metadata.path, metadata);
			}
			c.close();
		}

		return metadataItems;
	}

    /* --------------------
		Insert(s)
	-------------------- */

	public void insertMetadata(PicturesMetadataContent metadata) {
		ContentValues cv = metadataToContentValues(metadata);

		// A plain insert: for a path that is already stored, SQLiteDatabase.insert returns -1
		// without throwing and the existing row is kept; updateMetadata or saveAllMetadata
		// overwrite instead.
		dbHelper.getDatabase().insert("pictures_metadata", null, cv);
		dbHelper.release();
	}

    /* --------------------
		Update(s)
	-------------------- */

	public void updateMetadata(PicturesMetadataContent metadata) {
		ContentValues cv = metadataToContentValues(metadata);
		dbHelper.getDatabase().update("pictures_metadata", cv, "path = ?", new String[]{String.valueOf(metadata.path)});
		dbHelper.release();
	}

    /* --------------------
		Delete(s)
	-------------------- */

	public void deleteMetadata(PicturesMetadataContent metadata) {
		dbHelper.getDatabase().delete("pictures_metadata", "path = ?", new String[]{String.valueOf(metadata.path)});
		dbHelper.release();
	}
}
