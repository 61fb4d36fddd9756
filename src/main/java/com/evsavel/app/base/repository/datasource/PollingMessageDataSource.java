/*
 * Keeps a queue of Message objects in the SQLite table messages_polling, keyed by id_message. Load
 * methods run a query and turn each row into a Message through addMessageFromCursor, which takes
 * the trip id from the json for upload_original messages and from the trip_id column for all
 * others; buildContentValues makes the same split when writing. Queries treat in_process=0 with
 * paused=0 as pending, and the trip pause methods change both flags together. Most methods end
 * with dbHelper.release().
 */
package com.evsavel.app.base.repository.datasource;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import com.google.gson.Gson;
import com.evsavel.app.databases.EagleDbHelper;
import com.evsavel.app.databases.core.DatabaseSource;
import com.evsavel.app.model.apiresults.Message;
import com.evsavel.app.model.viewmodel.AlbumTripItem;
import com.evsavel.app.model.viewmodel.Picture;
import com.evsavel.app.model.viewmodel.PoiTrip;

import java.util.ArrayList;

import javax.inject.Inject;

import unnamed.PollingMessageIndexes;

public class PollingMessageDataSource extends  DatabaseSource{

	@Inject
	EagleDbHelper dbHelper;

	@Inject
	public PollingMessageDataSource() {
	}

	@Override
	public void delete(Object o) {
		deleteMessage((Message) o);
	}

	@Override
	public Object fromCursor(Cursor cursor, Object o) {
		return readFromCursor(cursor, (Message) o);
	}

	@Override
	public Object getFromParams(String[] params) {
		return findById(params);
	}

	@Override
	public void save(Object o) {
		insertMessage((Message) o);
	}

	@Override
	public ContentValues toContentValues(Object o) {
		return buildContentValues((Message) o);
	}

	@Override
	public void update(Object o) {
		updateMessage((Message) o);
	}

	/**
	 * Reads unstarted, unpaused messages in id order, 100 rows per pass; each extra pass starts
	 * after the rows already read. With 250 stored messages the loop runs three times.
	 */
	public ArrayList<Message> loadPendingMessages() {
		// countAll counts every stored message, not only pending ones, so the number of passes
		// follows the table size. For example, 100 stored messages give one pass, because 100 -
		// 100 is not above zero.
		int count = countAll();

		ArrayList<Message> result = new ArrayList<Message>();
		if (count > 0) {
			int limit = 0;
			// the limited query runs once for every further 100 stored messages, from the offset
			String LIMIT_QUERY_MESSAGES="SELECT * FROM messages_polling WHERE  in_process=0 AND paused=0  ORDER BY id_message ASC LIMIT 100 OFFSET ?";

			do {
			Cursor cursor = dbHelper.rawQuery2(LIMIT_QUERY_MESSAGES, new String[] {String.valueOf(limit)});
			if (cursor != null) {
				Gson g = new Gson();
				while (cursor.moveToNext()) {
					addMessageFromCursor(result, cursor, g);
				}
				cursor.close();
			}
				// The offset moves by the page size after every pass, whether or not the page was
				// full.
				limit += 100;
			} while (count -  limit > 0);
			dbHelper.release();
		}
		return result;
	}

	public int countPendingMessages(){
		// Returns 0 both for a null cursor and for a cursor with no row. Each path closes what it
		// opened and releases the helper before returning.
		Cursor cursor = dbHelper.rawQuery2("SELECT COUNT(*) FROM messages_polling WHERE  in_process=0 AND paused=0 ", null);
		if(cursor != null){
			if (cursor.moveToFirst()) {
				int count = cursor.getInt(0);
				cursor.close();
				dbHelper.release();
				return count;
			} else {
				cursor.close();
				dbHelper.release();
				return 0;
			}
		}

		dbHelper.release();
		return 0;
	}

	/**
	 * Counts by loading every matching message into a list and taking its size. LIKE matches any
	 * type that contains upload_original.
	 */
	public int countUploadOriginals() {
		Cursor cursor;
		ArrayList<Message> result = new ArrayList<Message>();
		cursor = dbHelper.rawQuery2("SELECT * FROM messages_polling WHERE  type LIKE '%upload_original%' ORDER BY id_message ASC", null);
		if (cursor != null) {
			Gson g = new Gson();
			while (cursor.moveToNext()) {
				addMessageFromCursor(result, cursor, g);
			}
			cursor.close();
		}
		dbHelper.release();
		return result.size();
	}

