/*
 * Scans the device's external image store for photos and records those that carry location and
 * capture-time metadata. On creation, the service is injected and, on Android O and later,
 * promoted to the foreground. Each intent checks storage permission, may request a storage scan,
 * and then walks the MediaStore cursor row by row. For each row it reads gallery columns and takes
 * EXIF software and original-date values from a cache or the file itself. It keeps only pictures
 * that pass location, time, software and size checks. The shared serviceControl.isRunning flag
 * stops passes from overlapping, progress percentages go out over EventBus, and results are handed
 * to the metadata and gallery data sources.
 */
package com.evsavel.app.ui.sharing_app

import android.Manifest
import android.app.IntentService
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.CursorIndexOutOfBoundsException
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.support.v4.content.ContextCompat
import android.text.TextUtils

import com.evsavel.app.EvsavelApplication
import com.evsavel.app.base.repository.datasource.GalleryPicturesDataSource
import com.evsavel.app.base.repository.datasource.PicturesMetadataDataSource
import com.evsavel.app.core.tracking.events.california.RegisterPicturesTrack
import com.evsavel.app.model.PicturesMetadataContent
import com.evsavel.app.utils.SharedPreferenceManager

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream

import javax.inject.Inject

import unnamed.AppInfoUtils
import unnamed.AppLog
import unnamed.ErrorLogger
import org.greenrobot.eventbus.EventBus
import com.drew.metadata.exif.ExifIFD0Directory
import com.drew.metadata.exif.ExifSubIFDDirectory
import unnamed.ForegroundNotification
import com.drew.imaging.ImageMetadataReader
import com.drew.imaging.ImageProcessingException
import com.evsavel.app.utils.IntentUtils
import unnamed.MutableIntHolder
import com.evsavel.app.domain.permissions.PermissionDatasource
import com.evsavel.app.ui.services.ServiceControl

/**
 * IntentService runs onHandleIntent for queued intents one at a time on a worker thread named by
 * NAME.
 */
internal class MetadataExtractorService : IntentService(NAME) {

    @Inject
    lateinit var permissionRepository: PermissionDatasource

    @Inject
    lateinit var picturesMetadataDataSource: PicturesMetadataDataSource

    @Inject
    lateinit var galleryPicturesDataSource: GalleryPicturesDataSource

    @Inject
    lateinit var sharedPreferenceManager: SharedPreferenceManager

    private val sourceUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    /**
     * Becomes true when the first geotagged row is seen and is never reset, so from then on
     * trackGeoPhotos takes neither branch for this service instance.
     */
    private var mIsDetectedGeoPhoto: Boolean = false
    /**
     * Row count saved after the last finished pass; a new pass runs only when the cursor holds
     * more rows than this.
     */
    private var lastGalleryPicturesCount: Int = 0
    /**
     * Scratch value for the current row, written by manageMetadata and read by
     * checkIfIsValidPicture, so manageMetadata must run first for each row.
     */
    private var software: String = ""
    /**
     * Scratch value for the current row; zero means no EXIF original date was found, and the
     * MediaStore date is kept.
     */
    private var originalDate: Long = 0L

    @Inject
    lateinit var serviceControl: ServiceControl

    /**
     * Accepted pictures, handed to the gallery data source at the end of a pass; nothing in this
     * class clears the list.
     */
    private val mPictures = ArrayList<PicturesMetadataContent>()

    override fun onCreate() {
        super.onCreate()
        (applicationContext as EvsavelApplication).applicationObjectGraph.inject(this)
        startForeground()
    }

