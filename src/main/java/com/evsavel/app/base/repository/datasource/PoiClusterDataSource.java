/*
 * Stores PoiClusterContent records in the SQLite table pois_cluster through the injected
 * EagleDbHelper. The DatabaseSource overrides cast their Object argument to PoiClusterContent and
 * pass it to the typed methods below, so any other type throws ClassCastException. Writes turn an
 * object into columns through buildContentValues, and reads map the columns back through
 * readFromCursor. Each method that touches the database calls dbHelper.release() when it is done,
 * and dbHelper is set only by injection.
 */
package com.evsavel.app.base.repository.datasource;

import android.content.ContentValues;
import android.database.Cursor;

import com.evsavel.app.databases.EagleDbHelper;
import com.evsavel.app.databases.core.DatabaseSource;
import com.evsavel.app.model.PoiClusterContent;

import javax.inject.Inject;

import unnamed.PoiClusterIndexes;

public class PoiClusterDataSource extends  DatabaseSource{

	@Inject EagleDbHelper dbHelper;

	@Inject
	public PoiClusterDataSource() {
	}

	@Override
	public void delete(Object o) {
		deleteContent((PoiClusterContent) o);
	}

	@Override
	public Object fromCursor(Cursor cursor, Object o) {
		return readFromCursor(cursor, (PoiClusterContent) o);
	}

	@Override
	public Object getFromParams(String[] params) {
		return findById(params);
	}

	@Override
	public void save(Object o) {
		insertContent((PoiClusterContent) o);
	}

	@Override
	public ContentValues toContentValues(Object o) {
		return buildContentValues((PoiClusterContent) o);
	}

	@Override
	public void update(Object o) {
		updateContent((PoiClusterContent) o);
	}

	@Override
	public String[] getSQLCreationStatement() {
		// total_pictures, upload_status, header_picture_hashcode and edited are neither written
		// nor read by this class, so they keep their defaults or null.
		return new String[]{"CREATE TABLE IF NOT EXISTS pois_cluster (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,name TEXT,album_id INTEGER,experience TEXT,min_date INTEGER,max_date INTEGER,poi_id INTEGER,city_id INTEGER,zone_id INTEGER,country_id INTEGER,hashcode TEXT,total_pictures INTEGER,deleted INTEGER DEFAULT 0,upload_status  TEXT DEFAULT '',draft_id INTEGER DEFAULT 0,header_picture_hashcode TEXT,latitude DOUBLE,longitude DOUBLE,address TEXT DEFAULT '',category_group TEXT '',edited INTEGER DEFAULT 0);"};
	}

	@Override
	public String[] getSQLIndexesCreationStatements() {
		return PoiClusterIndexes.INDEXES;
	}

	@Override
	public String[] getSQLUpdateStatements(int oldVersion, int newVersion) {
		// For any pair of versions, an upgrade only re-runs CREATE TABLE IF NOT EXISTS, which
		// leaves an existing table's columns unchanged.
		return getSQLCreationStatement();
	}

	/**
	 * Only param[0] is used; an empty array throws. With no matching row a blank element is
	 * returned.
	 */
	public PoiClusterContent findById(String... param) {
		PoiClusterContent element = new PoiClusterContent();
		String id = param[0];
		Cursor cursor = dbHelper.rawQuery2("SELECT * FROM pois_cluster WHERE id=?", new String[] {String.valueOf(id)});
		if(cursor != null){
			if (cursor.moveToFirst()) element = readFromCursor(cursor, element);
			cursor.close();
		}
		// release runs whether or not a cursor came back.
		dbHelper.release();
		return element;
	}

	public void insertContent(PoiClusterContent poiCluster) {
		dbHelper.getDatabase().insert("pois_cluster", null, buildContentValues(poiCluster));
		dbHelper.release();
	}

