package com.evsavel.app.ui.sharing_app

import android.app.IntentService
import android.content.Intent
import android.os.Build
import android.os.Looper
import android.text.TextUtils
import com.evsavel.app.EvsavelApplication
import com.evsavel.app.base.repository.datasource.GalleryPicturesDataSource
import com.evsavel.app.base.repository.datasource.TripsDataSource
import com.evsavel.app.model.PicturesMetadataContent
import com.evsavel.app.model.apirequests.PicturesMetadataParams
import com.evsavel.app.model.apiresults.getuser.GetUserData
import com.evsavel.app.requests.ApiRequestsV2
import com.evsavel.app.utils.SharedPreferenceManager
import javax.inject.Inject
import java.util.concurrent.Semaphore
import com.evsavel.app.data.ApiException
import org.greenrobot.eventbus.EventBus as AppEventBus
import unnamed.ErrorLogger
import com.evsavel.app.features.accounts.GetCurrentUserInteractor
import unnamed.Marker
import com.evsavel.app.utils.NetworkUtils
import unnamed.ForegroundNotification
import unnamed.PercentageCalculator
import com.evsavel.app.domain.permissions.PermissionDatasource
import unnamed.PicturesAlreadyRegisteredException
import unnamed.PositionHolder
import com.evsavel.app.ui.services.ServiceControl
import unnamed.Stub
import unnamed.ceilDiv

/**
 * IntentService that registers location metadata of unsent gallery pictures with the server, in
 * batches, reporting progress and errors on the app event bus.
 */
class RegisterMetadataService : IntentService(NAME) {
    companion object {
        const val NAME = "RegisterMetadataService"
    }

    @Inject lateinit var serviceControl: ServiceControl
    @Inject lateinit var galleryPicturesDataSource: GalleryPicturesDataSource
    @Inject lateinit var getUserInteractor: GetCurrentUserInteractor
    @Inject lateinit var tripsDataSource: TripsDataSource
    @Inject lateinit var preferenceManager: SharedPreferenceManager
    @Inject lateinit var permissionRepository: PermissionDatasource

    private val registrationDone = Semaphore(0)

    override fun onCreate() {
        super.onCreate()
        (applicationContext as EvsavelApplication).applicationObjectGraph.inject(this)
        startForeground()
    }