	/**
	 * The picture id is matched as a whole quoted string value in the json column. A null cursor
	 * is not checked here.
	 */
	public boolean hasUploadOriginal(String pictureId) {
		boolean abort = false;
		Cursor cursor;
		cursor = dbHelper.rawQuery2("SELECT * FROM messages_polling WHERE  type LIKE '%upload_original%' AND json LIKE ?",
				new String[] {"%\"" + pictureId + "\"%"});

		// moveToFirst succeeds only when at least one row exists, so any match returns true.
		if(cursor.moveToFirst() && cursor.getCount() > 0) {
			abort = true;
		}

		cursor.close();
		dbHelper.release();
		return abort;
	}

	public ArrayList<Message> loadUnpausedMessages() {
		Cursor cursor;
		ArrayList<Message> result = new ArrayList<Message>();
		cursor = dbHelper.rawQuery2("SELECT * FROM messages_polling WHERE  paused=0  ORDER BY id_message ASC", null);
		if(cursor != null){
			Gson g = new Gson();
			while (cursor.moveToNext()) {
				addMessageFromCursor(result, cursor, g);
			}
			cursor.close();
		}
		dbHelper.release();
		return result;
	}

	/**
	 * Only a type equal to upload_original takes the json branch. A type that merely contains that
	 * text, as the LIKE queries allow, takes its trip id from the trip_id column. The caller
	 * passes one Gson that is reused for all rows of a query.
	 */
	private void addMessageFromCursor(ArrayList<Message> result, Cursor cursor, Gson gson) {
		Message message = Message.getByCursor(cursor);
		if (message.type.equals("upload_original")) {
			// The json is read here as MessageContentTripImages, while buildContentValues reads
			// the same json as MessageContent when it writes trip_id.
			Message.MessageContentTripImages mc = gson.fromJson(message.json, Message.MessageContentTripImages.class);
			message.tripId = mc.tripId;
		} else {
			message.tripId = cursor.getString(cursor.getColumnIndex("trip_id"));
		}
		result.add(message);
	}

	public ArrayList<Message> loadInProcessMessages() {
		Cursor cursor;
		ArrayList<Message> result = new ArrayList<Message>();
		// Returns messages that are in process whatever their paused flag. There is no ORDER BY,
		// so the order is not fixed.
		cursor = dbHelper.rawQuery2("SELECT * FROM messages_polling WHERE in_process=1", null);
		if(cursor != null){
			Gson g = new Gson();
			while (cursor.moveToNext()) {
				addMessageFromCursor(result, cursor, g);
			}
			cursor.close();
		}
		dbHelper.release();
		return result;
	}

	public ArrayList<Message> loadPausedUploads() {
		Cursor cursor;
		ArrayList<Message> result = new ArrayList<Message>();

		// Intersecting with all upload_original rows leaves the paused upload_original rows, each
		// once.
		cursor = dbHelper.rawQuery2("SELECT * FROM messages_polling WHERE type LIKE '%upload_original%' AND paused=1 INTERSECT SELECT * FROM messages_polling WHERE type LIKE '%upload_original%'", null);
		if(cursor != null){
			Gson g = new Gson();
			while (cursor.moveToNext()) {
				addMessageFromCursor(result, cursor, g);
			}
			cursor.close();
		}
		dbHelper.release();

		return result;
	}

	@Override
	public String[] getSQLCreationStatement() {
		// json is UNIQUE, so two messages with identical json text cannot both be stored.
		return new String[]{"CREATE TABLE IF NOT EXISTS messages_polling (id_message TEXT PRIMARY KEY NOT NULL,type TEXT,fails INTEGER DEFAULT 0,in_process INTEGER,paused INTEGER,trip_id TEXT,json TEXT UNIQUE);"};
	}

	@Override
	public String[] getSQLIndexesCreationStatements() {
		return PollingMessageIndexes.INDEXES;
	}

	@Override
	public String[] getSQLUpdateStatements(int oldVersion, int newVersion) {
		// For any pair of versions, the upgrade only re-runs the create statement, which changes
		// nothing on an existing table.
		return getSQLCreationStatement();
	}

	/**
	 * Only param[0] is used; with no matching row an empty message is returned.
	 */
	public Message findById(String... param) {

		Message element = new Message();
		String id = param[0];
		Cursor cursor = dbHelper.rawQuery2("SELECT * FROM messages_polling WHERE id_message=?", new String[] {String.valueOf(id)});
		if(cursor != null){
			if (cursor.moveToFirst()) {
				element = readFromCursor(cursor, element);
			}
			cursor.close();
		}
		dbHelper.release();
		return element;
	}

	public void insertMessage(Message message) {
		Log.i("SAVE_MESSAGE","PAUSED "+message.isPaused+"type = "+message.type+"id = "+message.id+" to "+message.inProcess);
		// A row whose id_message or json already exists breaks the key or UNIQUE constraint.
		// SQLiteDatabase.insert then returns -1, and this method discards that result.
		dbHelper.getDatabase().insert("messages_polling", null, buildContentValues(message));
		dbHelper.release();
	}

