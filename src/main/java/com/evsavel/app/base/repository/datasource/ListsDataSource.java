/*
 * Persists offline trip lists in SQLite across three linked tables: a list row in lists, its
 * points in list_pois keyed by list_id, and each point's experiences in list_poi_experience keyed
 * by poi_id. Paired converter methods map model objects to ContentValues for writes and read the
 * cursor's current row back into models. Loads walk down the hierarchy, with a list loading its
 * points and each point loading its experiences, while deleteTrip walks it bottom-up. The generic
 * DatabaseSource overrides handle only ListTripItem and route to the trip methods; points and
 * experiences are reached through their own public methods. Every load, save and delete ends with
 * dbHelper.release().
 */
package com.evsavel.app.base.repository.datasource;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evsavel.app.databases.EagleDbHelper;
import com.evsavel.app.databases.core.DatabaseSource;
import com.evsavel.app.model.viewmodel.ListGenericItem;
import com.evsavel.app.model.viewmodel.ListPoiExperienceItem;
import com.evsavel.app.model.viewmodel.ListTripItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.DistanceFormatter;
import unnamed.ListPoiExperienceTable;
import unnamed.ListPoisTable;
import unnamed.ListsExtraTable;
import unnamed.ListsTable;
import unnamed.StringArrayUtils;
import unnamed.FileUtils;
import unnamed.AppLog;
import unnamed.StringUtils;

public class ListsDataSource extends DatabaseSource {

	/**
	 * Application-scoped context supplied by the inject adapter under the ApplicationContext name;
	 * only the image directory helpers read it.
	 */
	@Inject @Named("ApplicationContext")
	Context context;

	@Override
	public String[] getSQLCreationStatement() {
		// The create statements are returned in this order: lists, list_pois, list_poi_experience,
		// lists_extra.
		return new String[]{
				ListsTable.createStatement(),
				ListPoisTable.createStatement(),
				ListPoiExperienceTable.createStatement(),
				ListsExtraTable.createStatement()
		};
	}

	@Override
	public String[] getSQLIndexesCreationStatements() {
		// Nests concat calls around an empty seed array, so the result holds the index statements
		// of lists, list_pois, lists_extra and list_poi_experience, in that order.
		return StringArrayUtils.concat(
				StringArrayUtils.concat(
						StringArrayUtils.concat(
								StringArrayUtils.concat(
										new String[0],
								ListsTable.indexStatements),
								ListPoisTable.indexStatements),
						ListsExtraTable.indexStatements),
				ListPoiExperienceTable.indexStatements);
	}

	@Override
	public String[] getSQLUpdateStatements(int oldVersion, int newVersion) {
		// The version arguments are not consulted: any upgrade gets the same column ALTERs
		// followed by the full creation statements, so the ALTERs run against the existing tables
		// before any create statement.
		return StringArrayUtils.concat(new String[]{
				"ALTER TABLE list_pois ADD COLUMN category TEXT NOT NULL DEFAULT 'tosee' ",
				"ALTER TABLE list_pois ADD COLUMN item_type INTEGER DEFAULT 8",
				"ALTER TABLE list_pois ADD COLUMN destination TEXT NOT NULL DEFAULT '' ",
				"ALTER TABLE list_pois ADD COLUMN distance TEXT NOT NULL DEFAULT '0'",
				"ALTER TABLE list_pois ADD COLUMN distance TEXT NOT NULL DEFAULT '0'",
				"ALTER TABLE lists ADD COLUMN from_destination INTEGER DEFAULT 0",
				"ALTER TABLE lists ADD COLUMN poi_count INTEGER DEFAULT 0",
				"ALTER TABLE list_poi_experience ADD COLUMN title TEXT DEFAULT '' "
		}, getSQLCreationStatement());
	}

	@Override
	public ContentValues toContentValues(Object item) {
		// The cast means the generic entry points accept only ListTripItem; any other object
		// throws ClassCastException.
		return tripToContentValues((ListTripItem) item);
	}

