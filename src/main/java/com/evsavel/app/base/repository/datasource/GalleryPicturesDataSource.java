/*
 * Maps gallery pictures to the SQLite table gallery_pictures and reads images and folders from the
 * device MediaStore. The DatabaseSource overrides take plain Objects, cast them to
 * GalleryPictureContent and pass them to typed methods that build or read ContentValues and
 * cursors through the injected helper. A metadata flow also runs over the table:
 * insertOrUpdatePictures adds or refreshes rows by gallery_id, the getUnsent and getSent methods
 * read rows by their metadata_sended flag, and updateMetadataSent changes that flag. Both injected
 * fields must be set before any query runs.
 */
package com.evsavel.app.base.repository.datasource;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.ExifInterface;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.util.Log;

import com.evsavel.app.databases.EagleDbHelper;
import com.evsavel.app.databases.core.DatabaseSource;
import com.evsavel.app.model.GalleryPictureContent;
import com.evsavel.app.model.PicturesMetadataContent;
import com.evsavel.app.model.viewmodel.GalleryBucket;
import com.evsavel.app.model.viewmodel.SimplePicture;

import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.AppLog;
import unnamed.ErrorLogger;
import unnamed.ExifGpsParser;
import unnamed.GalleryPicturesIndexes;

public class GalleryPicturesDataSource extends DatabaseSource {
    private static final String TAG = "PIC_INSERT";

    /**
     * Used only for its ContentResolver in the MediaStore queries; the table methods use dbHelper
     * instead.
     */
    @Inject @Named ("ApplicationContext") Context context;
    @Inject EagleDbHelper dbHelper;

    @Inject public GalleryPicturesDataSource() {}

    /**
     * Because of IF NOT EXISTS, running this on a database that already has the table changes
     * nothing.
     */
    @Override public String[] getSQLCreationStatement() {
        return new String[] {"CREATE TABLE IF NOT EXISTS gallery_pictures (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,gallery_id INTEGER UNIQUE,path TEXT UNIQUE,thumbnail_path TEXT UNIQUE,title TEXT,latitude DOUBLE,longitude DOUBLE,width INT,height INT,date INTEGER,city_name TEXT,zone_name TEXT,country_name TEXT,city_id INTEGER,zone_id INTEGER,country_id INTEGER,album_id INTEGER,poi_cluster_id INTEGER DEFAULT 0,selected INTEGER DEFAULT 1,starred INTEGER DEFAULT 0,published INTEGER DEFAULT 0,is_my_city INTEGER,faces_processed INTEGER,have_faces INTEGER,metadata_sended INTEGER DEFAULT 0);"};
    }

    /**
     * Upgrades reuse the creation statement, so a missing table is created but the columns of an
     * existing table are left as they are.
     */
    @Override public String[] getSQLUpdateStatements(final int oldVersion,
        final int newVersion) {
        return getSQLCreationStatement();
    }

    @Override public String[] getSQLIndexesCreationStatements() {
        return GalleryPicturesIndexes.SQL_STATEMENTS;
    }

    /**
     * Each of these overrides casts its argument, so passing anything other than a
     * GalleryPictureContent throws ClassCastException.
     */
    @Override public ContentValues toContentValues(final Object object) {
        return buildContentValues((GalleryPictureContent) object);
    }

    /**
     * Every table column is written, including id, so updateContent rewrites the whole row from
     * the model, not just the fields that changed.
     */
    public ContentValues buildContentValues(final GalleryPictureContent model) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", model.id);
        contentValues.put("gallery_id", model.galleryId);
        contentValues.put("path", model.path);
        contentValues.put("thumbnail_path", model.thumbnailPath);
        contentValues.put("title", model.title);
        contentValues.put("latitude", model.latitude);
        contentValues.put("longitude", model.longitude);
        contentValues.put("width", model.width);
        contentValues.put("height", model.height);
        contentValues.put("date", model.date);
        contentValues.put("city_name", model.cityName);
        contentValues.put("zone_name", model.zoneName);
        contentValues.put("country_name", model.countryName);
        contentValues.put("city_id", model.cityId);
        contentValues.put("zone_id", model.zoneId);
        contentValues.put("country_id", model.countryId);
        contentValues.put("album_id", model.albumId);
        contentValues.put("poi_cluster_id", model.poiClusterId);
        contentValues.put("selected", model.selected);
        contentValues.put("starred", model.starred);
        contentValues.put("published", model.published);
        contentValues.put("is_my_city", model.isMyCity);
        contentValues.put("faces_processed", model.facesProcessed);
        contentValues.put("have_faces", model.haveFaces);
        contentValues.put("metadata_sended", model.sendedMetadata);

