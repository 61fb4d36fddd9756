/*
 * Runs an unbound Android service that polls for messages by trip reference, stores them and runs
 * each through the command runner, then reacts to completion, cancellation and receipt callbacks.
 * Start-up restores or resets a ProgressState from the "polling_status" preference. Most handlers
 * then change that object and write it back as Gson JSON, so the preference follows the in-memory
 * field. Long preferences such as "polling_task_running" and "sharing_app_upload" act as flags
 * that persist across restarts. EventBus events cancel executor work, reset in-process messages
 * and run pending ones again; a purge, missing process data or too many empty polls stop the
 * service.
 */
package com.evsavel.app.ui.sharing_app

import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import com.google.gson.Gson
import com.evsavel.app.EvsavelApplication
import com.evsavel.app.base.repository.datasource.GalleryPicturesDataSource
import com.evsavel.app.base.repository.datasource.PollingMessageDataSource
import com.evsavel.app.base.repository.datasource.TripsDataSource
import com.evsavel.app.model.ProgressState
import com.evsavel.app.model.apiresults.Message
import com.evsavel.app.model.viewmodel.AlbumTripItem
import com.evsavel.app.service.PollingNotifier
import com.evsavel.app.utils.SharedPreferenceManager
import javax.inject.Inject
import com.evsavel.app.data.ApiException
import unnamed.CountedToggle
import unnamed.ErrorLogger
import org.greenrobot.eventbus.EventBus
import unnamed.ForegroundNotification
import unnamed.CollectionUtils as ListUtils
import unnamed.MessageCallback
import unnamed.NameHolder
import unnamed.NotCameraProcessDataException
import unnamed.Placeholder
import com.evsavel.app.domain.permissions.PermissionDatasource
import com.evsavel.app.ui.sharing_app.PollingCommandRunner
import com.evsavel.app.ui.sharing_app.PollingTask
import unnamed.ResetUploadsEvent
import com.evsavel.app.ui.services.ServiceControl
import unnamed.StringValue
import org.greenrobot.eventbus.Subscribe
import com.evsavel.app.base.executor.ThreadExecutor
import unnamed.ToggleFlags
import com.evsavel.app.features.albums.mytrips.TripRenderer
import com.evsavel.app.data.accounts.UserAccountsRepository
import io.reactivex.functions.Consumer as ValueConsumer
import unnamed.IntValue
import com.evsavel.app.utils.NetworkUtils

/**
 * Implements MessageCallback so the command runner reports back through onMessageCompleted,
 * onMessageCancelled and onMessageReceived. The injected fields are filled in onCreate and can't
 * be used before it.
 */
class PollingService : Service, MessageCallback {
    @Inject lateinit var serviceControl: ServiceControl
    @Inject lateinit var pollingTask: PollingTask
    @Inject lateinit var pollingMessageDataSource: PollingMessageDataSource
    @Inject lateinit var notifier: PollingNotifier
    @Inject lateinit var executor: ThreadExecutor
    @Inject lateinit var sharedPreferenceManager: SharedPreferenceManager
    @Inject lateinit var tripRenderer: TripRenderer
    @Inject lateinit var permissionRepository: PermissionDatasource
    @Inject lateinit var tripsDataSource: TripsDataSource
    @Inject lateinit var userAccountsRepository: UserAccountsRepository
    @Inject lateinit var pollingCommandRunner: PollingCommandRunner
    @Inject lateinit var galleryPicturesDataSource: GalleryPicturesDataSource
    /**
     * Counts consecutive polls that brought no messages or an ApiException other than 462. It is
     * reset to 0 whenever a poll delivers messages.
     */
    private var emptyPollings: Int = 0
    /**
     * Sampled from NetworkUtils only in startPolling, so it holds the WiFi state from the last
     * start and not the current one.
     */
    private var isWiFIEnabled = true
    /**
     * Starts true, so original-upload progress isn't written into progressState until startPolling
     * clears it. The CountedToggle handler sets it true again.
     */
    private var isForcedPause = true
    /**
     * Lets purgeProcess run only once per service instance, however many 462 errors arrive.
     */
    private var isPurged = false
    /**
     * Assigned in onStartCommand, either from the saved JSON or as a fresh ProgressState(1, -1,
     * ""). It must be set before any handler that reads it runs.
     */
    private lateinit var progressState: ProgressState
    /**
     * Set by a "trip_ready" message and checked when the process completes for a user who isn't
     * logged in.
     */
    private var firstTripReceived = false