	public void updateContent(PoiClusterContent poiCluster) {
		// Rows are matched on the id column, so poiClusterId must hold the stored row id. The new
		// values also write id back to that same value.
		dbHelper.getDatabase().update("pois_cluster",buildContentValues(poiCluster), "id = ?", new String[] {String.valueOf(poiCluster.poiClusterId)});
		dbHelper.release();
	}

	public void deleteContent(PoiClusterContent poiCluster) {
		// Rows are matched on poi_id, so every cluster row that shares this poi is removed, not
		// only the row with this poiClusterId.
		dbHelper.getDatabase().delete("pois_cluster", "poi_id = ?", new String[] {String.valueOf(poiCluster.poiId)});
		dbHelper.release();
	}

	public PoiClusterContent readFromCursor(Cursor cursor, PoiClusterContent poiCluster) {
		// A null cursor leaves the object unchanged. Columns are looked up by name, so their order
		// in the query does not matter, and unmapped columns such as deleted and upload_status are
		// skipped.
		if (cursor != null) {
			poiCluster.poiId = cursor.getInt(cursor.getColumnIndex("poi_id"));
			poiCluster.initDate = cursor.getLong(cursor.getColumnIndex("min_date"));
			poiCluster.finishDate = cursor.getLong(cursor.getColumnIndex("max_date"));
			poiCluster.poiName = cursor.getString(cursor.getColumnIndex("name"));
			poiCluster.experienceText = cursor.getString(cursor.getColumnIndex("experience"));
			poiCluster.poiAddress = cursor.getString(cursor.getColumnIndex("address"));
			poiCluster.poiClusterId =  cursor.getInt(cursor.getColumnIndex("id"));
			poiCluster.tripId =  cursor.getInt(cursor.getColumnIndex("album_id"));
			poiCluster.cityId =  cursor.getInt(cursor.getColumnIndex("city_id"));
			poiCluster.zoneId =  cursor.getInt(cursor.getColumnIndex("zone_id"));
			poiCluster.countryId =  cursor.getInt(cursor.getColumnIndex("country_id"));
			poiCluster.draftId =  cursor.getInt(cursor.getColumnIndex("draft_id"));
			poiCluster.latitude = cursor.getDouble(cursor.getColumnIndex("latitude"));
			poiCluster.longitude = cursor.getDouble(cursor.getColumnIndex("longitude"));
			poiCluster.poiHashcode = cursor.getString(cursor.getColumnIndex("hashcode"));
		}
		return poiCluster;
	}

	public ContentValues buildContentValues(PoiClusterContent poiCluster){
		ContentValues values = new ContentValues();

		values.put("poi_id", poiCluster.poiId);
		// The row id is written explicitly, so an insert stores poiClusterId rather than letting
		// AUTOINCREMENT choose the id.
		values.put("id", poiCluster.poiClusterId);
		values.put("name", poiCluster.poiName);
		values.put("experience", poiCluster.experienceText);
		// A zero date counts as unset and is replaced at build time. For example, initDate 0 is
		// stored as System.currentTimeMillis(), while initDate 1500 is kept. Updates also
		// overwrite a zero date this way.
		values.put("min_date", poiCluster.initDate==0?System.currentTimeMillis():poiCluster.initDate);
		values.put("max_date", poiCluster.finishDate==0?System.currentTimeMillis():poiCluster.finishDate);
		values.put("address", poiCluster.poiAddress);
		values.put("city_id",  poiCluster.cityId);
		values.put("zone_id",  poiCluster.zoneId);
		values.put("country_id",  poiCluster.countryId);
		values.put("album_id",  poiCluster.tripId);
		values.put("draft_id",  poiCluster.draftId);
		values.put("hashcode",  poiCluster.poiHashcode);
		// A saved cluster is stored as not deleted.
		values.put("deleted",  0);
		values.put("latitude",  poiCluster.latitude);
		values.put("longitude",  poiCluster.longitude);

		return values;
	}

}