	public void updateMessage(Message message) {
		// Every column is rewritten from the message, json included, so the new json must not
		// equal another row's json.
		dbHelper.getDatabase().update("messages_polling",buildContentValues(message), "id_message = ?", new String[] {String.valueOf(message.id)});
		dbHelper.release();
	}

	public void deleteMessage(Message message) {
		dbHelper.getDatabase().delete("messages_polling", "id_message = ?", new String[]{String.valueOf(message.id)});
		dbHelper.release();
	}


	public int deleteByTripId(String tripId) {
		// Returns the number of rows deleted, which is zero when no row carries this trip_id.
		int result = dbHelper.getDatabase().delete("messages_polling", "trip_id = ?", new String[]{tripId});
		dbHelper.release();
		return result;
	}

	public int deletePoiTripPictures(PoiTrip poiTrip) {
		int count = 0;
		// Sums the delete counts for each picture. Each call releases the helper on its own, and
		// an empty picture list returns 0.
		for (int i = 0; i < poiTrip.pictures.size(); i++ ) {
			count += deletePictureMessages(poiTrip.pictures.get(i));
		}
		return count;
	}

	public int deletePictureMessages(Picture picture) {
		// Deletes every message whose json contains "id":"<picture id>" with the closing quote.
		int count = dbHelper.getDatabase().delete("messages_polling", "json LIKE ?", new String[]{"%id\":\"" + picture.id + "\"%"});
		dbHelper.release();
		return count;
	}

	public Message readFromCursor(Cursor cursor, Message message) {
		if (cursor != null) {
			// A null cursor returns the message unchanged. Unlike addMessageFromCursor, this
			// method always reads trip_id from the column, and paused is true for any stored value
			// above zero.
			message.tripId = cursor.getString(cursor.getColumnIndex("trip_id"));
			message. type = cursor.getString(cursor.getColumnIndex("type"));
			message. id = cursor.getString(cursor.getColumnIndex("id_message"));
			message. json = cursor.getString(cursor.getColumnIndex("json"));
			message. inProcess = cursor.getInt(cursor.getColumnIndex("in_process"));
			message. isPaused = cursor.getInt(cursor.getColumnIndex("paused"))>0;
		}
		return message;
	}

	public ContentValues buildContentValues(Message message){
		ContentValues values = new ContentValues();

		values.put("id_message", message.id);
		// For upload_original, the stored trip_id is taken from the json, so the column matches
		// the json even when message.tripId differs.
		if (message.type.equals("upload_original")) {
			Message.MessageContent mc = new Gson().fromJson(message.json, Message.MessageContent.class);
			values.put("trip_id", mc.tripId);
		} else {
			values.put("trip_id", message.tripId);
		}
		values.put("json", message.json);
		values.put("type", message.type);
		values.put("in_process", message.inProcess);
		values.put("fails", message.fails);
		// The boolean is bound as 1 or 0, which the paused=0 and paused=1 queries depend on.
		values.put("paused", message.isPaused);
		return values;
	}

	public int updateMessagesForTripState(final AlbumTripItem trip) {
		int updated = 0;
		ArrayList<Message> messages = new ArrayList<Message>();
		// All messages of the trip are loaded before any update, and the cursor is closed only
		// afterwards. The PAUSED state gives paused=1 and in_process=0; every other state gives
		// paused=0 and in_process=1.
		Cursor cursor = dbHelper.rawQuery2("SELECT * FROM messages_polling WHERE  trip_id=?", new String[]{String.valueOf(trip.id)});
		if(cursor != null) {
			Gson g = new Gson();
			while (cursor.moveToNext()) {
				addMessageFromCursor(messages, cursor, g);
			}

			for (Message message: messages) {
				if (!message.tripId.isEmpty()) {
					ContentValues values = new ContentValues();
					values.put("paused", ((trip.tripState == AlbumTripItem.TripState.PAUSED) ? 1 : 0));
					values.put("in_process", ((trip.tripState == AlbumTripItem.TripState.PAUSED) ? 0 : 1));
					// The WHERE uses the message's tripId, which for upload_original comes from
					// its json. Such a row is updated only when that value equals the trip_id
					// column.
					int rows = dbHelper.getDatabase().update("messages_polling", values, "trip_id = ? AND id_message = ?", new String[]{String.valueOf(message.tripId), message.id});
					updated += rows;
				}
			}
			cursor.close();
		}
		dbHelper.release();
		return updated;
	}

