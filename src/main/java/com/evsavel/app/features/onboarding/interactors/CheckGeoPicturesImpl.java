/*
 * Decides, on a background thread, whether the device's image library holds at least two geotagged
 * photos. run requests a media scan of external storage, and findGeoPictures then walks the
 * MediaStore image rows ordered by the DATA column. For each row it reads the columns, fills the
 * software and originalDate fields from a metadata cache or from the file's EXIF data, and tests
 * the row for coordinates and a capture time. The result goes to the callback on the main thread,
 * and a positive result is also saved in shared preferences.
 */
package com.evsavel.app.features.onboarding.interactors;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.evsavel.app.base.repository.datasource.PicturesMetadataDataSource;
import com.evsavel.app.model.PicturesMetadataContent;
import com.evsavel.app.utils.SharedPreferenceManager;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.AppInfoUtils;
import unnamed.AppLog;
import unnamed.CheckGeoPictures;
import unnamed.ErrorLogger;
import com.drew.metadata.exif.ExifIFD0Directory;
import com.drew.metadata.exif.ExifSubIFDDirectory;
import com.evsavel.app.utils.IntentUtils;
import com.evsavel.app.base.executor.MainThread;
import com.drew.metadata.Metadata;
import com.drew.metadata.MetadataException;
import com.drew.imaging.ImageMetadataReader;
import unnamed.ResultCallback;
import com.evsavel.app.base.executor.ThreadExecutor;

public class CheckGeoPicturesImpl implements CheckGeoPictures {

    @Inject
    ThreadExecutor threadExecutor;
    @Inject
    PicturesMetadataDataSource metadataSource;
    @Inject
    SharedPreferenceManager sharedPreferenceManager;
    @Inject
    @Named("ApplicationContext")
    Context applicationContext;
    @Inject
    MainThread mainThread;

    /**
     * Stored by execute; every path through run posts exactly one result or error to it.
     */
    private ResultCallback<Boolean> callback;
    /**
     * Set in the constructor to the external images content URI, which is the only table queried.
     */
    private Uri imagesUri;
    /**
     * Shared between cacheMetadata and hasGeoData: hasGeoData reads whatever value the last
     * cacheMetadata call left here, so the two must be called in that order for each row.
     */
    private String software = "";
    /**
     * Milliseconds taken from the EXIF date or parsed from the cache, or 0 when absent; it is
     * written to saveCache, but hasGeoData does not read it.
     */
    private long originalDate = 0;