    constructor()

    /**
     * The stored message is deleted first, so counts taken by the handlers below no longer include
     * it. Messages of unlisted types are only deleted.
     */
    override fun onMessageCompleted(message: Message) {
        pollingMessageDataSource.deleteMessage(message)
        when(message.type) {
            "upload_original" -> updateOriginalPicturesState(message)
            "upload_thumbnail" -> updateThumbsState()
            "process_completed" -> manageProcessComplete()
            "hometown_suggestions" -> updatePollingWithHometown()
            "trip_ready" -> firstTripReceived = true
        }
    }

    /**
     * Checks totalPictures on the ProgressState saved in preferences, not on the field. Polling is
     * always finished definitively (2). The state is set to 6, the upload flag to 3 and the
     * service stopped only when the saved total is 0.
     */
    private fun manageProcessComplete() {
        if (userAccountsRepository.isUserLogged().not()) {
            if (!firstTripReceived) notifier.postProcessingPicturesError()
        }
        val state = sharedPreferenceManager.getPreference<String>("polling_status","")
        val savedState: ProgressState = Gson().fromJson(state, ProgressState::class.java)

        finishPollingTask(true)
        if (savedState.totalPictures == 0) {
            progressState.setState(6)
            val gson = Gson()
            val json = gson.toJson(progressState)
            sharedPreferenceManager.savePreference("polling_status", json)
            notifier.postPollingState(false)
            sharedPreferenceManager.savePreference("sharing_app_upload", 3L)
            pollingTask.stop()
            finishService()
        }
    }

    /**
     * Restarts polling only when the flag is 1 or -1. A definitive finish (2) or a 0 leaves it
     * stopped.
     */
    private fun updatePollingWithHometown() {
        val pollingTaskRunning: Long = sharedPreferenceManager.getPreference<Long>("polling_task_running", 0L)
        if (pollingTaskRunning == 1L
                || pollingTaskRunning == -1L) {
            runPollingTask()
        }
    }

    private fun updateThumbsState() {
        progressState.setUploadThumbsState()
        val gson = Gson()
        val json = gson.toJson(progressState)
        sharedPreferenceManager.savePreference("polling_status", json)
        notifier.postProgressState(progressState)
    }

    /**
     * The remaining count is taken after onMessageCompleted deleted this message. For example,
     * with 3 originals stored, completing one posts 2 to the notifier.
     */
    private fun updateOriginalPicturesState(message: Message) {
        val content: Message.MessageContent = Gson().fromJson(message.json, Message.MessageContent::class.java)
        val remainingPictures: Int = pollingMessageDataSource.countUploadOriginals()
        notifier.updateOriginalCount(remainingPictures)

        // When no upload_original remains for the trip, the trip is marked READY_TO_PUBLISH and
        // the trip id is broadcast; a trip deleted while its original went up is left alone.
        if (!pollingMessageDataSource.hasUploadOriginal(content.tripId) && tripsDataSource.existsTrip(message.tripId)) {
            tripsDataSource.setTripState(message.tripId, AlbumTripItem.TripState.READY_TO_PUBLISH)
            val event = StringValue(message.tripId)
            EventBus.getDefault().post(event)
        }

        // While forced-paused, the notifier still gets the new count, but progressState keeps its
        // old upload numbers. The JSON is saved below either way.
        if (!isForcedPause) {
            progressState.setUploadOriginalState(remainingPictures, content.tripId)
            if (remainingPictures == 0) {
                sharedPreferenceManager.savePreference("sharing_app_upload", 3L)
                val gson = Gson()
                val json = gson.toJson(progressState)
                sharedPreferenceManager.savePreference("polling_status", json)

            }
            // Progress isn't posted for a trip that is already published.
            if (!tripsDataSource.isTripPublished(message.tripId)) {
                notifier.postProgressState(progressState)
            }
        }
        val gson = Gson()
        val json = gson.toJson(progressState)
        sharedPreferenceManager.savePreference("polling_status", json)

    }