    private fun startForeground() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(NOTIFICATION_ID, ForegroundNotification.create(this))
        }
    }

    override fun onHandleIntent(intent: Intent?) {
        if (checkPermissions()) {
            // A storage scan is requested only while no extraction is flagged as running.
            if (!serviceControl.isRunning) {
                IntentUtils(applicationContext).scanStorage(Environment.getExternalStorageDirectory())
            }
            try {
                extractMetadata()
            } catch (e: ImageProcessingException) {
                ErrorLogger.logException(e)
                AppLog.logError("METHOD_EXTRACT_METADATA Exception: ${e.message}")
            } catch (e: OutOfMemoryError) {
                AppLog.logError("METHOD_EXTRACT_METADATA OutOfMemoryError: ${e.message}")
            } finally {
                // Clears the flag even when extractMetadata throws, so a failed pass does not
                // block later intents.
                serviceControl.isRunning = false
            }
        }
    }

    private fun checkPermissions(): Boolean {
        // Both the runtime WRITE_EXTERNAL_STORAGE grant and the repository's storage check must
        // hold; the infix `and` evaluates both sides.
        return ContextCompat.checkSelfPermission(applicationContext!!, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .let {
                it == PackageManager.PERMISSION_GRANTED
            } and permissionRepository.hasStoragePermission()
    }

    private fun extractMetadata() {
        AppLog.logInfo("ReadingMetadataRunning? ${serviceControl.isRunning}")
        if (!serviceControl.isRunning) {
            serviceControl.isRunning = true
            // A null projection returns every column, with rows sorted by the datetaken column in
            // ascending order.
            val cursor = contentResolver.query(sourceUri, null, null, null, "datetaken")
            if (cursor != null) try {
                val cursorSize = cursor.count
                val cachedMetadata = picturesMetadataDataSource.loadAllMetadata(applicationContext)
                val newMetadataPendingToSave = HashMap<String, PicturesMetadataContent>()

                // The count is stored as a long and narrowed to an int for comparison.
                lastGalleryPicturesCount = sharedPreferenceManager.getLong("last_gallery_pictures_count", 0L).toInt()

                // Example: if the stored count is 120, a cursor with 120 rows skips the pass,
                // while one with 125 rows reprocesses all 125 rows, not only the 5 new ones.
                if (cursorSize > 0 && haveNewPictures(cursor)) {
                    val mutableIntHolder = MutableIntHolder()
                    for (i: Int in 0 until cursorSize) {
                        // Integer percentage, for example row 50 of 200 gives 25; the last row
                        // gives (n-1)*100/n, so 100 is never posted.
                        mutableIntHolder.value = i * 100 / cursorSize
                        EventBus.getDefault().post(mutableIntHolder)

                        cursor.moveToPosition(i)
                        val image = loadImageDataFromGallery(cursor)

                        if (image != null) {
                            trackGeoPhotos(cursorSize, i, image)
                            manageMetadata(cachedMetadata, newMetadataPendingToSave, image)
                            // A known EXIF original date replaces the MediaStore date taken.
                            if (originalDate != 0L) {
                                image.time = originalDate
                            }

                            if (checkIfIsValidPicture(image)) {
                                putImageInList(image)
                            }
                        }
                    }

                    if (!cursor.isClosed) {
                        // The count is saved only after the loop finishes, so an interrupted pass
                        // is repeated by the next intent.
                        sharedPreferenceManager.putLong("last_gallery_pictures_count", cursor.count.toLong())
                        cursor.close()
                    }

                    picturesMetadataDataSource.saveAllMetadata(newMetadataPendingToSave)
                    RegisterPicturesTrack(cursorSize, mPictures.size).send()

                    galleryPicturesDataSource.insertOrUpdatePictures(mPictures)
                }
            } finally {
                // Closes the cursor on early exit or when no pass ran.
                if (!cursor.isClosed) cursor.close()
            }
            serviceControl.isRunning = false
            // Reached only when this call set the flag itself.
            serviceControl.notifyFinished()
        }
    }

    private fun putImageInList(imageItem: PicturesMetadataContent) {
        val options = BitmapFactory.Options()
        // Reads only the image dimensions without decoding pixels; if decoding fails, the outWidth
        // and outHeight values fail the size check.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(imageItem.path, options)
        // Both sides must exceed 450 pixels, so a 1000x450 image is dropped.
        if (options.outWidth > 450 && options.outHeight > 450) {
            mPictures.add(imageItem)
        }
    }

    // Rejects only pictures whose software tag names both the post-processing tag and the Microsoft software
    private fun checkIfIsValidPicture(imageItem: PicturesMetadataContent) = (!software.contains(POST_PROCESSED_TAG) || !software.contains(MICROSOFT_SOFTWARE)) &&
            isValidLocationMetadata(imageItem.lat) && isValidLocationMetadata(imageItem.lon) && imageItem.time != 0L

    /**
     * lat and lon hold Double.toString output, so the "inf" check rejects infinite values and the
     * zero check rejects "0.0".
     */
    private fun isValidLocationMetadata(locationPoint: String): Boolean {
        return !TextUtils.isEmpty(locationPoint)
                && !locationPoint.contains("inf")
                && locationPoint.toDouble() != 0.0
    }

    private fun trackGeoPhotos(cursorSize: Int, index: Int, imageItem: PicturesMetadataContent) {
        // Records 1 for the first row whose latitude and longitude are both valid.
        if (!mIsDetectedGeoPhoto && isValidLocationMetadata(imageItem.lat) && isValidLocationMetadata(imageItem.lon)) {
            mIsDetectedGeoPhoto = true
            sharedPreferenceManager.putLong("have_photo_geo", 1)
            AppLog.logInfo("have_photo_geo : 1")
        } else if (!mIsDetectedGeoPhoto && index == cursorSize - 1 && imageItem.lat.toDouble() == 0.0 && imageItem.lon.toDouble() == 0.0) {
            sharedPreferenceManager.putLong("have_photo_geo", 0)
            AppLog.logInfo("have_photo_geo : 0")
        }
    }

    private fun loadImageDataFromGallery(cursor: Cursor): PicturesMetadataContent? {
        return try {
            PicturesMetadataContent().apply {
                id = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID))
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA))
                title = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.TITLE))
                // Coordinates are kept as strings and parsed back to doubles by the validity
                // checks.
                lat = cursor.getDouble(cursor.getColumnIndex(MediaStore.Images.Media.LATITUDE)).toString()
                lon = cursor.getDouble(cursor.getColumnIndex(MediaStore.Images.Media.LONGITUDE)).toString()
                if (AppInfoUtils.getSdkVersion() >= Build.VERSION_CODES.JELLY_BEAN) {
                    width = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.WIDTH))
                    height = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT))
                }
                time = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN))
                time_edited = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED))
            }
        } catch (e: CursorIndexOutOfBoundsException) {
            null
        }
    }

    private fun manageMetadata(cachedMetadata: HashMap<String, PicturesMetadataContent>, newMetadataPendingToSave: HashMap<String, PicturesMetadataContent>, imageItem: PicturesMetadataContent) {
        // On a cache hit the file is not read, and an empty cached originalDate maps to zero.
        if (cachedMetadata.containsKey(imageItem.path)) {
            software = cachedMetadata[imageItem.path]!!.software
            originalDate = if (cachedMetadata[imageItem.path]!!.originalDate.isEmpty())
                0L
            else
                cachedMetadata[imageItem.path]!!.originalDate.toLong()
        } else {
            val newImageMetadata = PicturesMetadataContent()
            // Resets the scratch values so a failed read does not carry over values from the
            // previous picture.
            software = ""
            originalDate = 0L
            var inputStream: FileInputStream? = null
            try {
                inputStream = FileInputStream(File(imageItem.path))
                val bis = BufferedInputStream(inputStream)
                val metadata = ImageMetadataReader.readMetadata(bis)
                val directory = metadata.getFirstDirectoryOfType(ExifIFD0Directory::class.java)
                software = directory.getString(ExifIFD0Directory.TAG_SOFTWARE)
                val subDir = metadata.getFirstDirectoryOfType(ExifSubIFDDirectory::class.java)
                originalDate = subDir.getDate(ExifSubIFDDirectory.TAG_DATETIME_ORIGINAL)?.time ?: 0L
                newImageMetadata.path = imageItem.path
                newImageMetadata.software = software
                // Stores "0" rather than an empty string, and a cache hit then reads it back as
                // zero.
                newImageMetadata.originalDate = if (originalDate == 0L) "0" else originalDate.toString()
                // The entry is queued only after every read succeeds, so a file that fails is read
                // again on the next pass.
                newMetadataPendingToSave[newImageMetadata.path] = newImageMetadata
                inputStream.close()
                bis.close()
            } catch (e: Exception) {
                AppLog.logInfo("manageMetadata path(${newImageMetadata.path} ): ${e.message}")
            } catch (e: OutOfMemoryError){
                AppLog.logInfo("manageMetadata OutOfMemoryError: ${e.message}")
            } finally {
                inputStream?.close()
            }

        }
    }

    /**
     * Nullable parameter; a null cursor counts as having no new pictures.
     */
    private fun haveNewPictures(cursor: Cursor?) =
        cursor != null && cursor.count > lastGalleryPicturesCount

    private companion object {
        const val MICROSOFT_SOFTWARE = "microsoft"
        const val NAME = "MetadataExtractorService"
        const val NOTIFICATION_ID = 1
        const val POST_PROCESSED_TAG = "post-processed"
    }
}