	@Override
	public Object fromCursor(Cursor cursor, Object itemToLoadTo) {
		// Forwards to tripFromCursor, which reads whichever row the cursor is already positioned
		// on.
		return tripFromCursor(cursor, (ListTripItem) itemToLoadTo);
	}

	@Override
	public Object getFromParams(String[] params) {
		// params[0] must be the list_id; see loadTrip.
		return loadTrip(params);
	}

	@Override
	public void save(Object item) {
		// Routes to saveTrip, so the generic save behaves as an insert-or-update.
		saveTrip((ListTripItem) item);
	}

	@Override
	public void update(Object item) {
		updateTrip((ListTripItem) item);
	}

	@Override
	public void delete(Object item) {
		deleteTrip((ListTripItem) item);
	}

	/**
	 * Helper supplied by the inject adapter; every query, write and delete in this class goes
	 * through it.
	 */
	@Inject EagleDbHelper dbHelper;

	@Inject public ListsDataSource() {}

	/* --------------------
		ContentValues
	-------------------- */

	public ContentValues tripToContentValues(ListTripItem content) {
		ContentValues cv = new ContentValues();
		cv.put("list_id", content.id);
		cv.put("title", content.title);
		cv.put("picture_url", content.pictureHashcode);
		cv.put("picture_path", content.picturePath);
		cv.put("link_url", content.linkUrl);
		// The boolean is stored as 1 or 0, and tripFromCursor reads it back by comparing the int
		// with 1.
		cv.put("from_destination", content.listStatus.isListFromDestination);
		cv.put("poi_count", content.poiCount);
		return cv;
	}

	public ListTripItem tripFromCursor(Cursor c, ListTripItem item) {
		// Reads the row the cursor is currently on, so callers must position it first; a null,
		// closed or empty cursor leaves item untouched and returns it as passed.
		if(c != null && !c.isClosed() && c.getCount() > 0) {
			item.title = c.getString(c.getColumnIndex("title"));
			item.id = c.getString(c.getColumnIndex("list_id"));
			item.pictureHashcode = c.getString(c.getColumnIndex("picture_url"));
			item.picturePath = c.getString(c.getColumnIndex("picture_path"));
			item.linkUrl = c.getString(c.getColumnIndex("link_url"));
			item.listStatus.isListFromDestination = c.getInt(c.getColumnIndex("from_destination")) == 1;
			item.poiCount = c.getInt(c.getColumnIndex("poi_count"));
		}

		return item;
	}

	public ContentValues poiToContentValues(ListGenericItem content) {
		ContentValues cv = new ContentValues();
		cv.put("list_poi_id", content.id);
		cv.put("title", content.title);
		cv.put("type", content.type);
		cv.put("picture_url", content.pictureHashcode);
		cv.put("picture_path", content.picturePath);
		cv.put("list_id", content.listId);
		cv.put("latitude", content.latitude);
		cv.put("longitude", content.longitude);
		cv.put("category", content.category);
		cv.put("destination", content.destination);
		// distance is optional on the model; an empty value is stored as "0.0" because the column
		// is declared NOT NULL.
		cv.put("distance", content.distance.orElse("0.0"));
		cv.put("item_type", content.itemType);
		return cv;
	}

	public ListGenericItem poiFromCursor(Cursor c, ListGenericItem poi) {
		// Whenever c is non-null a fresh ListGenericItem is built and returned, so the poi
		// argument only comes back when c is null; loadPoi passes null here.
		if(c != null) {
			poi = new ListGenericItem();
			poi.id = c.getString(c.getColumnIndex("list_poi_id"));
			poi.title = c.getString(c.getColumnIndex("title"));
			poi.type = c.getString(c.getColumnIndex("type"));
			poi.pictureHashcode = c.getString(c.getColumnIndex("picture_url"));
			poi.picturePath = c.getString(c.getColumnIndex("picture_path"));
			poi.listId = c.getString(c.getColumnIndex("list_id"));
			poi.latitude = c.getString(c.getColumnIndex("latitude"));
			poi.longitude = c.getString(c.getColumnIndex("longitude"));
			poi.category = c.getString(c.getColumnIndex("category"));
			poi.destination = c.getString(c.getColumnIndex("destination"));
			poi.itemType = c.getInt(c.getColumnIndex("item_type"));
			// distance is stored as text and parsed back through DistanceFormatter.fromString.
			poi.distance = DistanceFormatter.fromString(c.getString(c.getColumnIndex("distance")));
		}

		return poi;
	}