	/**
	 * Same walk as updateMessagesForTripState, but the caller's flag decides: true gives paused=1
	 * and in_process=0, and false gives paused=0 and in_process=1. Returns the total number of
	 * rows changed.
	 */
	public int updateTripPauseState(final AlbumTripItem trip, final boolean pausedState) {
		int updated = 0;
		ArrayList<Message> messages = new ArrayList<Message>();
		Cursor cursor = dbHelper.rawQuery2("SELECT * FROM messages_polling WHERE  trip_id=?", new String[]{String.valueOf(trip.id)});
		if(cursor != null) {
			Gson g = new Gson();
			while (cursor.moveToNext()) {
				addMessageFromCursor(messages, cursor, g);
			}

			for (Message message: messages) {
				if (!message.tripId.isEmpty()) {
					ContentValues values = new ContentValues();
					values.put("paused", (pausedState ? 1 : 0));
					values.put("in_process", ((!pausedState) ? 1 : 0));
					int rows = dbHelper.getDatabase().update("messages_polling", values, "trip_id = ? AND id_message = ?", new String[]{String.valueOf(message.tripId), message.id});
					updated += rows;
				}
			}
			cursor.close();
		}
		dbHelper.release();
		return updated;
	}

	public ArrayList<Message> loadQueuedByTrip(String tripId) {
		Cursor cursor;
		ArrayList<Message> result = new ArrayList<Message>();
		// in_process=0 selects queued messages whether they are paused or not.
		cursor = dbHelper.rawQuery2("SELECT * FROM messages_polling WHERE in_process=0 AND trip_id = ?", new String[]{String.valueOf(tripId)});
		if(cursor != null){
			Gson g = new Gson();
			while (cursor.moveToNext()) {
				addMessageFromCursor(result, cursor, g);
			}
			cursor.close();
		}
		dbHelper.release();
		return result;
	}

	public ArrayList<Message> loadByTrip(String tripId) {
		Cursor cursor;
		ArrayList<Message> result = new ArrayList<Message>();
		cursor = dbHelper.rawQuery2("SELECT * FROM messages_polling WHERE trip_id = ?", new String[]{String.valueOf(tripId)});
		if(cursor != null){
			Gson g = new Gson();
			while (cursor.moveToNext()) {
				addMessageFromCursor(result, cursor, g);
			}
			cursor.close();
		}
		dbHelper.release();
		return result;
	}

	public int countAll() {
		Cursor cursor;
		ArrayList<Message> result = new ArrayList<Message>();
		// Counts by turning every row into a Message and returning the list size. A null cursor
		// counts as 0.
		cursor = dbHelper.rawQuery2("SELECT * FROM messages_polling", null);
		if(cursor != null){
			Gson g = new Gson();
			while (cursor.moveToNext()) {
				addMessageFromCursor(result, cursor, g);
			}
			cursor.close();
		}
		dbHelper.release();
		return result.size();
	}

	public boolean hasTripChangePending(String id) {
		boolean result = false;
		// AND binds tighter than OR, so move_image rows of every trip are returned along with the
		// other listed types for this trip. The trip_id check in the loop makes the result true
		// only for a row of this trip.
		Cursor cursor = dbHelper.rawQuery2("SELECT * FROM messages_polling WHERE type = 'move_image' OR (type='delete_image' OR type='feature_poi_picture' OR type='feature_trip_picture' OR type='delete_poi' OR type='change_trip_title') AND trip_id = ?",
				new String[] {String.valueOf(id)}
		);
		if(cursor != null) {
				while (cursor.moveToNext()) {
					result = cursor.getString(cursor.getColumnIndex("trip_id")).equals(id);
					if (result) {
						break;
					}
				}
				cursor.close();
			}
		dbHelper.release();
		return result;

	}

	public void deleteByType(String type) {
		// The type must match exactly, unlike the LIKE filters used for upload_original.
		dbHelper.getDatabase().delete("messages_polling", "type = ?", new String[]{type});
		dbHelper.release();
	}

	public boolean hasMessageOfType(String type) {
		// Returns false for a null cursor or an empty result as well as for a zero count.
		Cursor cursor = dbHelper.rawQuery2("SELECT COUNT(*) FROM messages_polling WHERE type=?", new String[]{String.valueOf(type)});
		if(cursor != null){
			if (cursor.moveToFirst()) {
				int count = cursor.getInt(0);
				cursor.close();
				dbHelper.release();
				return count > 0;
			} else {
				cursor.close();
				dbHelper.release();
				return false;
			}
		}
		dbHelper.release();
		return false;
	}

	public void deleteAll() {
		// Removes every row in a single statement.
		dbHelper.getDatabase().delete("messages_polling", null, null);
	}
}