    private fun startForeground() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O a started background service must promote itself to foreground,
            // otherwise the system stops it; below O the call is skipped.
            startForeground(2, ForegroundNotification.create(this))
        }
    }

    override fun onHandleIntent(intent: Intent?) {
        // Only method 1 does any work; other values, or a missing "method" extra (read as 0),
        // leave the intent unhandled.
        val method = intent?.extras?.getInt("method")

        if (method == 1) {
            if (permissionRepository.isPermissionGranted()) {
                getUserInteractor.setUserDataListener(object : GetCurrentUserInteractor.UserDataListener {
                    override fun onSuccess(user: GetUserData) {
                        // Registration runs on a new thread; onHandleIntent waits for it to end
                        // before returning, when it runs on the service's worker thread.
                        registerMetadataAsync(user.user.id)
                    }

                    override fun onFailure() {
                        // An empty string comes back when no fake id has been stored yet, which
                        // registerMetadataAsync treats as a request to fetch one.
                        val fakeUserId = preferenceManager.read("fake_user_id", "")
                        registerMetadataAsync(fakeUserId)
                    }
                })
                // The user comes through the main thread, so only another thread can wait for it.
                if (Looper.myLooper() != Looper.getMainLooper()) registrationDone.acquire()
            }
        }

    }

    private fun registerMetadataAsync(id : String) = object : Thread() {
        override fun run() {
            try {
                // With no user id, a fake id is fetched from the server and stored so later runs reuse
                // it; if fetching fails, registration goes on with the empty id.
                if (id.isEmpty()) {
                    try {
                        val fakeId = ApiRequestsV2.getFakeUserId(applicationContext)
                        preferenceManager.write("fake_user_id", fakeId)
                        registerMetadata(fakeId)
                    } catch (e : ApiException) {
                        registerMetadata(id)
                    }
                } else {
                    registerMetadata(id)
                }
            } finally {
                registrationDone.release()
            }
        }
    }.start()

    //================================================================================
    // Private methods
    //================================================================================

    private fun registerMetadata(userId: String) {
        val totalPicturesToRegister = galleryPicturesDataSource.getUnsentMetadata()
        val picturesTotal = galleryPicturesDataSource.countUnsentMetadata()
        // Progress is counted in sets of 100, e.g. 250 unsent pictures give 3 sets.
        val sets = ceilDiv(picturesTotal, 100)
        var nSets = 0

        if (picturesTotal > 0) {
            try {
                val initCameraResult = ApiRequestsV2.initCameraProcess(applicationContext, userId)

                if (!TextUtils.isEmpty(initCameraResult.reference)) {
                    tripsDataSource.saveCameraProcessData(initCameraResult)
                    val reference = initCameraResult.reference
                    var allOk = false
                    var picturesBatchToRegister = galleryPicturesDataSource.unsentMetadataBatch

                    // Each pass re-reads the unregistered photos after marking the last batch
                    // sent, so the loop ends once the source reports none left.
                    while (picturesBatchToRegister.isNotEmpty()){
                        val locationsData = generateRequestParamsFromPictures(picturesBatchToRegister)
                        try {
                            ApiRequestsV2.registerCameraPhotos(applicationContext, locationsData, reference)
                            allOk = true
                            nSets++
                            galleryPicturesDataSource.updateMetadataSent(picturesBatchToRegister, true)
                            notifyPictureSetUploaded(sets, nSets)
                            picturesBatchToRegister = galleryPicturesDataSource.unsentMetadataBatch
                        } catch (e: PicturesAlreadyRegisteredException) {
                            preferenceManager.write("last_gallery_pictures_count", 0L)
                            onAlreadyRegisteredPhotos(reference, totalPicturesToRegister)
                            return
                        } catch (e: ApiException) {
                            onErrorRegisterPhotos(13, reference, totalPicturesToRegister)
                            // After any other API error the loop stops and the acknowledgement
                            // below is skipped, since the process was purged.
                            allOk = false
                            break
                        }
                    }

                    preferenceManager.write("reset_login_for_reset_process", false)
                    if (allOk) {
                        manageSuccessfullRegistration(reference, totalPicturesToRegister)
                    }
                } else {
                    // Code 12 means the process was never started, so onErrorRegisterPhotos
                    // neither purges nor resets metadata flags.
                    onErrorRegisterPhotos(12, null, totalPicturesToRegister)
                }
            } catch (e: ApiException) {
                ErrorLogger.logError(e)
                onErrorRegisterPhotos(12, null, totalPicturesToRegister)
            }
        } else {
            AppEventBus.getDefault().post(Stub())
        }
    }

    private fun manageSuccessfullRegistration(referenceId: String, totalPicturesToRegister: ArrayList<PicturesMetadataContent>) {
        try {
            ApiRequestsV2.setRegisterPicturesACK(applicationContext, referenceId)
            // "process_completed" is written false only after the acknowledgement succeeds; the
            // writes below run whether or not it did.
            preferenceManager.write("process_completed", false)
        } catch (e: ApiException) {
            onErrorRegisterPhotos(14, referenceId, totalPicturesToRegister)
        }

        preferenceManager.write("sharing_app_upload", 0L)
        preferenceManager.write("polling_task_running", 3L)
        // Stops the service through serviceControl once registration is acknowledged or has failed
        // at that step.
        serviceControl.stop()
    }

    private fun notifyPictureSetUploaded(totalSets: Int, currentSet: Int) {
        AppEventBus.getDefault().post(PercentageCalculator((currentSet),(totalSets)))
    }

    private fun onAlreadyRegisteredPhotos(referenceId: String, totalPicturesToRegister: ArrayList<PicturesMetadataContent> ) {
        try {
            ApiRequestsV2.purgeProcess(applicationContext, referenceId)
        } catch (purgeException: ApiException) {
            ErrorLogger.logError(purgeException)
        }

        // All pictures gathered at the start are marked unsent again, not only the batches already
        // sent.
        galleryPicturesDataSource.updateMetadataSent(totalPicturesToRegister, false)
        AppEventBus.getDefault().post(Marker())
    }

    private fun onErrorRegisterPhotos(error: Int, referenceId: String?, totalPicturesToRegister: ArrayList<PicturesMetadataContent>) {
        // For codes other than 12 a camera process exists, so it is purged, its stored data
        // cleared and the pictures marked unsent so a later run retries them.
        if (error != 12) {
            try {
                ApiRequestsV2.purgeProcess(applicationContext, referenceId)
            } catch (purgeException: ApiException) {
                ErrorLogger.logError(purgeException)
            }

            tripsDataSource.clearCameraProcessData()
            galleryPicturesDataSource.updateMetadataSent(totalPicturesToRegister, false)
        }

        // Without a connection, error 15 is reported instead of the given one
        if (!NetworkUtils.isConnected(applicationContext)) {
            AppEventBus.getDefault().post(PositionHolder(15))
        } else {
            AppEventBus.getDefault().post(PositionHolder(error))
        }
    }

    private fun generateRequestParamsFromPictures(picturesToRegister: List<PicturesMetadataContent>): ArrayList<PicturesMetadataParams> {
        // Time is sent as text; each picture maps to one params entry in the same order.
        return picturesToRegister.indices.asSequence().map { picturesToRegister[it] }.mapTo(ArrayList<PicturesMetadataParams>()) { PicturesMetadataParams(it.ref, it.lat, it.lon, it.time.toString()) }
    }
}