	public ContentValues experienceToContentValues(ListPoiExperienceItem content) {
		ContentValues cv = new ContentValues();
		cv.put("experience_id", content.id);
		cv.put("poi_id", content.poiId);
		cv.put("text", content.text);
		cv.put("title", content.title);
		cv.put("picture_url", content.pictureHashcode);
		cv.put("picture_path", content.picturePath);
		cv.put("user_name", content.userName);
		cv.put("user_avatar", content.userAvatar);
		cv.put("num_likes", content.numLikes);
		return cv;
	}

	public ListPoiExperienceItem experienceFromCursor(Cursor c, ListPoiExperienceItem experience) {
		if(c != null) {
			experience.id = c.getString(c.getColumnIndex("experience_id"));
			experience.poiId = c.getString(c.getColumnIndex("poi_id"));
			experience.text = c.getString(c.getColumnIndex("text"));
			String title = c.getString(c.getColumnIndex("title"));
			// Rows that got the column default '' from the upgrade ALTER have an empty title, so
			// an empty title falls back to the experience text.
			experience.title = !StringUtils.isNotEmpty(title) ? experience.text : title;
			experience.pictureHashcode = c.getString(c.getColumnIndex("picture_url"));
			experience.picturePath = c.getString(c.getColumnIndex("picture_path"));
			experience.userName = c.getString(c.getColumnIndex("user_name"));
			experience.userAvatar = c.getString(c.getColumnIndex("user_avatar"));
			experience.numLikes = c.getString(c.getColumnIndex("num_likes"));
		}

		return experience;
	}

    /* --------------------
		Select(s)
	-------------------- */

	public ListTripItem loadTrip(String... params) {
		// The trip is created up front so a result is returned even when nothing matches; the
		// status flags are set whenever a cursor comes back, so the item is marked downloaded and
		// saved even if no row was read into it.
		ListTripItem trip = new ListTripItem();
		String listId = params[0];
		Cursor c = dbHelper.rawQuery2("SELECT * FROM lists WHERE list_id=?", new String[]{listId});

		if(c != null) {
			c.moveToFirst();
			trip = tripFromCursor(c, trip);
			trip.listStatus.isDownloaded = true;
			trip.listStatus.isSaved = true;
			c.close();
		}

		dbHelper.release();
		return trip;
	}

	public ArrayList<ListTripItem> loadTripsPage(int page, int limit) {
		ArrayList<ListTripItem> trips = new ArrayList<>();

		// Pages are 1-based: page 3 with limit 10 gives offset 20 and the clause LIMIT 20,10,
		// which SQLite reads as skip 20 rows, then take 10.
		int offset = (page * limit) - limit;
		int firstElement = offset;
		int lastElement = limit;

		Cursor c = dbHelper.rawQuery2(
				"SELECT * FROM lists " +
						"LIMIT " + String.valueOf(firstElement) + "," + String.valueOf(lastElement),
				null);

		if(c != null) {
			ListTripItem trip;
			if (c.moveToFirst()) {
				do {
					trip = new ListTripItem();
					trip = tripFromCursor(c, trip);
					// Each list pulls its points, and loadPois in turn pulls each point's
					// experiences, so one page costs one query per list plus one per point.
					trip.pois = loadPois(trip.id);
					trips.add(trip);
				} while (c.moveToNext());
			}
			c.close();
		}
		dbHelper.release();
		// Logs how many lists the page returned, through the error channel.
		AppLog.logError("Saved offline list " + String.valueOf(trips.size()));
		return trips;
	}

