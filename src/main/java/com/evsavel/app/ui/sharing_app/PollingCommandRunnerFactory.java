/*
 * Maps message-type strings to javax.inject Providers of command objects, filled once in the
 * injected constructor and only read afterwards. For each message, create looks up the type and
 * asks its Provider for a command, so a command's class is only constructed when a message of that
 * type arrives. The command is wrapped in a PollingCommand together with an option string. A type
 * with no entry gets an UnknownMessageCommand instead of failing. The caller must hand each
 * command its message and callback through setMessage and setCallback before running it.
 */
package com.evsavel.app.ui.sharing_app;

import com.evsavel.app.service.commands.BasePollingCommand;
import com.evsavel.app.service.commands.ChangeStarredPoiPicturePollingCommand;
import com.evsavel.app.service.commands.ChangeStarredTripPicturePollingCommand;
import com.evsavel.app.service.commands.ChangeTripNamePollingCommand;
import com.evsavel.app.service.commands.MergeTripsPollingCommand;
import com.evsavel.app.service.commands.MiddleTripImagesPollingCommand;
import com.evsavel.app.service.commands.MovePicturePollingCommand;
import com.evsavel.app.service.commands.ProcessCompletePollingCommand;
import com.evsavel.app.service.commands.PublishTripPollingCommand;
import com.evsavel.app.service.commands.RemovePicturePollingCommand;
import com.evsavel.app.service.commands.RemovePoiPollingCommand;
import com.evsavel.app.service.commands.RemoveTripPollingCommand;
import com.evsavel.app.service.commands.SaveTripPollingCommand;
import com.evsavel.app.service.commands.SelectHometownPollingCommand;
import com.evsavel.app.service.commands.SetGroupNamePollingCommand;
import com.evsavel.app.service.commands.SetPoiPollingCommand;
import com.evsavel.app.service.commands.StatisticsPollingCommand;
import com.evsavel.app.service.commands.TotalImagesPollingCommand;
import com.evsavel.app.service.commands.TripDatesPollingCommand;
import com.evsavel.app.service.commands.TripImagesPollingCommand;
import com.evsavel.app.service.commands.UploadOriginalPollingCommand;
import com.evsavel.app.service.commands.UploadThumbnailPollingCommand;
import com.evsavel.app.service.commands.WriteExperiencePollingCommand;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import unnamed.AppLog;
import unnamed.MessageCallback;
import unnamed.PollingCommand;
import com.evsavel.app.model.apiresults.Message;

/**
 * Gives, for a polled or queued message type, a freshly injected command to run it. Messages
 * from the server (trip_ready, upload_thumbnail, ...) and the ones the app queues itself when a
 * call fails offline (change_trip_title, delete_image, publish_trip, ...) share this table.
 * Uploads of originals run with the "upload" option, the rest with "default".
 */
public class PollingCommandRunnerFactory {

    /**
     * Keys are the exact type strings of the messages, and each key is put once. Since the map is
     * never written after the constructor, create can read it on any thread once construction is
     * done.
     */
    private final Map<String, Provider<? extends BasePollingCommand>> commands = new HashMap<>();

