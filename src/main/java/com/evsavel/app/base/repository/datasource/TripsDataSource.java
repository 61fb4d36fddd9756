/*
 * Stores trips, their photo groups (POIs), the groups' pictures and place suggestions, and
 * processing statistics in SQLite tables, and reads them back as view models. A trip row in
 * album_clusters is linked by trip_id to rows in pois_trip, pois_trip_pictures and
 * trip_processing_stats, while suggestions point at a pois_trip id through from_poi_id. Reads
 * build an AlbumTripItem from the trip row, then its groups, each group's pictures and
 * suggestions, and its statistics, turning stored gallery ids into file paths through
 * gallery_pictures. Writes turn API results into ContentValues, insert or update the trip row, and
 * store the trip state as an enum ordinal. Camera process data (as JSON) and a new-trip counter
 * are kept in shared preferences.
 */
package com.evsavel.app.base.repository.datasource;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.evsavel.app.core.tracking.events.mytrips.UpdateTripStateTrack;
import com.evsavel.app.databases.EagleDbHelper;
import com.evsavel.app.databases.core.DatabaseSource;
import com.evsavel.app.model.PoiSelectorElement;
import com.evsavel.app.model.apiresults.GetTripResult;
import com.evsavel.app.model.apiresults.Group;
import com.evsavel.app.model.apiresults.InitCameraResult;
import com.evsavel.app.model.apiresults.MovePicturesResult;
import com.evsavel.app.model.apiresults.PoiSuggestion;
import com.evsavel.app.model.viewmodel.AlbumTripItem;
import com.evsavel.app.model.viewmodel.Picture;
import com.evsavel.app.model.viewmodel.PoiTrip;
import com.evsavel.app.model.viewmodel.TripStatistic;
import com.evsavel.app.utils.SharedPreferenceManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.AlbumClustersSchema;
import unnamed.TripProcessingStatsSchema;
import unnamed.PoisTripPicturesSchema;
import unnamed.PoisTripSchema;
import unnamed.PoiSuggestionSchema;
import unnamed.NotCameraProcessDataException;
import unnamed.CollectionUtils;
import unnamed.AppLog;
import unnamed.FloatExtensionsKt;

/**
 * The generic DatabaseSource operations below cast their argument to GetTripResult and hand it to
 * the matching trip method, so passing any other type throws ClassCastException.
 */
public class TripsDataSource extends DatabaseSource {

    /**
     * Holds the cloud setting read at insert time, the new_trips counter and the camera process
     * data JSON.
     */
    @Inject
    SharedPreferenceManager preferenceManager;

    /**
     * Every query and write in this class goes through this helper, and most methods call release
     * on it once their cursor work is done.
     */
    @Inject
    EagleDbHelper dbHelper;
    @Inject
    @Named("ApplicationContext")
    Context context;

    /**
     * Removes only the album_clusters row; group and picture rows stay, unlike deleteTrip.
     */
    @Override public void delete(Object object) {
        deleteTripResult((GetTripResult) object);
    }

    @Override public Object fromCursor(Cursor cursor, Object objectToFill) {
        return fillTripResult(cursor, (GetTripResult) objectToFill);
    }

    /**
     * params[0] is the trip id; a trip that is not stored yields an empty GetTripResult rather
     * than null.
     */
    @Override public Object getFromParams(String... params) {
        return loadTripResult(params);
    }

    /**
     * Inserts or updates the trip row, sets its state and inserts all of its groups, suggestions
     * and pictures.
     */
    @Override public void save(Object object) {
        insertTripResult((GetTripResult) object);
    }

    @Override public ContentValues toContentValues(Object object) {
        return tripResultToContentValues((GetTripResult) object);
    }

    /**
     * Rewrites only the album_clusters row, with the same mapping used on insert.
     */
    @Override public void update(Object object) {
        updateTripResult((GetTripResult) object);
    }

    /**
     * Fields are injected after this constructor runs, so none of them can be used here.
     */
    @Inject public TripsDataSource() {
    }