    /**
     * Injected fields are still null at this point, because they are assigned after construction,
     * so the constructor must not use them.
     */
    public CheckGeoPicturesImpl() {
        imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public void execute(ResultCallback<Boolean> callback) {
        this.callback = callback;
        // Returns at once; the picture scan runs later on the executor's thread.
        threadExecutor.execute(this);
    }

    @Override
    public void run() {
        IntentUtils intentUtils = new IntentUtils(applicationContext);
        intentUtils.scanFile(Environment.getExternalStorageDirectory());

        // All three failure paths report error code 1, but only MetadataException is also sent to
        // ErrorLogger.
        try {
            findGeoPictures();
        } catch (MetadataException metadataException) {
            ErrorLogger.log(metadataException);
            AppLog.logError("METHOD_EXTRACT_METADATA Exception: " + metadataException.getMessage());
            mainThread.post(() -> callback.onError(1));
        } catch (OutOfMemoryError e) {
            AppLog.logError("METHOD_EXTRACT_METADATA OutOfMemoryError: " + e.getMessage());
            mainThread.post(() -> callback.onError(1));
        } catch (Exception e) {
            AppLog.logError("METHOD_EXTRACT_METADATA Exception: " + e.getMessage());
            mainThread.post(() -> callback.onError(1));
        }

    }

    private void findGeoPictures() throws MetadataException {
        Cursor cursor = applicationContext.getContentResolver().query(imagesUri,
                null, null, null, MediaStore.Images.Media.DATA);
        int cursor_size = cursor.getCount();

        // metadataCache maps a file path to metadata saved earlier; saveCache collects the entries
        // parsed from files during this run, keyed by path.
        HashMap<String, PicturesMetadataContent> metadataCache = metadataSource.loadAllMetadata(applicationContext);
        HashMap<String, PicturesMetadataContent> saveCache = new HashMap<>();
        int geo_pictures = 0;
        // finded records whether true has already been posted, so that false is not posted as
        // well.
        boolean finded = false;

        if (cursor_size > 0) {
            for (int i = 0; i < cursor_size; i++) {
                cursor.moveToPosition(i);
                PicturesMetadataContent metadata = readPictureMetadata(cursor);
                // This must run before hasGeoData, because it sets the software field that
                // hasGeoData reads for this row.
                cacheMetadata(metadataCache, saveCache, metadata);
                if (hasGeoData(metadata)) {
                    geo_pictures++;
                    // Two qualifying pictures are needed. With rows A (geotagged), B (not) and C
                    // (geotagged), the count reaches 1 at A and 2 at C, which posts true and stops
                    // the loop; a library with only one geotagged picture ends with false.
                    if (geo_pictures > 1) {
                        finded = true;
                        // Only a positive result writes this preference; a false outcome leaves
                        // any earlier value in place.
                        sharedPreferenceManager.putValue("have_pictures_with_geo", true);
                        mainThread.post(() -> callback.onSuccess(true));
                        break;
                    }
                }
            }
            // Reached both after the break and after a full pass over the rows.
            cursor.close();

            if (!finded) {
                mainThread.post(() -> callback.onSuccess(false));
            }

        } else {
            mainThread.post(() -> callback.onSuccess(false));
        }
    }

    // Pictures whose software tag names both "post-processed" and "microsoft" are not counted
    private boolean hasGeoData(PicturesMetadataContent metadata) {
        // The coordinates must be non-empty and parse to a value other than 0, and the MediaStore
        // capture time must be non-zero. For example, lat "40.4", lon "-3.7" and time 1 pass,
        // while lat "0.0" fails. A non-numeric coordinate throws a NumberFormatException, which
        // run turns into error 1.
        return (software == null || !software.contains("post-processed") || !software.contains("microsoft"))
                && !TextUtils.isEmpty(metadata.lat) && Double.parseDouble(metadata.lat) != 0
                && !TextUtils.isEmpty(metadata.lon) && Double.parseDouble(metadata.lon) != 0
                && (metadata.time != 0);
    }

    /**
     * Reads the row the cursor currently points at, so the caller must have positioned it with
     * moveToPosition first.
     */
    private PicturesMetadataContent readPictureMetadata(Cursor cursor) {
        PicturesMetadataContent metadata = new PicturesMetadataContent();
        metadata.id = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID));
        metadata.path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
        metadata.title = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.TITLE));
        metadata.lat = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.LATITUDE));
        metadata.lon = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.LONGITUDE));
        // The WIDTH and HEIGHT columns are read only from Jelly Bean on; on older devices, width
        // and height are left unset.
        if (AppInfoUtils.getSdkVersion() >= Build.VERSION_CODES.JELLY_BEAN) {
            metadata.width = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.WIDTH));
            metadata.height = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT));
        }
        metadata.time = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN));
        metadata.time_edited = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_MODIFIED));
        return metadata;
    }

    /**
     * On a cache hit it copies software and originalDate from the cached entry without opening the
     * file. On a miss it parses the file's metadata, sets both fields from it, and records them in
     * saveCache under the file's path.
     */
    private void cacheMetadata(HashMap<String, PicturesMetadataContent> cache,
                                                   HashMap<String, PicturesMetadataContent> saveCache,
                                                   PicturesMetadataContent metadata) {
        if (cache.containsKey(metadata.path)) {
            software = cache.get(metadata.path).software;
            // An empty cached date string means 0; for example, "1500" gives 1500 and "" gives 0.
            // A non-numeric string would throw a NumberFormatException up to run.
            originalDate = (cache.get(metadata.path).originalDate.length() != 0) ? Long.parseLong(cache.get(metadata.path).originalDate) : 0;
        } else {
            PicturesMetadataContent new_metadata = new PicturesMetadataContent();
            InputStream inputStream = null;
            try {
                inputStream = new FileInputStream(new File(metadata.path));
                BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
                Metadata meta = ImageMetadataReader.readMetadata(bufferedInputStream);

                // getFirstDirectoryOfType returns null when the file has no such directory, and
                // the NullPointerException that follows is handled by the catch below.
                software = meta.getFirstDirectoryOfType(ExifIFD0Directory.class).getString(305);

                ExifSubIFDDirectory exif_directory = meta.getFirstDirectoryOfType(ExifSubIFDDirectory.class);
                // A missing date gives 0; otherwise the value is the date's millisecond time.
                originalDate = (exif_directory.getDate(36867) != null) ? exif_directory.getDate(36867).getTime() : 0;

                new_metadata.path = metadata.path;
                // A missing software tag is stored as "" and a missing date as "0", so a later
                // cache hit reads the date back as 0. A date of 1500 is stored as "1500".
                new_metadata.software = (software == null) ? "" : software;
                new_metadata.originalDate = ((originalDate != 0) ? "" + originalDate : "0");
                saveCache.put(new_metadata.path, new_metadata);

                // The streams are closed here when parsing succeeds and in finally otherwise; when an
                // exception occurs software and originalDate keep the previous picture's values.
                inputStream.close();
                bufferedInputStream.close();

            } catch (Exception e) {
                // A failure on one file is only logged, and the scan continues; if it happens
                // before the put, the file gets no saveCache entry.
                AppLog.logInfo("manageMetadata path(" + new_metadata.path + " ): " + e.getMessage());
            } catch (OutOfMemoryError e) {
                // OutOfMemoryError is not an Exception, so it is caught separately to keep one
                // oversized image from ending the scan.
                AppLog.logInfo("manageMetadata OutOfMemoryError: " + e.getMessage());
            } finally {
                // inputStream stays null when opening the file failed, for example when it is
                // missing. Closing a stream that is already closed has no effect under the
                // Closeable contract, and any IOException here is ignored.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
    }


}