	public Boolean isTripSaved(String listId) {
		Cursor c = dbHelper.rawQuery2("SELECT list_id FROM lists WHERE list_id=?", new String[]{listId});
		// moveToFirst returns true only when at least one row matched, so this is true exactly
		// when a list with this id is stored.
		boolean saved = c != null && c.moveToFirst();
		if (c != null) {
			c.close();
		}
		dbHelper.release();
		return saved;
	}

	public ArrayList<ListGenericItem> loadPois(String listId) {
		ArrayList<ListGenericItem> pois = new ArrayList<>();
		ListGenericItem poi;
		Cursor c = dbHelper.rawQuery2("SELECT * FROM list_pois WHERE list_id=?", new String[]{listId});

		if(c != null) {
			// Starting before the first row, moveToNext visits every row once and returns false
			// straight away on an empty result.
			while (c.moveToNext()) {
				poi = new ListGenericItem();
				poi = poiFromCursor(c, poi);
				poi.experiences = loadExperiences(poi.id);
				pois.add(poi);
			}
			c.close();
		}

		dbHelper.release();
		return pois;
	}

	public ListGenericItem loadPoi(String listPoiId) {
		ListGenericItem poi = null;
		// Returns null when no point has this id; experiences are loaded only for a found point,
		// after its cursor is closed.
		Cursor c = dbHelper.rawQuery2("SELECT * FROM list_pois WHERE list_poi_id=?", new String[]{listPoiId});

		if(c != null) {
			if (c.moveToFirst()) {
				poi = poiFromCursor(c, poi);
			}
			c.close();
		}

		if (poi != null) {
			poi.experiences = loadExperiences(poi.id);
		}

		dbHelper.release();
		return poi;
	}

	public ArrayList<ListPoiExperienceItem> loadExperiences(String poiId) {
		ArrayList<ListPoiExperienceItem> experiences = new ArrayList<>();
		ListPoiExperienceItem experience;
		Cursor c = dbHelper.rawQuery2("SELECT * FROM list_poi_experience WHERE poi_id=?", new String[]{poiId});

		if(c != null) {
			while (c.moveToNext()) {
				experience = new ListPoiExperienceItem();
				experience = experienceFromCursor(c, experience);
				experiences.add(experience);
			}
			c.close();
		}

		dbHelper.release();
		return experiences;
	}

    /* --------------------
		Insert(s)
	-------------------- */

	public void saveTrip(ListTripItem trip) {
		ContentValues cv = tripToContentValues(trip);

		// Acts as an upsert: with CONFLICT_IGNORE the insert returns -1 when the row is not
		// inserted, such as on a constraint conflict, and the row matching list_id is then
		// overwritten with the same values.
		int result = (int) dbHelper.getDatabase().insertWithOnConflict("lists", null, cv, SQLiteDatabase.CONFLICT_IGNORE);
		if (result == -1) {
			dbHelper.getDatabase().update("lists", cv, "list_id = ?", new String[]{ trip.id });
		}

		dbHelper.release();
	}

	public void savePoi(ListGenericItem poi) {
		ContentValues cv = poiToContentValues(poi);
		// Same insert-then-update pattern as saveTrip, matched on list_poi_id.
		int result = (int) dbHelper.getDatabase().insertWithOnConflict("list_pois", null, cv, SQLiteDatabase.CONFLICT_IGNORE);

		if (result == -1) {
			dbHelper.getDatabase().update("list_pois", cv, "list_poi_id = ?", new String[]{ poi.id });
		}

		dbHelper.release();
	}

	public void saveExperience(ListPoiExperienceItem experience) {
		ContentValues cv = experienceToContentValues(experience);
		// Same insert-then-update pattern, matched on experience_id.
		int result = (int) dbHelper.getDatabase().insertWithOnConflict("list_poi_experience", null, cv, SQLiteDatabase.CONFLICT_IGNORE);

		if (result == -1) {
			dbHelper.getDatabase().update("list_poi_experience", cv, "experience_id = ?", new String[]{ experience.id });
		}

		dbHelper.release();
	}

    /* --------------------
		Update(s)
	-------------------- */