    /**
     * Each of the twenty-four Providers is stored under its message type. Adding a command means
     * adding a parameter here and a matching put, otherwise its type falls through to
     * UnknownMessageCommand.
     */
    @Inject
    public PollingCommandRunnerFactory(Provider<SaveTripPollingCommand> saveTrip,
                                       Provider<TripDatesPollingCommand> tripDates,
                                       Provider<TripImagesPollingCommand> tripImages,
                                       Provider<MiddleTripImagesPollingCommand> middleTripImages,
                                       Provider<StatisticsPollingCommand> statistics,
                                       Provider<UploadThumbnailPollingCommand> uploadThumbnail,
                                       Provider<UploadOriginalPollingCommand> uploadOriginal,
                                       Provider<ProcessCompletePollingCommand> processComplete,
                                       Provider<TotalImagesPollingCommand> totalImages,
                                       Provider<SelectHometownPollingCommand> selectHometown,
                                       Provider<MergeTripsPollingCommand> mergeTrips,
                                       Provider<RemoveThumbCommand> removeThumb,
                                       Provider<OriginalsUploadCompleteCommand> originalsUploadComplete,
                                       Provider<ChangeTripNamePollingCommand> changeTripName,
                                       Provider<RemoveTripPollingCommand> removeTrip,
                                       Provider<RemovePoiPollingCommand> removePoi,
                                       Provider<WriteExperiencePollingCommand> writeExperience,
                                       Provider<ChangeStarredTripPicturePollingCommand> starTripPicture,
                                       Provider<ChangeStarredPoiPicturePollingCommand> starPoiPicture,
                                       Provider<RemovePicturePollingCommand> removePicture,
                                       Provider<MovePicturePollingCommand> movePicture,
                                       Provider<PublishTripPollingCommand> publishTrip,
                                       Provider<SetPoiPollingCommand> setPoi,
                                       Provider<SetGroupNamePollingCommand> setGroupName) {
        commands.put("trip_ready", saveTrip);
        commands.put("trip_dates", tripDates);
        commands.put("trip_images", tripImages);
        commands.put("middle_trip_images", middleTripImages);
        commands.put("statistics", statistics);
        commands.put("upload_thumbnail", uploadThumbnail);
        commands.put("upload_original", uploadOriginal);
        commands.put("process_completed", processComplete);
        commands.put("total_images_upload", totalImages);
        commands.put("hometown_suggestions", selectHometown);
        commands.put("merge_trips", mergeTrips);
        commands.put("remove_failed_thumb", removeThumb);
        commands.put("upload_trip_originals_complete", originalsUploadComplete);
        commands.put("change_trip_title", changeTripName);
        commands.put("delete_trip", removeTrip);
        commands.put("delete_poi", removePoi);
        commands.put("write_experience", writeExperience);
        commands.put("feature_trip_picture", starTripPicture);
        commands.put("feature_poi_picture", starPoiPicture);
        commands.put("delete_image", removePicture);
        commands.put("move_image", movePicture);
        commands.put("publish_trip", publishTrip);
        commands.put("set_poi", setPoi);
        commands.put("set_group_name", setGroupName);
    }

    /**
     * For "upload_original", create returns the UploadOriginalPollingCommand's instance with
     * option "upload". For "trip_ready", it returns SaveTripPollingCommand's with "default". For
     * "foo", it returns an UnknownMessageCommand with "default".
     */
    public PollingCommand create(String type) {
        // HashMap accepts a null key, so a null type only misses here and does not throw.
        Provider<? extends BasePollingCommand> provider = commands.get(type);
        // A Provider is asked for its instance on every call, so two messages of one type each get
        // what the graph gives at that time.
        BasePollingCommand command = provider != null ? provider.get() : new UnknownMessageCommand();
        // The constant comes first in the equals call, so a null type yields false and the option
        // "default" without a NullPointerException.
        return new PollingCommand(command, "upload_original".equals(type) ? "upload" : "default");
    }

    /** A type with no command is cancelled, so the service gives up on it after its retries. */
    static final class UnknownMessageCommand extends BasePollingCommand {
        /**
         * The message and callback stay null until the caller sets them. run dereferences both, so
         * it must not be called before setMessage and setCallback.
         */
        private Message message;
        private MessageCallback callback;

        @Override
        public void setMessage(Message message) {
            this.message = message;
        }

        @Override
        public void setCallback(MessageCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            // The unmatched type is logged first, and the message is then reported cancelled
            // through the callback. The message itself is not otherwise touched.
            AppLog.logError("[polling] no command for message type " + message.type);
            callback.onMessageCancelled(message);
        }
    }
}
