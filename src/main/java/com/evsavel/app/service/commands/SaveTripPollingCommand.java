/*
 * Stores a newly finished trip locally when a polling message says it is ready. run parses the
 * trip id from the message, fetches the trip through the v2 API, saves it with an upload state
 * chosen from the preferences and the login status, and maps it into an AlbumTripItem. That item
 * is then announced on the EventBus, used to update stored messages, and handed to the revival
 * notification scheduler. setMessage and setCallback must be called before run.
 */
package com.evsavel.app.service.commands;

import android.content.Context;

import com.google.gson.Gson;
import com.evsavel.app.base.repository.datasource.GalleryPicturesDataSource;
import com.evsavel.app.base.repository.datasource.PollingMessageDataSource;
import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.core.notifications.base.SaveReviveTripNotifications;
import com.evsavel.app.model.apiresults.GetTripResult;
import com.evsavel.app.model.apiresults.Message;
import com.evsavel.app.model.viewmodel.AlbumTripItem;
import com.evsavel.app.model.viewmodel.Picture;
import com.evsavel.app.requests.ApiRequestsV2;
import com.evsavel.app.utils.SharedPreferenceManager;

import javax.inject.Inject;
import javax.inject.Named;

import com.evsavel.app.data.ApiException;
import unnamed.ErrorLogger;
import unnamed.MessageCallback;
import unnamed.NameHolder;
import org.greenrobot.eventbus.EventBus;
import unnamed.ModelConverter;
import com.evsavel.app.data.accounts.UserAccountsRepository;

public class SaveTripPollingCommand extends BasePollingCommand {


    @Inject
    TripsDataSource tripsDataSource;
    @Inject
    GalleryPicturesDataSource galleryPicturesDataSource;
    @Inject
    PollingMessageDataSource messageDataSource;
    @Inject
    @Named("ApplicationContext")
    Context applicationContext;
    @Inject
    SharedPreferenceManager sharedPreferenceManager;
    @Inject
    UserAccountsRepository userAccountsRepository;
    @Inject
    SaveReviveTripNotifications saveTripNotifications;

    private MessageCallback listener;
    private Message message;

    @Inject
    public SaveTripPollingCommand() {
    }

    @Override
    public void setCallback(MessageCallback listener) {
        this.listener = listener;
    }

    public void saveTrip() {

        Message.MessageContentTripReady tripReadyInfo = new Gson().fromJson(message.json, Message.MessageContentTripReady.class);

        try {
            GetTripResult tripResult = ApiRequestsV2.getTrip(applicationContext, tripReadyInfo.tripId);
            // The preference is a boolean but the result field is an int: true, also the default
            // when the key is missing, gives 1, and false gives 0.
            tripResult.isWiFiRequired = sharedPreferenceManager.getBoolean("upload_only_with_wifi", true) ? 1 : 0;
            AlbumTripItem.TripState tripState = null;
            // UPLOADING needs both the cloud setting (default true) and a logged-in account; for
            // example, cloud on but logged out gives PAUSED.
            if (sharedPreferenceManager.getBoolean("cloud_setting", true) && userAccountsRepository.isLoggedIn()) {
                tripState = AlbumTripItem.TripState.UPLOADING;
            } else {
                tripState = AlbumTripItem.TripState.PAUSED;
            }
            // The trip row is inserted first, and its state is then set using the id of that same
            // result.
            tripsDataSource.insertTripResult(tripResult);
            tripsDataSource.setTripState(tripResult.id, tripState);

            // Copies the matching fields of the result into a new AlbumTripItem; the fields below
            // are set by hand after the mapping.
            AlbumTripItem albumTripItem = new ModelConverter.Builder().from(GetTripResult.class).map(tripResult, AlbumTripItem.class);

            // localReference is parsed as an int gallery id to find the local file path; a
            // non-numeric value throws NumberFormatException, which the ApiException handler does
            // not catch.
            albumTripItem.setHeaderPic(new Picture(
                    galleryPicturesDataSource.getPathByGalleryId(Integer.parseInt(tripResult.backgroudPicture.localReference)),
                    tripResult.backgroudPicture.pictureOriginalUrl,
                    tripResult.backgroudPicture.pictureThumbnailUrl));
            albumTripItem.isOriginalDevice = tripResult.isOriginalDevice;
            albumTripItem.isPrivate = false;
            albumTripItem.tripState = tripState;

            // The trip id is posted on the default EventBus before the message store is updated
            // and the listener is called.
            EventBus.getDefault().post(new NameHolder(albumTripItem.id));

            messageDataSource.updateMessagesForTripState(albumTripItem);
            // Completion is reported before departureTime is parsed and the notification
            // scheduled, so an exception in those last steps leaves the message already completed.
            listener.onMessageCompleted(message);

            // The departure time comes as a string and is parsed to a long just before the item is
            // scheduled.
            albumTripItem.departureTime = Long.parseLong(tripResult.departureTime);

            saveTripNotifications.scheduleTripRevivalNotification(albumTripItem);

        } catch (ApiException e) {
            ErrorLogger.log(e);
            listener.onMessageCancelled(message);
        }
    }

    @Override
    public void setMessage(Message message) {
        this.message = message;
    }

    @Override
    public void run() {
        saveTrip();
    }
}