    /**
     * Clears the in-process mark and counts the failure. If the upload flag is 1, the message is
     * also paused before it is stored. With MAX_FAILS at 3 and fails starting at 0, the message is
     * run again after its first and second failures, and the third ends retrying.
     */
    override fun onMessageCancelled(message: Message) {
        message.inProcess = 0
        message.fails = message.fails + 1
        if (sharedPreferenceManager.getPreference<Long>("sharing_app_upload", 0L) == 1L) {
            message.isPaused = true
        }
        pollingMessageDataSource.updateMessage(message)
        if (message.fails < Constants.MAX_FAILS) {
            executeMessage(message)
        } else {
            // A thumbnail that has used up its retries is retyped to remove_failed_thumb and
            // handed to the runner once; other types are simply left stored.
            if (message.type == "upload_thumbnail") {
                message.type = "remove_failed_thumb"
                pollingCommandRunner.runCommand(message, this, executor)
            }
        }
    }

    /**
     * Checks registration first, because it is reached from several paths (purge, timeout, missing
     * data, process completion, destroy) and may run more than once.
     */
    private fun finishService() {
        val eventBus = EventBus.getDefault()
        val isRegistered = eventBus.isRegistered(this)
        if (isRegistered) eventBus.unregister(this)
        stopSelf()
    }

    /**
     * A 0 flag becomes 1, so a later hometown_suggestions completion or startPolling still runs
     * polling. A definitive 2 is kept.
     */
    override fun onDestroy() {
        if (sharedPreferenceManager.getPreference<Long>("polling_task_running", 0L) == 0L) {
            sharedPreferenceManager.savePreference("polling_task_running", 1L)
        }
        pollingTask.stop()
        finishService()
        super.onDestroy()
    }

    /**
     * Injection must come before any injected field is used; every other entry point runs after
     * onCreate.
     */
    override fun onCreate() {
        super.onCreate()
        val application = getApplicationContext() as EvsavelApplication
        val appComponent = application.applicationObjectGraph
        appComponent.inject(this)
    }

    /**
     * Each trip the renderer reports is copied, stored as a new trip, and its id is posted as a
     * NameHolder event.
     */
    private fun initTripRenderer() {
        tripRenderer.setListener(object : TripRenderer.TripItemListener {
            override fun onTripReady(tripInfo: AlbumTripItem) {

                val newTripInfo = AlbumTripItem(tripInfo)
                saveUnprocessedTrip(newTripInfo)
            }
        })
    }