	public void updateTrip(ListTripItem dbTrip) {
		ContentValues cv = tripToContentValues(dbTrip);
		// Unlike saveTrip this never inserts, so a trip with no stored row changes nothing.
		dbHelper.getDatabase().update("lists", cv, "list_id = ?", new String[]{String.valueOf(dbTrip.id)});
		dbHelper.release();
	}

    /* --------------------
		Delete(s)
	-------------------- */

	public void deleteTrip(ListTripItem trip) {
		// Deletes bottom-up from the in-memory tree: each point's experiences, then the point,
		// then the list row. Children that are stored but not loaded into trip.pois are left in
		// place.
		List<ListGenericItem> pois = trip.pois;

		for (int i = 0; i < pois.size(); i++) {
			ListGenericItem poi = pois.get(i);
			List<ListPoiExperienceItem> experiences = poi.experiences;

			for (int j = 0; j < experiences.size(); j++) {
				deleteExperience(experiences.get(j));
			}
			deletePoi(pois.get(i));
		}
		dbHelper.getDatabase().delete("lists", "list_id = ?", new String[]{String.valueOf(trip.id)});
		dbHelper.release();
	}

	public int deletePoi(ListGenericItem poi) {
		int result = dbHelper.getDatabase().delete("list_pois", "list_poi_id = ?", new String[]{String.valueOf(poi.id)});
		dbHelper.release();
		return result;
	}

	public int deleteTripById(String listId) {
		int result = dbHelper.getDatabase().delete("lists", "list_id = ?", new String[]{String.valueOf(listId)});
		dbHelper.release();
		return result;
	}

	public int deleteExperience(ListPoiExperienceItem experience) {
		int result = dbHelper.getDatabase().delete("list_poi_experience", "experience_id = ?", new String[]{String.valueOf(experience.id)});
		dbHelper.release();
		return result;
	}

	public void deleteAllTrips() {
		// An empty where clause makes the delete match every row of lists; the list_pois and
		// list_poi_experience rows are not touched.
		dbHelper.getDatabase().delete("lists", "", new String[]{});
		dbHelper.release();
	}

	/* --------------------
	   Utils
	-------------------- */

	public boolean tripExists(String listId) {
		Cursor c = dbHelper.rawQuery2("SELECT * FROM lists WHERE list_id=?", new String[]{listId});
		if (c != null) {
			// Any matching row counts as present, and release runs on both return paths.
			boolean exists = c.getCount() > 0;
			c.close();
			dbHelper.release();
			return exists;
		}

		dbHelper.release();
		return false;
	}

	public ListTripItem loadTripWithPois(String listId) {
		// loadTrip marks the item as downloaded and saved; its points are then loaded for the same
		// id.
		ListTripItem item = loadTrip(listId);
		item.pois = loadPois(listId);

		for (int i = 0; i < item.pois.size(); i++) {
			item.pois.get(i).experiences = loadExperiences(item.pois.get(i).id);
		}

		return item;
	}

	public File listImagesDir(String listId) {
		// Builds OfflineListImages/<listId>/ under the storage root from FileUtils.getStorageDir,
		// then a mappackages subdirectory, e.g. list "42" gives
		// .../OfflineListImages/42/mappackages. mkdirs creates any missing parents and changes
		// nothing when the directory already exists.
		String listDir = "OfflineListImages/" + listId + "/";
		File listDirFile = FileUtils.getStorageDir(context, listDir);
		File cacheDir = new File(listDirFile.getPath(), "mappackages");
		cacheDir.mkdirs();
		return cacheDir;
	}

	public File poiImagesDir(String listId, String poiId) {
		// Same layout one level deeper: OfflineListImages/<listId>/<poiId>/mappackages.
		String listDir = "OfflineListImages/" + listId + "/" + poiId + "/";
		File listDirFile = FileUtils.getStorageDir(context, listDir);
		File cacheDir = new File(listDirFile.getPath(), "mappackages");
		cacheDir.mkdirs();
		return cacheDir;
	}
}