        return contentValues;
    }

    @Override public Object getFromParams(final String[] params) {
        return findById(params);
    }

    @Override public Object fromCursor(final Cursor cursor, final Object object) {
        return readFromCursor(cursor, (GalleryPictureContent) object);
    }

    @Override public void save(final Object object) {
        insertContent((GalleryPictureContent) object);
    }

    @Override public void update(final Object object) {
        updateContent((GalleryPictureContent) object);
    }

    @Override public void delete(final Object object) {
        deleteContent((GalleryPictureContent) object);
    }

    public GalleryPictureContent findById(String...params) {
        GalleryPictureContent model = new GalleryPictureContent();
        // Only the first parameter is used as the id; an empty array throws
        // ArrayIndexOutOfBoundsException.
        String ref = params[0];
        Cursor query = dbHelper.rawQuery(
            "SELECT * FROM gallery_pictures WHERE id=?", new String[] {ref});

        if (query != null) {
            // When no row matches, the blank model is returned.
            if (query.moveToFirst()) {
                model = readFromCursor(query, model);
            }
            query.close();
        }
        dbHelper.release();
        return model;
    }

    public void insertContent(GalleryPictureContent model) {
        ContentValues values = buildContentValues(model);
        // The helper is released after the write, as in updateContent and deleteContent.
        dbHelper.getDatabase().insert("gallery_pictures", null, values);
        dbHelper.release();
    }

    public void updateContent(GalleryPictureContent model) {
        ContentValues values = buildContentValues(model);
        // The row is matched by the model's id, so a model whose id matches no row changes
        // nothing.
        dbHelper.getDatabase()
            .update("gallery_pictures", values, "id = ?",
                new String[] { String.valueOf(model.id) });
        dbHelper.release();
    }

    public void deleteContent(GalleryPictureContent model) {
        dbHelper.getDatabase()
            .delete("gallery_pictures", "id = ?",
                new String[] { String.valueOf(model.id) });
        dbHelper.release();
    }

    /**
     * Reads whichever row the cursor is on, so the caller must move it to a row first; a null
     * cursor returns the model unchanged. The cursor needs every table column, as SELECT * gives.
     */
    public GalleryPictureContent readFromCursor(Cursor cursor, GalleryPictureContent model) {
        if (cursor != null) {
            int columnId = cursor.getColumnIndex("id");
            int columnGalleryId = cursor.getColumnIndex("gallery_id");
            int columnPath = cursor.getColumnIndex("path");
            int columnThumbnailPath = cursor.getColumnIndex("thumbnail_path");
            int columnTitle = cursor.getColumnIndex("title");
            int columnLatitude = cursor.getColumnIndex("latitude");
            int columnLongitude = cursor.getColumnIndex("longitude");
            int columnWidth = cursor.getColumnIndex("width");
            int columnHeight = cursor.getColumnIndex("height");
            int columnDate = cursor.getColumnIndex("date");
            int columnCityName = cursor.getColumnIndex("city_name");
            int columnZoneName = cursor.getColumnIndex("zone_name");
            int columnCountryName = cursor.getColumnIndex("country_name");
            int columnCityId = cursor.getColumnIndex("city_id");
            int columnZoneId = cursor.getColumnIndex("zone_id");
            int columnCountryId = cursor.getColumnIndex("country_id");
            int columnAlbumId = cursor.getColumnIndex("album_id");
            int columnPoiClusterId = cursor.getColumnIndex("poi_cluster_id");
            int columnSelected = cursor.getColumnIndex("selected");
            int columnStarred = cursor.getColumnIndex("starred");
            int columnPublished = cursor.getColumnIndex("published");
            int columnIsMyCity = cursor.getColumnIndex("is_my_city");
            int columnFacesProcessed = cursor.getColumnIndex("faces_processed");
            int columnHaveFaces = cursor.getColumnIndex("have_faces");
            int columnSendedMetadata = cursor.getColumnIndex("metadata_sended");

            // The model passed in is filled in place and also returned, so callers can pass a
            // fresh model or reuse one.
            model.id = cursor.getInt(columnId);
            model.galleryId = cursor.getInt(columnGalleryId);
            model.path = cursor.getString(columnPath);
            model.thumbnailPath = cursor.getString(columnThumbnailPath);
            model.title = cursor.getString(columnTitle);
            model.latitude = cursor.getDouble(columnLatitude);
            model.longitude = cursor.getDouble(columnLongitude);
            model.width = cursor.getInt(columnWidth);
            model.height = cursor.getInt(columnHeight);
            model.date = cursor.getInt(columnDate);
            model.cityName = cursor.getString(columnCityName);
            model.zoneName = cursor.getString(columnZoneName);
            model.countryName = cursor.getString(columnCountryName);
            model.cityId = cursor.getInt(columnCityId);
            model.zoneId = cursor.getInt(columnZoneId);
            model.countryId = cursor.getInt(columnCountryId);
            model.albumId = cursor.getInt(columnAlbumId);
            model.poiClusterId = cursor.getInt(columnPoiClusterId);
            model.selected = cursor.getInt(columnSelected);
            model.starred = cursor.getInt(columnStarred);
            model.published = cursor.getInt(columnPublished);
            model.isMyCity = cursor.getInt(columnIsMyCity);
            model.facesProcessed = cursor.getInt(columnFacesProcessed);
            model.haveFaces = cursor.getInt(columnHaveFaces);
            model.sendedMetadata = cursor.getInt(columnSendedMetadata);
        }

        return model;
    }

    public int countUnsentMetadata() {

        String q = "SELECT COUNT(*) FROM gallery_pictures WHERE metadata_sended=0";
        Cursor query = dbHelper.rawQuery(q, null);
        int numMetadata = 0;

        if (query != null) {
            // COUNT(*) always yields exactly one row, so moveToFirst succeeds and the result is 0
            // when every row is sent.
            query.moveToFirst();
            numMetadata = query.getInt(0);
            query.close();
        }

        return numMetadata;
    }

    /**
     * Returns at most 100 unsent rows in no fixed order. Rows stay unsent, and so can appear in
     * later batches, until updateMetadataSent marks them.
     */
    public ArrayList<PicturesMetadataContent> getUnsentMetadataBatch() {
        ArrayList<PicturesMetadataContent>  metadata = new ArrayList<PicturesMetadataContent>();
        Cursor query = dbHelper.rawQuery("SELECT `gallery_id`,`latitude`,`longitude`,`date` FROM gallery_pictures WHERE `metadata_sended`=0 LIMIT 100", null);

        if (query != null) {
            if (query.getCount() > 0) {
                while (query.moveToNext()) {
                    // The cursor holds only gallery_id, latitude, longitude and date, so
                    // PicturesMetadataContent reads its fields from those four columns.
                    PicturesMetadataContent pictureMetadata = PicturesMetadataContent.getByCursor(query);
                    metadata.add(pictureMetadata);
                }
            }
            query.close();
        }

        return metadata;
    }

    /**
     * Same as getUnsentMetadataBatch but with no row limit.
     */
    public ArrayList<PicturesMetadataContent> getUnsentMetadata() {
        ArrayList<PicturesMetadataContent>  metadata = new ArrayList<PicturesMetadataContent>();
        Cursor query = dbHelper.rawQuery("SELECT `gallery_id`,`latitude`,`longitude`,`date` FROM gallery_pictures WHERE `metadata_sended`=0", null);

        if (query != null) {
            if (query.getCount() > 0) {
                while (query.moveToNext()) {
                    PicturesMetadataContent pictureMetadata = PicturesMetadataContent.getByCursor(query);
                    metadata.add(pictureMetadata);
                }
            }
            query.close();
        }

        return metadata;
    }

    /**
     * Returns every row whose flag equals 1; rows holding any other value appear in neither this
     * list nor the unsent lists.
     */
    public ArrayList<PicturesMetadataContent> getSentMetadata() {
        ArrayList<PicturesMetadataContent>  metadata = new ArrayList<PicturesMetadataContent>();
        Cursor query = dbHelper.rawQuery("SELECT `gallery_id`,`latitude`,`longitude`,`date` FROM gallery_pictures WHERE `metadata_sended`=1", null);

        if (query != null) {
            if (query.getCount() > 0) {
                while (query.moveToNext()) {
                    PicturesMetadataContent pictureMetadata = PicturesMetadataContent.getByCursor(query);
                    metadata.add(pictureMetadata);
                }
            }
            query.close();
        }

        return metadata;
    }

    /**
     * All flag updates commit together in one transaction; a null list does nothing and an empty
     * list commits an empty transaction.
     */
    public void updateMetadataSent(ArrayList<PicturesMetadataContent> metadata,
        boolean sendedMetadata) {
        if (metadata != null) {
            dbHelper.getDatabase().beginTransaction();

            // The string is stored in an INTEGER column, where SQLite's column affinity turns it
            // into the number 1 or 0.
            final String metadataSended = sendedMetadata ? "1" : "0";

            try {
                for (PicturesMetadataContent meta : metadata) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("metadata_sended", metadataSended);
                    // Each entry matches rows by gallery_id against its ref field, not its id
                    // field.
                    dbHelper.getDatabase()
                        .update("gallery_pictures", contentValues,
                            "gallery_id=" + meta.ref, null);
                }

                dbHelper.getDatabase().setTransactionSuccessful();
            } finally {
                // If any update throws, the transaction ends without having been marked
                // successful, so none of the flag changes are kept.
                dbHelper.getDatabase().endTransaction();
            }
        }
    }

    /**
     * Adds each entry as a new row, or refreshes the row that already holds its gallery_id or
     * path. Any exception is logged and ends the transaction before it is marked successful, so
     * the whole batch is rolled back. For example, two new entries and one known entry log
     * "inserted:updated -> 2:1".
     */
    public void insertOrUpdatePictures(ArrayList<PicturesMetadataContent> metadata) {
        int inserted = 0;
        int updated = 0;

        SQLiteDatabase db = dbHelper.getDatabase();
        try {
            db.beginTransaction();

            for (PicturesMetadataContent meta : metadata) {
                ContentValues contentValues = buildMetadataValues(meta);
                // With CONFLICT_IGNORE, a clash on the unique gallery_id or path columns returns
                // -1 instead of throwing.
                long result =
                    db.insertWithOnConflict("gallery_pictures", null, contentValues,
                        SQLiteDatabase.CONFLICT_IGNORE);
                // insert was ignored because the row already exists, so update it instead
                if (result < 0) {
                    // Only the six columns set by buildMetadataValues are overwritten, so city,
                    // zone, selection and face data on the existing row stay as they were.
                    db.update("gallery_pictures", contentValues, "gallery_id=?",
                        new String[] { String.valueOf(meta.id) });
                    updated++;
                } else {
                    inserted++;
                }
            }

            db.setTransactionSuccessful();
        } catch (Exception exception) {
            // A null list also ends here, since its NullPointerException is caught like any other
            // failure.
            ErrorLogger.logException(exception);
        } finally {
            db.endTransaction();
            // The counts are logged even after a rollback, so they tell how far the loop got, not
            // what was saved.
            Log.e(TAG, "inserted:updated -> " + inserted + ":" + updated);
        }
    }

    /**
     * On insert, every column not set here takes its table default (selected 1, starred 0,
     * metadata_sended 0, poi_cluster_id 0) or NULL.
     */
    @NonNull private ContentValues buildMetadataValues(final PicturesMetadataContent meta) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("path", meta.path);
        contentValues.put("title", meta.title);
        contentValues.put("latitude", meta.lat);
        contentValues.put("longitude", meta.lon);
        contentValues.put("date", meta.time);
        contentValues.put("gallery_id", meta.id);

        return contentValues;
    }

    /**
     * Returns an empty string when no row has this gallery_id; LIMIT 1 means the loop runs at most
     * once.
     */
    public String getPathByGalleryId(int galleryId) {
        GalleryPictureContent aux = new GalleryPictureContent();
        String path = "";
        String q =
            "SELECT path FROM gallery_pictures WHERE `gallery_id`= " + galleryId + " LIMIT 1";
        AppLog.logInfo(q);
        Cursor query = dbHelper.rawQuery(
            "SELECT * FROM gallery_pictures WHERE `gallery_id`= " + galleryId + " LIMIT 1", null);

        if (query != null) {
            if (query.getCount() > 0) {
                while (query.moveToNext()) {
                    // The full row is read into the throwaway model just to take its path.
                    path = readFromCursor(query, aux).path;
                }
            }
            query.close();
        }

        return path;
    }

    /**
     * Returns 0 when no row has this path. The path is bound as a query argument, so quotes in it
     * need no escaping.
     */
    public int getGalleryIdByPath(String path) {
        GalleryPictureContent aux = new GalleryPictureContent();
        int galleryId = 0;

        AppLog.logInfo(
            "SELECT gallery_id FROM gallery_pictures WHERE `path`= `" + path + "` LIMIT 1");

        Cursor query = dbHelper.rawQuery(
            "SELECT * FROM gallery_pictures WHERE `path`= ? LIMIT 1", new String[] {path});
        if (query != null) {
            if (query.getCount() > 0) {
                while (query.moveToNext()) {
                    galleryId = readFromCursor(query, aux).galleryId;
                }
            }
            query.close();
        }

        return galleryId;
    }

    /**
     * Returns one entry per non-empty image folder name, or an empty list when external storage is
     * not mounted.
     */
    public ArrayList<GalleryBucket> getGalleryBuckets() {
        String status = Environment.getExternalStorageState();
        ArrayList<GalleryBucket> buckets = new ArrayList<>();

        // Any other storage state, such as read-only or removed, skips the query entirely.
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            final String[] columns =
                { MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.DATE_MODIFIED,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME };

            // closes the selection's parenthesis early to append a GROUP BY clause
            String where = MediaStore.Images.Media.BUCKET_DISPLAY_NAME + "!='')" + " GROUP BY(" +
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME;

            final String orderBy = MediaStore.Images.Media._ID + " DESC";

            Cursor imagecursor = context.getContentResolver()
                .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, where, null, orderBy);

            if (imagecursor != null) {
                // Rows whose name is NULL never arrive here, because NULL != '' is not true in
                // SQL, so item.name is never null.
                while (imagecursor.moveToNext()) {
                    GalleryBucket item = new GalleryBucket();

                    // The bucket id is the _ID of one image in the group, not a separate folder
                    // id.
                    item.bucketId = imagecursor.getInt(
                        imagecursor.getColumnIndex(MediaStore.Images.Media._ID));

                    item.mainImagePath = imagecursor.getString(
                        imagecursor.getColumnIndex(MediaStore.Images.Media.DATA));

                    item.name = imagecursor.getString(
                        imagecursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));

                    // Names made only of spaces pass the SQL filter, so they are renamed here; for
                    // example "  " becomes "Camera".
                    if (item.name.trim().length() == 0) {
                        item.name = "Camera";
                    }

                    buckets.add(item);
                }
                imagecursor.close();
            }
        }

        return buckets;
    }

    /**
     * Returns the images whose file path contains the folder text, newest modified first, each
     * with GPS coordinates read from its EXIF data when they can be read.
     */
    public ArrayList<SimplePicture> getPicturesByFolder(String folder) {
        ArrayList<SimplePicture> pictures = new ArrayList<>();

        final String[] columns =
            { MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DATE_MODIFIED };

        // The pattern is %folder%, so a match can fall anywhere in the path, and % or _ inside
        // folder act as wildcards.
        String where = MediaStore.Images.Media.DATA + " like ?";

        String orderBy = MediaStore.Images.Media.DATE_MODIFIED + " DESC";

        Cursor imagecursor = context.getContentResolver()
            .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, where,
                new String[] { "%" + folder + "%" }, orderBy);

        if (imagecursor != null) {
            while (imagecursor.moveToNext()) {

                SimplePicture item = new SimplePicture();

                item.mainImagePath = imagecursor.getString(
                    imagecursor.getColumnIndex(MediaStore.Images.Media.DATA));

                item.isSelected = false;

                try {
                    // Opens each file to read its EXIF tags, so this loop does file I/O for every
                    // matching image.
                    ExifInterface exifInterface = new ExifInterface(item.mainImagePath);

                    String latitudeString = exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE);
                    String latitudeRef = exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF);
                    String longitudeString = exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE);
                    String longitudeRef = exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF);
                    // Latitude goes in the first and third argument slots and longitude in the
                    // second and fourth, with null in the others.
                    Float latitude = ExifGpsParser.getSignedCoordinate(latitudeString, null, latitudeRef, null);
                    Float longitude = ExifGpsParser.getSignedCoordinate(null, longitudeString, null, longitudeRef);

                    // String.valueOf on a null Float gives the text "null", not a null reference.
                    item.latitude = String.valueOf(latitude);
                    item.longitude = String.valueOf(longitude);
                } catch (IOException e) {
                    // On a read failure the picture is still added, with its coordinate fields
                    // left as they were.
                    ErrorLogger.logException(e);
                }

                pictures.add(item);
            }
            imagecursor.close();
        }

        return pictures;
    }
}