    private fun saveUnprocessedTrip(tripItem: AlbumTripItem) {
        tripsDataSource.saveNewTrip(tripItem.id, tripItem.statistics,
                tripItem.departureTime, tripItem.arrivalTime)
        val event = NameHolder(tripItem.id)
        EventBus.getDefault().post(event)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    private fun loadProgressState() {
        val state = sharedPreferenceManager.getPreference<String>("polling_status" , "")
        progressState = Gson().fromJson(state, ProgressState::class.java)
    }

    /**
     * Persists the fresh state, so the next start loads it instead of resetting again.
     */
    private fun resetProgressState() {
        progressState = ProgressState(1, -1, "")
        val gson = Gson()
        val json = gson.toJson(progressState)
        sharedPreferenceManager.savePreference("polling_status", json)
    }

    /**
     * On API 26 and above the service goes foreground first. Its id is the low 28 bits of the
     * current time, which keeps the Int non-negative. Without permissions nothing more happens,
     * and START_NOT_STICKY means the system won't recreate the service after killing it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (Build.VERSION.SDK_INT >= 26) {
            startForeground((System.currentTimeMillis() and 0xfffffff).toInt(),
                    ForegroundNotification.create(this))
        }

        if (permissionRepository.arePermissionsGranted()) {
            val state: String = sharedPreferenceManager.getPreference<String>("polling_status" , "")
            if (state.isEmpty()) {
                resetProgressState()
            } else {
                loadProgressState()
            }
            initTripRenderer()
            registerEventBus()

            // The data-source reads run on a new thread. Polling starts when unpaused messages
            // exist or the upload flag is 0.
            Thread(Runnable {
                // Set on every start, so startPolling resets in-process messages once after each
                // start and then clears the flag.
                sharedPreferenceManager.savePreference("is_first_pooling_run", true)
                val lastUpload = sharedPreferenceManager.getPreference<Long>("sharing_app_upload", 0L)
                val unpausedList = pollingMessageDataSource.loadUnpausedMessages()
                if (unpausedList.isNotEmpty() || lastUpload == 0L) {
                    startPolling()
                }
            }).start()
        }

        return Service.START_NOT_STICKY
    }

    /**
     * Stored pending messages run first. The polling task starts only when havePendingWifiMessages
     * returns false and polling wasn't finished definitively. With flag 2, progress is set to 6
     * and the upload flag to 3 instead.
     */
    private fun startPolling() {

        val isFirstRun = sharedPreferenceManager.getPreference<Boolean>("is_first_pooling_run", true)
        if (isFirstRun) {
            resetStartedMessages()
            sharedPreferenceManager.savePreference("is_first_pooling_run", false)
        }

        isWiFIEnabled = NetworkUtils.isWifiConnected(this)
        isForcedPause = false
        if (havePendingWifiMessages().not()) {
            val pollingTaskRunning: Long = sharedPreferenceManager.getPreference<Long>("polling_task_running", 1L)
            if (pollingTaskRunning != 2L) {
                runPollingTask()
            } else {
                sharedPreferenceManager.savePreference("sharing_app_upload", 3L)
                progressState.setState(6)
                val gson = Gson()
                val json = gson.toJson(progressState)
                sharedPreferenceManager.savePreference("polling_status", json)
            }
        }
    }

    /**
     * Each fetched batch goes to manageMessages. Without camera process data, the error is logged,
     * ServiceControl is notified and the service stops.
     */
    private fun runPollingTask() {
        try {
            val referenceId = tripsDataSource.cameraProcessData.reference
            pollingTask.startPollingTask(referenceId, object: ValueConsumer<ArrayList<Message>> {
                override fun accept(messages: ArrayList<Message>) {
                    manageMessages(messages)
                }
            })
        } catch (e: NotCameraProcessDataException) {
            ErrorLogger.log(e)
            serviceControl.notifyProcessDataMissing()
            finishService()
        }
    }

    /**
     * Messages are stored before they run, so completion can delete the stored row and
     * cancellation can update it. An ApiException with code 462 purges; any other error counts
     * like an empty poll.
     */
    private fun manageMessages(messages: ArrayList<Message>) {
        try {
            if (ListUtils.isNotEmpty(messages)) {
                emptyPollings = 0
                saveMessages(messages)
                executeMessages(messages)
            } else {
                scheduleRetry()
            }
        } catch (e: ApiException) {
            ErrorLogger.log(e)
            if (e.code == 462) {
                purgeProcess()
            } else {
                scheduleRetry()
            }
        }
    }

    /**
     * Marks the sent metadata as unsent, then clears polling_status and all stored messages before
     * notifying and stopping. The empty polling_status makes the next onStartCommand reset
     * progress.
     */
    private fun purgeProcess() {
        if (isPurged.not()) {
            isPurged = true
            val sentMetadatas = galleryPicturesDataSource.sentMetadata
            galleryPicturesDataSource.updateMetadataSent(sentMetadatas, false)
            sharedPreferenceManager.savePreference("polling_status", "")
            pollingMessageDataSource.deleteAll()

            serviceControl.notifyProcessPurged()
            finishTask()
            finishService()
        }
    }

    /**
     * Example: empty polls 1 to 60 only count. From 61 to 90, each empty poll stops and restarts
     * the polling task. The 91st finishes polling definitively and stops the service.
     */
    private fun scheduleRetry() {
        emptyPollings++
        retryPollingTask()
    }

    private fun retryPollingTask() {
        if (emptyPollings > 90) {
            finishPollingTask(true)
            finishService()
        } else if (emptyPollings > 60) {
            pollingTask.stop()
            val referenceId = tripsDataSource.getCameraProcessData().reference
            pollingTask.startPollingTask(referenceId, object: ValueConsumer<ArrayList<Message>> {
                override fun accept(messages: ArrayList<Message>) {
                    manageMessages(messages)
                }
            })
        }
    }

    /**
     * 2 blocks restarts in startPolling and updatePollingWithHometown. 1 lets
     * updatePollingWithHometown start polling again.
     */
    private fun finishPollingTask(isDefinitive: Boolean) {
        val pollingValue = if (isDefinitive) 2L else
            1L
        sharedPreferenceManager.savePreference("polling_task_running", pollingValue)
        finishTask()
    }

    private fun finishTask() {

        pollingTask.stop()
    }

    private fun saveMessages(messages: ArrayList<Message>) {
        for (i in messages.indices) {
            val message = messages[i]
            // Originals stay paused unless cloud upload is enabled for a logged user, and while
            // their trip is paused
            if (!(sharedPreferenceManager.getPreference<Boolean>("cloud_setting", true)
                            && userAccountsRepository.isUserLogged())) {
                if (message.type == "upload_original") message.isPaused = true
            }
            // The trip lookup decodes the message JSON for its tripId, and it is only reached for
            // upload_original messages.
            if (message.type == "upload_original" && tripsDataSource.getTripItem(Gson().fromJson(message.json,
                            Message.MessageContent::class.java).tripId).tripState == AlbumTripItem.TripState.PAUSED) message.isPaused = true
            pollingMessageDataSource.insertMessage(message)
        }
    }
    /**
     * Reached from the start thread and from EventBus handlers. It returns true only when pending
     * messages existed, were run, and the stored pending count is then 0 or less. An empty list
     * returns false, so startPolling goes on to poll.
     */
    @Synchronized
    private fun havePendingWifiMessages(): Boolean {
        val messages: ArrayList<Message> = pollingMessageDataSource.loadPendingMessages()
        if (messages.isEmpty()) return false
        if (isAnyMessageWifiBlocked(messages) && isWiFIEnabled.not()) return false
        executeMessages(messages)
        val pendingMessagesCount = pollingMessageDataSource.countPendingMessages()
        return pendingMessagesCount <= 0
    }

    private fun isAnyMessageWifiBlocked(messages: java.util.ArrayList<Message>): Boolean {
        if (isWiFIEnabled.not()) {
            for (index in messages.indices.asSequence().filter(UploadOriginalFilter(messages))) {
                return false
            }
        }
        return false
    }

    private fun executeMessages(messages: ArrayList<Message>) {
        for (message in messages) executeMessage(message)
    }

    private fun executeMessage(message: Message) {
        pollingCommandRunner.runCommand(message, this, executor)
    }

    /**
     * Messages still marked in-process, for example after executor work was cancelled, get
     * inProcess 0 and fails 0. They can then run again with a full MAX_FAILS budget.
     */
    private fun resetStartedMessages() {
        val messages = pollingMessageDataSource.loadInProcessMessages()
        for (i in messages.indices) {
            val message = messages[i]
            message.inProcess = 0
            message.fails = 0
            pollingMessageDataSource.updateMessage(message)
        }
    }

    /**
     * Registers at most once, since onStartCommand can run several times for one instance.
     */
    private fun registerEventBus() {
        if (EventBus.getDefault().isRegistered(this).not()) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Cancels executor work. When enabled, it sets the forced pause, upload flag 1 and state 7, so
     * messages cancelled while the flag is 1 are stored paused. In-process messages are reset and
     * pending ones run either way.
     */
    @Subscribe
    fun onEventBackgroundThread(event: CountedToggle) {
        executor.cancelAll()

        if (event.enabled == (true)) {
            isForcedPause = true
            notifier.postProgressState(progressState)
            sharedPreferenceManager.savePreference("sharing_app_upload", 1L)
            progressState.setState(7)
            val gson = Gson()
            val json = gson.toJson(progressState)
            sharedPreferenceManager.savePreference("polling_status", json)
        }
        resetStartedMessages()
        havePendingWifiMessages()
    }

    /**
     * When enabled, it clears the forced pause and sets upload flag 0 and state 2, then posts the
     * state. Otherwise it only resets messages. Pending messages run in both cases.
     */
    @Subscribe
    fun onEventBackgroundThread(event: ToggleFlags) {
        executor.cancelAll()
        if (event.enabled == (true)) {
            isForcedPause = false
            resetStartedMessages()
            sharedPreferenceManager.savePreference("sharing_app_upload", 0L)
            progressState.setState(2)
            val gson = Gson()
            val json = gson.toJson(progressState)
            sharedPreferenceManager.savePreference("polling_status", json)
            notifier.postProgressState(progressState)
        }
        else {
            resetStartedMessages()
        }
        havePendingWifiMessages()
    }

    /**
     * Cancels executor work, clears the forced pause and runs pending messages again from a reset
     * state.
     */
    @Subscribe
    fun onEventBackgroundThread(event: ResetUploadsEvent) {
        executor.cancelAll()
        resetStartedMessages()
        isForcedPause = false
        havePendingWifiMessages()
    }

    @Subscribe
    fun onEvent(event: Placeholder) {

        resetStartedMessages()
    }

    /**
     * Refreshes the original count after cancelling work. The deletion notice goes out only when
     * the upload flag is 0.
     */
    @Subscribe
    fun onEvent(event: IntValue) {
        executor.cancelAll()
        resetStartedMessages()
        notifier.updateOriginalCount(pollingMessageDataSource.countUploadOriginals())
        val isPaused: Long = sharedPreferenceManager.getPreference<Long>("sharing_app_upload", 0L)
        if (isPaused == 0L) {
            serviceControl.notifyElementsDeleted()
        }
    }

    /**
     * hometown_suggestions ends polling non-definitively (1), so its completion in
     * updatePollingWithHometown starts polling again.
     */
    override fun onMessageReceived(message: Message) {
        when (message.type) {
            "hometown_suggestions" -> finishPollingTask(false)
            "upload_original" -> handleUploadOriginal(message)
            "total_images_upload" -> saveTotalImagesUploadState(message)
        }
    }

    /**
     * Goes on to updateFailedUploadMessage when WiFi-only is off, or when it is on and WiFi was
     * connected at the last start.
     */
    private fun handleUploadOriginal(message: Message) {
        val constrainedAccess: Boolean = sharedPreferenceManager.getPreference<Boolean>("upload_only_with_wifi", true)!!
        val highVolumeEnabled: Boolean = sharedPreferenceManager.getPreference<Boolean>("cloud_setting", true)!!
        if (((constrainedAccess) && (isWiFIEnabled)) || ((constrainedAccess) == false)) {
            updateFailedUploadMessage(message, (highVolumeEnabled))
        }
        else if (isWiFIEnabled) {
            message.inProcess = 0
            pollingMessageDataSource.updateMessage(message)
        }
    }

    /**
     * Acts only for a user who isn't logged in. It clears the in-process mark, and if the cloud
     * setting is on or the message isn't paused, it stores the message and sets upload flag 4. It
     * moves progress to state 8 and posts it only once, while the state isn't 8 yet.
     */
    private fun updateFailedUploadMessage(message: Message, highVolumeEnabled: Boolean) {
        if (userAccountsRepository.isUserLogged().not()) {
            message.inProcess = 0
            if (highVolumeEnabled == true || message.isPaused == false) {
                pollingMessageDataSource.updateMessage(message)
                sharedPreferenceManager.savePreference("sharing_app_upload", 4L)
                if (progressState.state != 8) {
                    progressState.setState(8)
                    val gson = Gson()
                    val json = gson.toJson(progressState)
                    sharedPreferenceManager.savePreference("polling_status", json)
                    notifier.postProgressState(progressState)
                }
            }
        }
    }

    /**
     * The total is later read from the saved JSON by manageProcessComplete, where a total of 0
     * stops the service.
     */
    private fun saveTotalImagesUploadState(message: Message) {
        val totalImagesUploads: Message.TotalImagesUploadMessage = Gson().fromJson(message.json, Message.TotalImagesUploadMessage::class.java)
        val totalImages = totalImagesUploads.totalImages
        progressState.totalPictures = totalImages
        val gson = Gson()
        val json = gson.toJson(progressState)
        sharedPreferenceManager.savePreference("polling_status", json)
    }

    /**
     * Failures allowed per message before onMessageCancelled stops re-running it.
     */
    companion object Constants {
        const val MAX_FAILS = 3
    }



}