    /**
     * Loads every trip that is not published, fully built with POIs, suggestions and statistics,
     * and keeps only the ones ready to show. This costs several queries per trip.
     */
    public ArrayList<AlbumTripItem> getPendingTrips() {
        ArrayList<AlbumTripItem> list = new ArrayList<>();

        // The state column stores TripState ordinals, so this filter, and every stored row,
        // depends on the order of the enum constants; reordering them would change which trips
        // match.
        Cursor cursor = dbHelper.rawQuery2("SELECT * FROM album_clusters WHERE state != " + AlbumTripItem.TripState.PUBLISHED.ordinal(), null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String id = cursor.getString(cursor.getColumnIndex("trip_id"));
                AlbumTripItem item = getTripItemWithPois(id);
                // A processed trip with at least one POI is kept, and so is an unprocessed trip
                // that already has statistics; for example, a processed trip whose groups were all
                // deleted is dropped.
                if (isProcessedWithPois(item) || isPendingProcessing(item)) {
                    list.add(item);
                }
            }
            cursor.close();
        }
        dbHelper.release();
        return list;
    }

    /**
     * Unlike getPendingTrips, this applies no readiness filter and loads no POIs: each
     * non-published trip gets its header fields and statistics only.
     */
    public ArrayList<AlbumTripItem> getUnpublishedTrips() {
        ArrayList<AlbumTripItem> list = new ArrayList<>();

        Cursor cursor = dbHelper.rawQuery2("SELECT * FROM album_clusters WHERE state != " + AlbumTripItem.TripState.PUBLISHED.ordinal(), null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String id = cursor.getString(cursor.getColumnIndex("trip_id"));
                list.add(getTripItem(id));
            }
            cursor.close();
        }

        dbHelper.release();
        return list;
    }

    /**
     * An unprocessed trip counts as pending only once statistics rows exist for it, as saveNewTrip
     * writes them.
     */
    private boolean isPendingProcessing(AlbumTripItem item) {
        return !item.wasProcessed() && CollectionUtils.isNotEmpty(item.statistics);
    }

    private boolean isProcessedWithPois(AlbumTripItem item) {
        return item.wasProcessed() && CollectionUtils.isNotEmpty(item.pois);
    }

    /**
     * True when at least one album_clusters row has this trip id.
     */
    public boolean existsTrip(String id) {
        Cursor cursor = dbHelper.rawQuery2("SELECT * FROM album_clusters WHERE trip_id = ?", new String[]{id});
        boolean r = cursor.moveToFirst();
        dbHelper.release();

        if (cursor != null) {
            cursor.close();
        }
        return r;
    }

    /**
     * The trip table comes first, followed by its group, statistics, picture and suggestion
     * tables.
     */
    @Override public String[] getSQLCreationStatement() {
        return new String[]{
                AlbumClustersSchema.getCreateStatement(),
                PoisTripSchema.getCreateStatement(),
                TripProcessingStatsSchema.getCreateStatement(),
                PoisTripPicturesSchema.getCreateStatement(),
                PoiSuggestionSchema.getCreateStatement()
        };
    }

    /**
     * Indexes come only from the trip, group and suggestion schemas; the statistics and picture
     * schemas add none here.
     */
    @Override public String[] getSQLIndexesCreationStatements() {
        String[] indexesStatements = new String[]{};
        indexesStatements = CollectionUtils.concat(indexesStatements, AlbumClustersSchema.INDEXES);
        indexesStatements = CollectionUtils.concat(indexesStatements, PoisTripSchema.INDEXES);
        indexesStatements = CollectionUtils.concat(indexesStatements, PoiSuggestionSchema.INDEXES);

        return indexesStatements;
    }

    /**
     * The version numbers are not consulted: an upgrade runs the same statements as a fresh
     * creation.
     */
    @Override public String[] getSQLUpdateStatements(int oldVersion, int newVersion) {
        return getSQLCreationStatement();
    }

    /**
     * Maps a server trip onto album_clusters columns; the state, private and processed columns are
     * not written here.
     */
    public ContentValues tripResultToContentValues(GetTripResult trip) {
        ContentValues contentValues = new ContentValues();

        contentValues.put("user_id", trip.userId);
        contentValues.put("trip_id", trip.id);
        contentValues.put("title", trip.tripName);
        contentValues.put("type", trip.tripType);
        contentValues.put("filter", trip.filter);
        contentValues.put("is_wifi_required", trip.isWiFiRequired);
        // When there is no background picture, all four header columns are set to empty strings
        // instead of being left out.
        contentValues.put("header_picture", trip.backgroudPicture != null ? trip.backgroudPicture.id : "");
        contentValues.put("header_pict_localref", trip.backgroudPicture != null ? trip.backgroudPicture.localReference : "");
        contentValues.put("header_pict_thumb_url", trip.backgroudPicture != null ? trip.backgroudPicture.pictureThumbnailUrl : "");
        contentValues.put("header_pict_orig_url", trip.backgroudPicture != null ? trip.backgroudPicture.pictureOriginalUrl : "");
        contentValues.put("is_original_device", trip.isOriginalDevice);
        contentValues.put("evsavel_trip_id", trip.evsavelTripId);
        contentValues.put("hometown_distance", trip.hometownDistance);
        contentValues.put("min_date", trip.departureTime);
        contentValues.put("max_date", trip.arrivalTime);
        contentValues.put("time_travel", trip.timeSpent);
        contentValues.put("is_international", trip.isInternational);
        contentValues.put("total_pictures", trip.totalPictures);
        // total_pictures is written twice so that later deletions can lower total_pictures while
        // initial_pictures_count keeps the original value.
        contentValues.put("initial_pictures_count", trip.totalPictures);
        // groups must be non-null, or this throws; a trip with three groups stores 3.
        contentValues.put("initial_pois_count", trip.groups.size());
        contentValues.put("deleted", trip.deleted);

        return contentValues;
    }

    /**
     * Writes only the fields the album view can edit, keyed by trip_id; the other columns are left
     * as they are.
     */
    public ContentValues albumTripItemToContentValues(AlbumTripItem trip) {
        ContentValues contentValues = new ContentValues();

        contentValues.put("trip_id", trip.id);
        contentValues.put("title", trip.tripName);
        contentValues.put("header_pict_orig_url", trip.getHeaderPicOriginalUrl());
        contentValues.put("header_pict_thumb_url", trip.getHeaderPicThumbUrl());
        // The header path is stored as a gallery id, which getTripItem turns back into a path
        // through getGalleryPath.
        contentValues.put("header_pict_localref", getGalleryId(trip.getHeaderPicLocalPath()));
        contentValues.put("type", trip.tripType);
        contentValues.put("is_wifi_required", trip.isWiFiRequired);
        contentValues.put("private", trip.isPrivate);
        contentValues.put("total_pictures", trip.totalPictures);

        return contentValues;
    }

    /**
     * Returns a fresh GetTripResult that stays empty when no row matches, so callers never get
     * null.
     */
    public GetTripResult loadTripResult(String... params) {
        GetTripResult result = null;
        result = new GetTripResult();

        String id = params[0];
        Cursor cursor = dbHelper.rawQuery2("SELECT * FROM album_clusters WHERE trip_id = ?", new String[]{id});
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                result = fillTripResult(cursor, result);
            }
            cursor.close();
        }
        dbHelper.release();
        return result;
    }

    /**
     * Turns a missing or unreadable saved value into NotCameraProcessDataException, so callers do
     * not have to check for null.
     */
    public InitCameraResult getCameraProcessData() throws NotCameraProcessDataException {
        InitCameraResult camera = readCameraProcessData();

        if (camera == null) {
            throw new NotCameraProcessDataException();
        }

        return camera;
    }

    /**
     * Parses whatever saveCameraProcessData last stored under camera_process_data, with an empty
     * string used when nothing is saved.
     */
    private InitCameraResult readCameraProcessData() {
        String jsonResult = preferenceManager.getString("camera_process_data", "");
        return new Gson().fromJson(jsonResult, InitCameraResult.class);
    }

    /**
     * Replaces any earlier value; the whole result is serialized with Gson.
     */
    public void saveCameraProcessData(InitCameraResult result) {
        String json = new Gson().toJson(result);
        preferenceManager.putString("camera_process_data", json);
    }

    /**
     * After this, getCameraProcessData throws until new data is saved.
     */
    public void clearCameraProcessData() {
        preferenceManager.remove("camera_process_data");
    }

    /**
     * Builds a trip item with header fields and statistics but no POIs. When no row matches, a
     * blank AlbumTripItem is returned, with only its statistics filled.
     */
    public AlbumTripItem getTripItem(String tripid) {
        AlbumTripItem item = new AlbumTripItem();

        Cursor cursor = dbHelper.rawQuery2("SELECT * FROM album_clusters WHERE trip_id = ? ORDER BY min_date ASC", new String[]{tripid});
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            item = fillAlbumTripItem(cursor, item);
            // The stored header reference is a gallery id; it is replaced with the file path from
            // gallery_pictures, which becomes empty when the id is not found.
            item.getPicture().setLocalPath(getGalleryPath(item.getHeaderPicLocalPath()));
            cursor.close();
        }
        item.statistics = getTripStatistics(tripid);

        dbHelper.release();
        return item;
    }


    /**
     * Same header loading as getTripItem, plus every POI with its pictures and its suggestions.
     * The number of queries grows with the number of groups and pictures.
     */
    public AlbumTripItem getTripItemWithPois(String tripid) {
        AlbumTripItem item = new AlbumTripItem();
        Cursor cursor = dbHelper.rawQuery2("SELECT * FROM album_clusters WHERE trip_id = ? ORDER BY min_date ASC", new String[]{tripid});
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            item = fillAlbumTripItem(cursor, item);

            item.getPicture().setLocalPath(getGalleryPath(item.getHeaderPicLocalPath()));
            cursor.close();
        }

        // POIs are loaded by trip id even when the trip row is missing, so an unknown id gives
        // empty lists.
        item.pois = getPoisTrip(tripid);
        item.statistics = getTripStatistics(tripid);

        for (int i = 0; i < item.pois.size(); i++) {
            PoiTrip poi = item.pois.get(i);
            // Suggestions are matched on the group's row id (poiId), the same value
            // insertGroupSuggestions writes to from_poi_id.
            poi.suggestionsPoi = getPoiSuggestions(poi);
        }
        dbHelper.release();

        return item;
    }

    /**
     * Loads all statistics rows of the trip in table order. Picture statistics have their gallery
     * id replaced by a file path.
     */
    private ArrayList<TripStatistic> getTripStatistics(String tripid) {
        ArrayList<TripStatistic> stats = new ArrayList<>();
        Cursor cursor = dbHelper.rawQuery2("SELECT * FROM trip_processing_stats WHERE trip_id = ?", new String[]{tripid});
        if (cursor != null) {
            while (cursor.moveToNext()) {
                TripStatistic stat = cursorToStatistic(cursor);
                // Only statistics of type "picture" whose content passes the isNotEmpty check are
                // translated; stats_type must not be null, or equals throws.
                if (stat.type.equals("picture") && FloatExtensionsKt.isNotEmpty(stat.content)) {
                    stat.content = getGalleryPath(stat.content);
                }
                stats.add(stat);
            }
            cursor.close();
        }
        dbHelper.release();
        return stats;
    }

    /**
     * Maps one trip_processing_stats row and leaves the cursor position unchanged.
     */
    private TripStatistic cursorToStatistic(Cursor cursor) {
        TripStatistic stat = new TripStatistic();
        stat.messageId = cursor.getString(cursor.getColumnIndex("message_id"));
        stat.tripId = cursor.getString(cursor.getColumnIndex("trip_id"));
        stat.content = cursor.getString(cursor.getColumnIndex("stats_content"));
        stat.type = cursor.getString(cursor.getColumnIndex("stats_type"));
        stat.category = cursor.getString(cursor.getColumnIndex("category"));
        return stat;
    }

    /**
     * The inverse of cursorToStatistic, used when saveNewTrip inserts statistics.
     */
    public ContentValues statisticToContentValues(TripStatistic stat) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("trip_id", stat.tripId);
        contentValues.put("stats_type", stat.type);
        contentValues.put("stats_content", stat.content);
        contentValues.put("message_id", stat.messageId);
        contentValues.put("category", stat.category);
        return contentValues;
    }

    /**
     * Ordering by selected DESC puts the currently chosen suggestion first in the list.
     */
    private ArrayList<PoiSuggestion> getPoiSuggestions(PoiTrip poi) {
        ArrayList<PoiSuggestion> poiSuggestionPois = new ArrayList<>();
        Cursor cursor = dbHelper.rawQuery2("SELECT * FROM poi_suggestion WHERE from_poi_id = ? ORDER BY selected DESC", new String[]{poi.poiId});
        if (cursor != null) {
            while (cursor.moveToNext()) {
                PoiSuggestion poiS = cursorToPoiSuggestion(cursor);
                poiSuggestionPois.add(poiS);
            }
            cursor.close();
        }
        dbHelper.release();

        return poiSuggestionPois;
    }

    private PoiSuggestion cursorToPoiSuggestion(Cursor cursor) {
        PoiSuggestion poiS = new PoiSuggestion();
        poiS.poiId = cursor.getString(cursor.getColumnIndex("id"));
        poiS.poiName = cursor.getString(cursor.getColumnIndex("poi_name"));
        poiS.poiCategory = cursor.getString(cursor.getColumnIndex("poi_category"));
        poiS.poiCity = cursor.getString(cursor.getColumnIndex("poi_city"));
        poiS.poiImage = cursor.getString(cursor.getColumnIndex("poi_image"));
        // Stored booleans come back as integers; any positive value counts as selected.
        poiS.selected = cursor.getInt(cursor.getColumnIndex("selected")) > 0;
        return poiS;
    }


    /**
     * Copies the album_clusters columns into the item; a null cursor leaves the item untouched.
     */
    private AlbumTripItem fillAlbumTripItem(Cursor cursor, AlbumTripItem item) {
        if (cursor != null) {
            item.tripType = cursor.getString(cursor.getColumnIndex("type"));
            item.tripName = cursor.getString(cursor.getColumnIndex("title"));
            item.id = cursor.getString(cursor.getColumnIndex("trip_id"));
            item.isWiFiRequired = cursor.getInt(cursor.getColumnIndex("is_wifi_required"));

            Picture headerPic = new Picture(
                    cursor.getString(cursor.getColumnIndex("header_pict_localref")),
                    cursor.getString(cursor.getColumnIndex("header_pict_orig_url")),
                    cursor.getString(cursor.getColumnIndex("header_pict_thumb_url"))
            );

            item.setHeaderPic(headerPic);

            item.isOriginalDevice = cursor.getInt(cursor.getColumnIndex("is_original_device")) > 0;
            item.totalPictures = cursor.getString(cursor.getColumnIndex("total_pictures"));
            item.isPrivate = cursor.getInt(cursor.getColumnIndex("private")) > 0;
            // Converts the stored ordinal back to TripState; a value outside the enum's range
            // throws ArrayIndexOutOfBoundsException.
            item.tripState = AlbumTripItem.TripState.values()[cursor.getInt(cursor.getColumnIndex("state"))];
            item.departureTime = cursor.getLong(cursor.getColumnIndex("min_date"));
            item.arrivalTime = cursor.getLong(cursor.getColumnIndex("max_date"));
        }

        return item;
    }


    /**
     * Each returned POI already carries its pictures, loaded by cursorToPoiTrip.
     */
    public ArrayList<PoiTrip> getPoisTrip(String tripid) {
        ArrayList<PoiTrip> poiTrips = new ArrayList<>();
        Cursor cursor = dbHelper.rawQuery2("SELECT * FROM pois_trip WHERE trip_id = ?", new String[]{tripid});
        if (cursor != null) {
            while (cursor.moveToNext()) {
                PoiTrip poi = cursorToPoiTrip(cursor);
                poiTrips.add(poi);
            }
            cursor.close();
        }
        dbHelper.release();
        return poiTrips;
    }

    /**
     * poiId holds the group's row id, while realPoiId holds the place id from the poi_id column.
     */
    private PoiTrip cursorToPoiTrip(Cursor cursor) {
        PoiTrip poi = new PoiTrip();
        poi.poiId = cursor.getString(cursor.getColumnIndex("id"));
        poi.realPoiId = cursor.getString(cursor.getColumnIndex("poi_id"));
        poi.poiName = cursor.getString(cursor.getColumnIndex("poi_name"));
        poi.experience = cursor.getString(cursor.getColumnIndex("experience"));
        poi.starredPictureId = cursor.getString(cursor.getColumnIndex("starred_picture"));

        // Runs one picture query for each group row while the outer cursor is still open.
        poi.pictures = new ArrayList<>(getPoiPictures(poi.poiId));
        return poi;
    }

    /**
     * groupId is the pois_trip row id; pictures come back oldest first by take_time, and an empty
     * list is returned when there are none.
     */
    public ArrayList<Picture> getPoiPictures(String groupId) {
        ArrayList<Picture> poiPictures = new ArrayList<>();
        Cursor cursor = dbHelper.rawQuery2("SELECT * FROM pois_trip_pictures WHERE group_id = ? ORDER BY take_time ASC", new String[]{groupId});
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                Picture poi = cursorToPicture(cursor);
                poiPictures.add(poi);
            }
            cursor.close();
        }

        dbHelper.release();
        return poiPictures;
    }

    /**
     * True when the group row exists and its was_modified flag was written as 1 or 0.
     */
    public boolean setPoiModified(String groupId, boolean modified) {
        ContentValues cv = new ContentValues();
        cv.put("was_modified", modified ? 1 : 0);
        int r = dbHelper.getDatabase().update("pois_trip", cv, "id = ?", new String[]{groupId});

        return r > 0;
    }

    /**
     * Counts the groups of the trip whose was_modified flag is 1, as set by setPoiModified.
     */
    public int countModifiedPois(String tripId) {
        String query = "SELECT count(*) FROM pois_trip WHERE trip_id = ? AND was_modified=1";
        Cursor cursor = dbHelper.rawQuery2(query, new String[]{tripId});

        cursor.moveToFirst();
        int count = cursor.getInt(0);

        cursor.close();
        dbHelper.release();

        return count;
    }

    /**
     * The stored local_reference is a gallery id, so it is turned into a file path here; each
     * picture costs one more query.
     */
    private Picture cursorToPicture(Cursor cursor) {
        Picture poiPicture = new Picture();
        poiPicture.id = cursor.getString(cursor.getColumnIndex("id"));
        poiPicture.setLocalPath(getGalleryPath(cursor.getString(cursor.getColumnIndex("local_reference"))));

        poiPicture.isOriginalDevice = cursor.getInt(cursor.getColumnIndex("is_original_device")) > 0;
        poiPicture.setRemoteThumbPath(cursor.getString(cursor.getColumnIndex("thumb_url")));
        poiPicture.setRemoteOriginalPath(cursor.getString(cursor.getColumnIndex("original_url")));
        poiPicture.tripId = cursor.getString(cursor.getColumnIndex("trip_id"));
        poiPicture.poiId = cursor.getString(cursor.getColumnIndex("group_id"));
        return poiPicture;
    }

    /**
     * Translates a gallery id into the file path stored in gallery_pictures. Input that fails the
     * isNotEmpty check is returned as is, without a query.
     */
    public String getGalleryPath(String pictureGalleryId) {
        String path = null;
        path = pictureGalleryId;
        if (!FloatExtensionsKt.isNotEmpty(pictureGalleryId))
            return path;
        // From here on, an id with no matching gallery row yields an empty string, not the id; for
        // example, an unknown id "x" returns "".
        path = "";
        String query = "SELECT * FROM gallery_pictures WHERE `gallery_id` = ? LIMIT 1";
        Cursor cursor = dbHelper.rawQuery2(query, new String[]{pictureGalleryId});
        if (cursor != null && cursor.moveToFirst()) {
            path = cursor.getString(cursor.getColumnIndex("path"));
        }
        if (cursor != null) {
            cursor.close();
        }

        dbHelper.release();
        return path;
    }

    /**
     * The gallery id of the picture at this path, as the header column keeps it for getGalleryPath;
     * a value that is no gallery path (empty, or already a gallery id) is returned unchanged.
     */
    private String getGalleryId(String picturePath) {
        String galleryId = picturePath;
        if (!FloatExtensionsKt.isNotEmpty(picturePath))
            return galleryId;
        String query = "SELECT gallery_id FROM gallery_pictures WHERE `path` = ? LIMIT 1";
        Cursor cursor = dbHelper.rawQuery2(query, new String[]{picturePath});
        if (cursor != null && cursor.moveToFirst()) {
            galleryId = cursor.getString(0);
        }
        if (cursor != null) {
            cursor.close();
        }

        dbHelper.release();
        return galleryId;
    }

    /**
     * Records a trip found on the device before server processing. The trip row is created or
     * reset with processed = 0 and the date range, then its statistics are added and the new_trips
     * counter is raised.
     */
    public void saveNewTrip(String tripId, List<TripStatistic> groups, long minDate, long maxDate) {
        ContentValues cv = new ContentValues();
        cv.put("processed", 0);
        cv.put("trip_id", tripId);
        // Dates are stored as text, while fillAlbumTripItem reads them back with getLong.
        cv.put("min_date", String.valueOf(minDate));
        cv.put("max_date", String.valueOf(maxDate));

        long clustersResult = dbHelper.getDatabase().insertWithOnConflict("album_clusters", null, cv, SQLiteDatabase.CONFLICT_IGNORE);
        // insertWithOnConflict returns -1 when the row is ignored, so an existing trip has its
        // processed flag and dates overwritten instead.
        if ((int) clustersResult == -1) {
            clustersResult = dbHelper.getDatabase().update("album_clusters", cv, "trip_id = ?", new String[]{tripId});
        }

        for (TripStatistic stat : groups) {
            ContentValues messageCV = statisticToContentValues(stat);
            // Statistics rows that conflict with a table constraint are skipped, so running this
            // again does not fail on rows that already exist.
            clustersResult = dbHelper.getDatabase().insertWithOnConflict("trip_processing_stats", null, messageCV, SQLiteDatabase.CONFLICT_IGNORE);
        }
        dbHelper.release();

        // Counter of saved trips in preferences: a stored value of 3 becomes 4 here, and the first
        // call stores 1.
        long count = preferenceManager.getLong("new_trips", 0);
        preferenceManager.putLong("new_trips", ++count);
    }

    /**
     * Inserts or refreshes the trip row, sets its state, then inserts every group with its
     * suggestions and pictures; group rows use a plain insert, not a conflict strategy.
     */
    public void insertTripResult(GetTripResult trip) {
        long clustersResult = 0;
        //Insert trip

        ContentValues cv = tripResultToContentValues(trip);
        clustersResult = dbHelper.getDatabase().insertWithOnConflict("album_clusters", null, cv, SQLiteDatabase.CONFLICT_IGNORE);

        // The trip already exists: its columns are overwritten with the server values.
        if ((int) clustersResult == -1) {
            int update = dbHelper.getDatabase().update("album_clusters", cv, "trip_id = ?",
                    new String[]{trip.id});
        }

        // With cloud_setting on (the default) the trip goes to UPLOADING, otherwise to PAUSED;
        // setTripState writes nothing and sends no event if the state is already the same.
        boolean cloudSetting = preferenceManager.getBoolean("cloud_setting", true);
        setTripState(trip.id, cloudSetting ? AlbumTripItem.TripState.UPLOADING : AlbumTripItem.TripState.PAUSED);

        // Each group is stored under this trip id, and its suggestions and pictures are keyed by
        // the group id.
        for (int i = 0; i < trip.groups.size(); i++) {
            Group group = trip.groups.get(i);
            long result = dbHelper.getDatabase().insert("pois_trip", null, groupToContentValues(group, trip.id));

            insertGroupSuggestions(group);
            insertGroupPictures(group, trip.id, trip.isOriginalDevice);
        }
        dbHelper.release();
    }

    /**
     * Insert suggestions for a poi
     */
    private void insertGroupSuggestions(Group group) {
        // Writes every suggestion with from_poi_id set to the group id.
        for (int j = 0; j < group.poiSuggestions.size(); j++) {
            PoiSuggestion poiSuggestion = group.poiSuggestions.get(j);
            // Marks only the first suggestion as selected and changes the passed objects: three
            // suggestions become true, false, false.
            poiSuggestion.selected = j == 0;
            long resultSuggestion = dbHelper.getDatabase().insert("poi_suggestion", null, suggestionToContentValues(group.id, poiSuggestion));
        }
        dbHelper.release();
    }

    /**
     * fromId is the group row id, which ties the suggestion to its pois_trip row.
     */
    private ContentValues suggestionToContentValues(String fromId, PoiSuggestion suggestedPoi) {
        ContentValues suggestionRow = new ContentValues();
        suggestionRow.put("from_poi_id", fromId);
        suggestionRow.put("id", suggestedPoi.poiId);
        suggestionRow.put("poi_name", suggestedPoi.poiName);
        suggestionRow.put("poi_category", suggestedPoi.poiCategory);
        suggestionRow.put("poi_city", suggestedPoi.poiCity);
        suggestionRow.put("poi_image", suggestedPoi.poiImage);
        suggestionRow.put("selected", suggestedPoi.selected);
        return suggestionRow;
    }

    /**
     * Insert Base trip pictures (poi id and trip id as base)
     */
    private void insertGroupPictures(Group group, String tripId, boolean isOriginalDevice) {
        // Every picture of the group is inserted with the group id, the trip id and the trip-level
        // original-device flag.
        for (int m = 0; m < group.pictures.size(); m++) {
            GetTripResult.Picture picture = group.pictures.get(m);
            long resultPicture = dbHelper.getDatabase().insert("pois_trip_pictures", null, pictureToContentValues(picture, group.id, tripId,
                    isOriginalDevice));
        }
        dbHelper.release();
    }

    private ContentValues pictureToContentValues(GetTripResult.Picture picture, String groupId, String tripId, boolean isOriginalDevice) {
        ContentValues pictureRow = new ContentValues();

        pictureRow.put("group_id", groupId);
        pictureRow.put("trip_id", tripId);
        pictureRow.put("id", picture.id);
        pictureRow.put("user_id", picture.userId);
        pictureRow.put("latitude", picture.latitude);
        pictureRow.put("longitude", picture.longitude);
        pictureRow.put("take_time", picture.takeTime);
        pictureRow.put("local_reference", picture.localReference);
        pictureRow.put("original_url", picture.originalUrl);
        pictureRow.put("thumb_url", picture.thumbUrl);
        pictureRow.put("thumb_uploaded", picture.thumbUploaded);
        // The original-device flag comes from the trip, not from the picture.
        pictureRow.put("is_original_device", isOriginalDevice);
        pictureRow.put("file_uploaded", picture.fileUploaded);
        pictureRow.put("post_time", picture.postTime);
        pictureRow.put("updated_time", picture.updatedTime);
        pictureRow.put("evsavel_picture_id", picture.evsavelPictureId);
        pictureRow.put("reference_id", picture.referenceId);
        pictureRow.put("deleted", picture.deleted);

        return pictureRow;
    }

    /**
     * Maps a group to a pois_trip row under the given trip id.
     */
    private ContentValues groupToContentValues(Group group, String tripId) {
        ContentValues r = new ContentValues();
        r.put("id", group.id);
        r.put("poi_id", group.poiId);
        r.put("trip_id", tripId);
        r.put("user_id", group.userId);
        r.put("experience", group.experience);
        // When the group has no poiName (null or empty), its newPoiName is stored instead.
        r.put("poi_name", TextUtils.isEmpty(group.poiName) ? group.newPoiName : group.poiName);
        r.put("starred_picture", group.starredPictureId);
        return r;
    }

    /**
     * Reassigns one picture to another group; true when a picture row with that id was updated.
     */
    public boolean movePictureToGroup(String pictureId, String groupId) {
        ContentValues cv = new ContentValues();
        cv.put("group_id", groupId);

        int r = dbHelper.getDatabase().update("pois_trip_pictures", cv, "id = ?", new String[]{pictureId});
        dbHelper.release();

        return r > 0;
    }

    /**
     * Updates all four header columns of the trip. The local path is turned back into a gallery id
     * so that reads can resolve it again.
     */
    public boolean setHeaderPicture(Picture pic, String tripId) {
        ContentValues cv = new ContentValues();
        cv.put("header_picture", pic.id);
        cv.put("header_pict_localref", getGalleryId(pic.getLocalPath()));
        cv.put("header_pict_orig_url", pic.getRemoteOriginalPath());
        cv.put("header_pict_thumb_url", pic.getRemoteThumbPath());

        int r = dbHelper.getDatabase().update("album_clusters", cv, "trip_id = ?", new String[]{tripId});
        dbHelper.release();

        return r > 0;
    }

    /**
     * Because the insert mapping is reused, this also overwrites initial_pictures_count and
     * initial_pois_count with the current values.
     */
    public void updateTripResult(GetTripResult object) {
        int update = dbHelper.getDatabase().update("album_clusters", tripResultToContentValues(object), "trip_id = ?",
                new String[]{String.valueOf(object.id)});
        dbHelper.release();
    }

    /**
     * Writes the new state ordinal and sends an UpdateTripStateTrack event only when a row
     * actually changed. The trip row must already exist for the state check below.
     */
    public boolean setTripState(String tripId, AlbumTripItem.TripState state) {
        ContentValues cv = new ContentValues();
        cv.put("state", state.ordinal());

        AlbumTripItem.TripState oldState = getTripState(tripId);
        // An unchanged state counts as success, and no update or tracking event happens.
        if (oldState == state) {
            return true;
        }
        int u = dbHelper.getDatabase().update("album_clusters", cv, "trip_id = ?",
                new String[]{String.valueOf(tripId)});

        boolean result = u > 0;
        // The event is sent only after the row was written, so it matches the stored state.
        if (result) {
            new UpdateTripStateTrack(state, tripId).send();
        }
        dbHelper.release();

        return result;
    }

    /**
     * Reads the first matching row without checking that one exists; an unknown trip id makes
     * getInt throw.
     */
    private AlbumTripItem.TripState getTripState(String tripId) {
        Cursor c = dbHelper.getDatabase().rawQuery("SELECT * FROM album_clusters WHERE trip_id = ?", new String[]{tripId});
        c.moveToFirst();
        return AlbumTripItem.TripState.values()[c.getInt(c.getColumnIndex("state"))];
    }

    /**
     * Returns the number of trip rows changed, normally 0 or 1, with the flag stored as 1 or 0.
     */
    public int setTripPrivate(String tripId, boolean state) {
        ContentValues cv = new ContentValues();
        cv.put("private", state ? 1 : 0);

        return dbHelper.getDatabase().update("album_clusters", cv, "trip_id = ?",
                new String[]{String.valueOf(tripId)});
    }

    /**
     * True when the trip row matching item.id was updated with the editable fields.
     */
    public boolean updateTripItem(AlbumTripItem item) {
        int r = dbHelper.getDatabase().update("album_clusters", albumTripItemToContentValues(item), "trip_id = ?",
                new String[]{String.valueOf(item.id)});
        dbHelper.release();

        return r > 0;
    }

    public void deleteTripResult(GetTripResult object) {
        dbHelper.getDatabase().delete("album_clusters", "trip_id = ?", new String[]{String.valueOf(object.id)});
        dbHelper.release();
    }

    /**
     * Deletes pictures, then groups, then the trip row. The result reports only whether pictures
     * were deleted, so a trip with no pictures returns false even though its rows are gone.
     */
    public boolean deleteTrip(String tripId) {
        int filasPicture = dbHelper.getDatabase().delete("pois_trip_pictures", "trip_id = ?",
                new String[]{tripId});

        dbHelper.getDatabase().delete("pois_trip", "trip_id = ?",
                new String[]{tripId});

        dbHelper.getDatabase().delete("album_clusters", "trip_id = ?",
                new String[]{tripId});
        dbHelper.release();

        return filasPicture > 0;
    }

    public boolean setTripTitle(String title, String tripId) {
        ContentValues cv = new ContentValues();
        cv.put("title", title);

        int r = dbHelper.getDatabase().update("album_clusters", cv, "trip_id = ?", new String[]{tripId});
        dbHelper.release();

        return r > 0;
    }

    /**
     * Deletes one picture and lowers the trip's total_pictures by one, inside a single
     * transaction.
     */
    public boolean deletePictureFromTrip(Picture pictureToDelete, AlbumTripItem tripItem) {

        ContentValues cv = new ContentValues();
        // Based on the item's copy of the total, not the stored value: "12" becomes 11. A value
        // that is not a number throws before the transaction starts.
        int newTotalPics = Integer.parseInt(tripItem.totalPictures) - 1;
        cv.put("total_pictures", newTotalPics);

        boolean result = false;
        //Perform deletePictureTransaction
        dbHelper.getDatabase().beginTransaction();
        int filasPicturesTrip = dbHelper.getDatabase().delete("pois_trip_pictures", "id = ?",
                new String[]{String.valueOf(pictureToDelete.id)});
        int fetusUpdated = dbHelper.getDatabase().update("album_clusters", cv, "trip_id = ?",
                new String[]{String.valueOf(tripItem.id)});

        // The transaction is committed only if exactly one picture row and exactly one trip row
        // were affected; otherwise endTransaction undoes both changes.
        result = (filasPicturesTrip == 1) && (fetusUpdated == 1);
        if (result) {
            dbHelper.getDatabase().setTransactionSuccessful();
        }
        dbHelper.getDatabase().endTransaction();
        dbHelper.release();

        return result;
    }


    /**
     * Copies the album_clusters columns into a GetTripResult; a null cursor leaves it unchanged.
     */
    public GetTripResult fillTripResult(Cursor cursor, GetTripResult btripResult) {
        if (cursor != null) {
            btripResult.tripType = cursor.getString(cursor.getColumnIndex("type"));
            btripResult.id = cursor.getString(cursor.getColumnIndex("trip_id"));
            btripResult.filter = cursor.getInt(cursor.getColumnIndex("filter"));
            btripResult.isWiFiRequired = cursor.getInt(cursor.getColumnIndex("is_wifi_required"));
            // A new, empty background picture object is set, and the stored header reference goes
            // into backgroundPictureId instead.
            btripResult.backgroudPicture = new GetTripResult.BackgroudPicture();
            btripResult.backgroundPictureId = cursor.getString(cursor.getColumnIndex("header_pict_localref"));
            btripResult.evsavelTripId = cursor.getString(cursor.getColumnIndex("evsavel_trip_id"));
            btripResult.hometownDistance = cursor.getString(cursor.getColumnIndex("hometown_distance"));
            btripResult.departureTime = cursor.getString(cursor.getColumnIndex("min_date"));
            btripResult.arrivalTime = cursor.getString(cursor.getColumnIndex("max_date"));
            btripResult.timeSpent = cursor.getString(cursor.getColumnIndex("time_travel"));
            btripResult.isInternational = cursor.getString(cursor.getColumnIndex("is_international"));
            btripResult.totalPictures = cursor.getString(cursor.getColumnIndex("total_pictures"));
            btripResult.deleted = cursor.getInt(cursor.getColumnIndex("deleted")) > 0;
        }
        return btripResult;
    }


    /**
     * Deletes a group. Unless deleteInTripOnly is set, it also deletes the group's pictures and
     * lowers the trip total, all in one transaction.
     */
    public boolean deleteGroupFromTrip(String groupId, AlbumTripItem tripItem, boolean deleteInTripOnly) {

        boolean result = false;
        //Perform delete group transaction
        dbHelper.getDatabase().beginTransaction();
        int fetusDeleted = dbHelper.getDatabase().delete("pois_trip", "id = ?",
                new String[]{String.valueOf(groupId)});
        // Both counters start at 1 so that, when deleteInTripOnly is true, the result depends only
        // on the group delete.
        int picsInGroupDeleted = 1;
        int fetusUpdated = 1;

        if (!deleteInTripOnly) {
            picsInGroupDeleted = dbHelper.getDatabase().delete("pois_trip_pictures", "group_id = ?",
                    new String[]{String.valueOf(groupId)});

            ContentValues cv = new ContentValues();
            // The total is reduced by the number of picture rows actually deleted; for example,
            // "20" with 5 group pictures becomes 15.
            int newTotalPics = Integer.parseInt(tripItem.totalPictures) - picsInGroupDeleted;
            cv.put("total_pictures", newTotalPics);

            fetusUpdated = dbHelper.getDatabase().update("album_clusters", cv, "trip_id = ?",
                    new String[]{String.valueOf(tripItem.id)});

        }


        // Any zero count rolls back the whole transaction; with deleteInTripOnly false, a group
        // with no pictures therefore fails and is kept.
        result = (fetusDeleted > 0) && (picsInGroupDeleted > 0) && (fetusUpdated > 0);
        if (result) {
            dbHelper.getDatabase().setTransactionSuccessful();
        }
        dbHelper.getDatabase().endTransaction();
        dbHelper.release();
        return result;
    }

    /**
     * True when the group row with this id was updated.
     */
    public boolean setStarredPicture(String starredPictureId, String groupId) {
        ContentValues cv = new ContentValues();
        cv.put("starred_picture", starredPictureId);
        int u = dbHelper.getDatabase().update("pois_trip", cv, "id = ?",
                new String[]{groupId});
        dbHelper.release();
        return u > 0;
    }

    /**
     * The group row must exist; the first matching row is read without checking.
     */
    public String getStarredPicture(String groupId) {
        Cursor cursor = dbHelper.getDatabase().rawQuery("SELECT * FROM pois_trip WHERE id = ?", new String[]{groupId});
        cursor.moveToFirst();
        String starredPictureId = cursor.getString(cursor.getColumnIndex("starred_picture"));
        cursor.close();
        dbHelper.release();
        return starredPictureId;
    }

    /**
     * The group is matched by both trip id and group row id, so a group id under the wrong trip
     * changes nothing.
     */
    public boolean setExperience(String tripId, String poiId, String experience) {
        ContentValues cv = new ContentValues();

        cv.put("experience", experience);
        int u = dbHelper.getDatabase().update("pois_trip", cv, "trip_id = ? AND id = ?",
                new String[]{tripId, poiId});
        return u > 0;
    }

    /**
     * Clears the group's current selection, marks the matching suggestion as selected and renames
     * the group. It returns true whatever the row counts were.
     */
    public boolean selectPoi(PoiSelectorElement poiSelected, PoiTrip poiTrip, String groupId) {

        ContentValues cv = new ContentValues();

        // The old selection must be cleared first so that only one suggestion per group stays
        // selected.
        cv.put("selected", false);

        int u = dbHelper.getDatabase().update("poi_suggestion", cv, "selected = ? AND from_poi_id = ?",
                new String[]{"1", groupId});

        // The intermediate counts are overwritten and not checked.
        u = updateSelectedSuggestion(poiSelected, groupId);
        u = updatePoiName(groupId, poiSelected.poiName);
        dbHelper.release();
        return true;
    }

    /**
     * Updates only a suggestion whose id, name and group already match the selection, overwriting
     * its details and setting category to searched_from_list. It returns 1 whatever happened.
     */
    private int updateSelectedSuggestion(PoiSelectorElement poiSelected, String groupId) {
        ContentValues cv = new ContentValues();

        cv.put("selected", true);
        cv.put("poi_city", poiSelected.poiAddress);
        cv.put("poi_name", poiSelected.poiName);
        cv.put("poi_image", poiSelected.poiPicture);
        cv.put("poi_category", "searched_from_list");
        cv.put("id", poiSelected.poiId);


        dbHelper.getDatabase().update("poi_suggestion", cv, "id = ? AND poi_name = ? AND from_poi_id = ?",
                new String[]{poiSelected.poiId, poiSelected.poiName, groupId});
        return 1;
    }

    /**
     * Returns how many group rows took the new name.
     */
    private int updatePoiName(String groupId, String poiName) {
        ContentValues cv = new ContentValues();
        cv.put("poi_name", poiName);
        return dbHelper.getDatabase().update("pois_trip", cv, "id = ?",
                new String[]{groupId});
    }

    /**
     * Replaces the group's selection with a new suggestion built from a free-text name, and
     * renames the group.
     */
    public boolean selectCustomPoi(String poiName, PoiTrip poi, String groupId) {
        boolean poiUpdated;
        ContentValues cv = new ContentValues();
        cv.put("selected", false);

        int suggestionsUpdated = dbHelper.getDatabase().update("poi_suggestion", cv, "selected = ? AND from_poi_id = ?",
                new String[]{"1", groupId});

        PoiSuggestion newSuggestion = new PoiSuggestion();
        newSuggestion.selected = true;
        // The typed name also serves as the suggestion id, with empty category, city and image.
        newSuggestion.poiId = poiName;
        newSuggestion.poiName = poiName;
        newSuggestion.poiCategory = "";
        newSuggestion.poiCity = "";
        newSuggestion.poiImage = "";
        long newSuggestionResult = dbHelper.getDatabase().insert("poi_suggestion", null, suggestionToContentValues(groupId, newSuggestion));

        int pois = updatePoiName(groupId, poiName);
        // Also false when no suggestion was selected before, even though the new suggestion and
        // the name were written.
        poiUpdated = (newSuggestionResult > 0) && (pois > 0) && (suggestionsUpdated > 0);
        dbHelper.release();
        return poiUpdated;
    }

    /**
     * Removes groups that no longer have any pictures and returns their ids. All ids are collected
     * first so the pois_trip cursor is closed before any rows are deleted.
     */
    public ArrayList<String> deleteOrphanPois() {
        ArrayList<String> groupsIds = new ArrayList<String>();
        Cursor cursor = dbHelper.getDatabase().rawQuery("SELECT id FROM pois_trip", null);
        ArrayList<String> realGroupIds = new ArrayList<String>();
        while (cursor.moveToNext()) {
            realGroupIds.add(cursor.getString(cursor.getColumnIndex("id")));
        }
        cursor.close();

        for (String groupId : realGroupIds) {
            String query = "SELECT * FROM pois_trip_pictures WHERE group_id = ?";
            Cursor pictures = dbHelper.rawQuery2(query, new String[]{groupId});
            // A group with no picture rows is deleted and its id recorded; every group, deleted or
            // not, is logged.
            if (pictures.getCount() == 0) {
                int borrados = dbHelper.getDatabase().delete("pois_trip", "id = ?", new String[]{String.valueOf(groupId)});
                groupsIds.add(groupId);

                AppLog.logError("BORRANDO POIS = " + borrados);
            } else {
                AppLog.logError("BORRANDO POIS = " + "ESTE NO SE BORRA");
            }
            pictures.close();
        }
        dbHelper.release();
        return groupsIds;
    }

    /**
     * Moves each listed picture into the group result.id, creating that group (with its
     * suggestions) under tripId if it does not exist yet.
     */
    public void movePictures(MovePicturesResult result, ArrayList<Integer> picsToMove, String tripId) {
        for (Integer picId : picsToMove) {
            String query = "SELECT * FROM pois_trip WHERE id = ? ";
            Cursor cursor = dbHelper.rawQuery2(query, new String[]{result.id});
            // Only the first picture finds no group; later pictures find the row inserted here, so
            // the group is created once.
            if (cursor.getCount() == 0) {
                Group newPoi = toGroup(result);
                dbHelper.getDatabase().insert("pois_trip", null, groupToContentValues(newPoi, tripId));
                insertGroupSuggestions(newPoi);
            }
            // Picture ids are passed as text to match the id column.
            movePictureToGroup(String.valueOf(picId), result.id);
            cursor.close();
        }
    }

    /**
     * deleted arrives as text; Boolean.parseBoolean gives true only for "true" in any letter case,
     * and false for anything else, null included.
     */
    private Group toGroup(MovePicturesResult result) {
        return new Group(result.id, result.userId, result.poiSuggestions, result.poiId,
                result.poiName, result.newPoiName,
                result.experience, result.pictures,
                result.maxTime, result.minTime,
                result.referenceId, Boolean.parseBoolean(result.deleted), result.starredPictureId);
    }

    /**
     * Returns the group id of the first picture row with this local reference, or an empty string
     * when there is none.
     */
    public String getPoiIdByLocalReference(String localReference) {
        String query = "SELECT * FROM pois_trip_pictures WHERE local_reference = ?";
        Cursor cursor = dbHelper.rawQuery2(query, new String[]{localReference});
        String poiId = "";
        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            Picture picture = cursorToPicture(cursor);
            poiId = picture.poiId;
        }
        cursor.close();
        dbHelper.release();
        return poiId;
    }

    /**
     * Same lookup as getPoiIdByLocalReference, but returns the picture's own id.
     */
    public String getPictureIdByLocalReference(String localReference) {
        String query = "SELECT * FROM pois_trip_pictures WHERE local_reference = ?";
        Cursor cursor = dbHelper.rawQuery2(query, new String[]{localReference});
        String picId = "";
        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            Picture picture = cursorToPicture(cursor);
            picId = picture.id;
        }
        cursor.close();
        dbHelper.release();
        return picId;
    }

    /**
     * Like getPendingTrips but over all trips, published ones included, with the same readiness
     * filter.
     */
    public ArrayList<AlbumTripItem> getAllTrips() {
        ArrayList<AlbumTripItem> list = new ArrayList<>();
        Cursor cursor = dbHelper.rawQuery2("SELECT * FROM album_clusters", null);

        if (cursor != null) {
            while (cursor.moveToNext()) {
                String id = cursor.getString(cursor.getColumnIndex("trip_id"));
                AlbumTripItem item = getTripItemWithPois(id);
                if (isProcessedWithPois(item) || isPendingProcessing(item)) {
                    list.add(item);
                }
            }
            cursor.close();
        }

        dbHelper.release();
        return list;
    }

    /**
     * The number of groups the trip had when first inserted, as stored by
     * tripResultToContentValues.
     */
    public int getInitialPoisCount(String tripId) {
        int initialPoisCount = 0;

        Cursor cursor = dbHelper.rawQuery2("SELECT initial_pois_count FROM album_clusters WHERE trip_id = ?", new String[]{tripId});
        if (cursor != null) {
            cursor.moveToFirst();
            initialPoisCount = cursor.getInt(cursor.getColumnIndex("initial_pois_count"));

            cursor.close();
        }
        dbHelper.release();
        return initialPoisCount;
    }

    /**
     * The picture total as first inserted, which stays the same when pictures are deleted later.
     */
    public int getInitialPicturesCount(String tripId) {
        int initialPoisCount = 0;

        Cursor cursor = dbHelper.rawQuery2("SELECT initial_pictures_count FROM album_clusters WHERE trip_id = ?", new String[]{tripId});
        if (cursor != null) {
            cursor.moveToFirst();
            initialPoisCount = cursor.getInt(cursor.getColumnIndex("initial_pictures_count"));

            cursor.close();
            dbHelper.release();
        }
        return initialPoisCount;
    }

    /**
     * Counts every non-published row without the readiness filter, so it can be larger than the
     * size of getPendingTrips.
     */
    public int countUnpublishedTrips() {
        Cursor cursor = dbHelper.rawQuery2("SELECT * FROM album_clusters WHERE state != " + AlbumTripItem.TripState.PUBLISHED.ordinal(), null);
        int c = cursor.getCount();
        cursor.close();
        dbHelper.release();

        return c;
    }

    /**
     * False when the trip is not stored; otherwise compares the stored ordinal with PUBLISHED.
     */
    public boolean isTripPublished(String trip_id) {
        Cursor cursor = dbHelper.rawQuery2("SELECT * FROM album_clusters WHERE trip_id = ?", new String[]{trip_id});
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            int state = cursor.getInt(cursor.getColumnIndex("state"));
            cursor.close();

            return state == AlbumTripItem.TripState.PUBLISHED.ordinal();
        }
        return false;
    }

}
