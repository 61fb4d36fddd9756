/*
 * Wraps remote operations of the v2 server API in blocking static calls. Each call fills a request
 * object or a string map, serializes it with TextUtils2 into one "payload=..." string, and passes
 * that string to RetrofitUtils to build a new adapter. It then creates a controller interface from
 * the adapter and calls one endpoint, whose return value comes back directly. Endpoints that only
 * report success return an object with a data flag: a false flag becomes an UnknownServerException
 * carrying status 200. Most methods turn a RetrofitError into the exception built by
 * ApiErrorFactory from the HTTP status, or from 500 when no response arrived. The methods share no
 * state apart from constants, so they can be called in any order.
 */
package com.evsavel.app.requests;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.evsavel.app.R;
import com.evsavel.app.model.apirequests.ChangeTripNameRequestParams;
import com.evsavel.app.model.apirequests.DeletePictureRequestParams;
import com.evsavel.app.model.apirequests.DeletePoiRequestParams;
import com.evsavel.app.model.apirequests.DeleteTripRequestParams;
import com.evsavel.app.model.apirequests.GetSavedListsRequestParams;
import com.evsavel.app.model.apirequests.GetTripRequestParams;
import com.evsavel.app.model.apirequests.GetUserTripsRequestParams;
import com.evsavel.app.model.apirequests.MovePictureParams;
import com.evsavel.app.model.apirequests.NotifyPublishedRequestparams;
import com.evsavel.app.model.apirequests.PicturesMetadataParams;
import com.evsavel.app.model.apirequests.PublishTripRequestparams;
import com.evsavel.app.model.apirequests.PurgeProccessParams;
import com.evsavel.app.model.apirequests.RemovePictureRequestParams;
import com.evsavel.app.model.apirequests.SetGroupNameRequestParams;
import com.evsavel.app.model.apirequests.SetPoiRequestParams;
import com.evsavel.app.model.apirequests.StarPictureParams;
import com.evsavel.app.model.apirequests.StarPoiPictureParams;
import com.evsavel.app.model.apirequests.UploadThumbnailOriginalParams;
import com.evsavel.app.model.apirequests.WriteExperienceRequestParams;
import com.evsavel.app.model.apiresults.ChangeVisibilityResult;
import com.evsavel.app.model.apiresults.GetListResponse;
import com.evsavel.app.model.apiresults.GetPublishedTripResult;
import com.evsavel.app.model.apiresults.GetRelatedListResponse;
import com.evsavel.app.model.apiresults.GetSavedTripsResult;
import com.evsavel.app.model.apiresults.GetTripResult;
import com.evsavel.app.model.apiresults.GetUserTripsResult;
import com.evsavel.app.model.apiresults.InitCameraResult;
import com.evsavel.app.model.apiresults.ListsResult;
import com.evsavel.app.model.apiresults.MergeListResult;
import com.evsavel.app.model.apiresults.Message;
import com.evsavel.app.model.apiresults.MovePicturesResult;
import com.evsavel.app.model.apiresults.PreviewResult;
import com.evsavel.app.model.apiresults.RegisterPhotosObject;
import com.evsavel.app.model.apiresults.RegisterStatusResult;
import com.evsavel.app.model.apiresults.SavePoiResult;
import com.evsavel.app.model.apiresults.SubscribeListResult;
import com.evsavel.app.model.apiresults.TripCheckResult;
import com.evsavel.app.model.apiresults.UploadThumbnailOrOriginalResult;
import com.evsavel.app.requests.controller.ListController;
import com.evsavel.app.requests.controller.SharingAppController;
import com.evsavel.app.requests.controller.TripsController;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import retrofit.RetrofitError;
import retrofit.mime.TypedFile;

import unnamed.ApiErrorFactory;
import com.evsavel.app.data.ApiException;
import unnamed.ErrorLogger;
import unnamed.FileUtils;
import com.evsavel.app.features.profiles.user_trips.GetUserTrips;
import unnamed.TextUtils2;
import unnamed.UnknownServerException;
import unnamed.ValueProvider;
import unnamed.WriteException;

/**
 * Static helpers for the v2 API requests.
 */
public class ApiRequestsV2 {


    /**
     * Name of the single request parameter that carries the serialized payload. Some methods use
     * this constant and others write the same "payload" literal, so both forms produce the same
     * parameter name.
     */
    private static final String PAYLOAD_KEY = "payload";
    /**
     * Map key for the trip identifier. It is the same text as the "trip_id" literal that other
     * methods put into their maps, so the server gets one key name either way.
     */
    private static final String TRIP_ID_KEY = "trip_id";
    /**
     * Map key for the user identifier. It matches the "user_id" literal used elsewhere in this
     * class.
     */
    private static final String USER_ID_KEY = "user_id";

    /**
     * Message of the UnknownServerException raised when the HTTP exchange succeeds but the answer
     * reports failure. That covers a false data flag, a null id and a null result.
     */
    private static final String REQUEST_ERROR = "Operation could not be completed";

    /**
     * Opens a camera session on the server for this device. The payload always carries device_id
     * and carries user_id only when one is given, so an anonymous caller sends a map with a single
     * key. The call blocks until the server answers or the request fails.
     */
    public static InitCameraResult initCameraProcess(Context context, String userId) throws
            ApiException {

        HashMap<String, String> payload = new HashMap<>();
        // TextUtils.isEmpty is true for both null and "", so either one leaves the user_id key out
        // of the map rather than sending an empty value.
        if (!TextUtils.isEmpty(userId)) {
            payload.put("user_id", userId);
        }
        // ANDROID_ID from Settings.Secure identifies the device. getTrip, getPreviewTrip and the
        // saved-list calls read it in the same way, so the server sees one device identity across
        // calls.
        payload.put("device_id", Settings.Secure.getString(context
                        .getContentResolver(),
                Settings.Secure.ANDROID_ID));

        // A new adapter is built for every call, with the serialized map as its only payload
        // entry. create then returns a proxy of the controller interface, and calling a proxy
        // method sends the request.
        SharingAppController controller = RetrofitUtils
                .createAdapterForApiV2(context,
                new String[]{"payload=" + TextUtils2.serialize(payload)})
                .create(SharingAppController.class);

        try {
            return controller.initCameraProcess();
        } catch (RetrofitError e) {
            // Worked example: if the connection fails before any reply, getResponse is null and
            // the code falls back to 500, giving create(500, message). A server reply of 404 gives
            // create(404, message) instead. Every catch below repeats this mapping.
            int code = (e.getResponse() == null ? 500 : e.getResponse().getStatus
                    ());
            throw ApiErrorFactory.create(code, e.getMessage());

        }
    }

    /**
     * Acknowledges to the server the pictures registered under referenceId. The method returns
     * normally only when the response's data flag is true.
     */
    public static void setRegisterPicturesACK(Context context, String referenceId)
            throws ApiException {

        try {

            HashMap<String, String> payload = new HashMap<>();
            payload.put("reference_id", referenceId);

            SharingAppController controller = RetrofitUtils
                    .createAdapterForApiV2(context,
                            new String[]{"payload=" + TextUtils2.serialize(payload)})
                    .create(SharingAppController.class);


            // A false data flag counts as failure even though HTTP succeeded, so it is raised with
            // status 200. This exception is not a RetrofitError, so it passes the catch below
            // unchanged.
            if (!controller.setRegisterPicturesACK().data) {
                throw new UnknownServerException(REQUEST_ERROR, 200);
            }

        } catch (RetrofitError e) {
            int code = (e.getResponse() == null ? 500 : e.getResponse().getStatus
                    ());
            throw ApiErrorFactory.create(code, e.getMessage());

        }
    }

    /**
     * Sends the metadata list and reference_id together in one RegisterPhotosObject. The adapter
     * is built before the try block, so only errors raised by the endpoint call itself go through
     * the status mapping.
     */
    public static void registerCameraPhotos(Context context, ArrayList<PicturesMetadataParams>
            pictures, String reference_id) throws ApiException {

        RegisterPhotosObject photosObject = new RegisterPhotosObject();

        photosObject.pictures = pictures;
        photosObject.reference_id = reference_id;

        SharingAppController controller = RetrofitUtils
                .createAdapterForApiV2(context,
                        new String[]{"payload=" + TextUtils2.serialize(photosObject)})
                .create(SharingAppController.class);


        try {
            // The server confirms registration through the data flag; false is reported like any
            // other rejected operation.
            if (!controller.registerPhotos().data) {
                throw new UnknownServerException(REQUEST_ERROR, 200);
            }

        } catch (RetrofitError e) {
            int code = (e.getResponse() == null ? 500 : e.getResponse().getStatus
                    ());
            throw ApiErrorFactory.create(code, e.getMessage());

        }
    }

    /**
     * Asks the server to generate a user id and returns it. The adapter gets an empty payload
     * array because the endpoint takes no input from the caller.
     */
    public static String getFakeUserId(Context context) throws ApiException {
        try {

            SharingAppController controller = RetrofitUtils
                    .createAdapterForApiV2(context,
                            new String[]{})
                    .create(SharingAppController.class);

            String id = controller.generateFakeRealUser().id;

            // A response without an id is turned into an exception, so callers never receive null
            // from this method.
            if (id == null) {
                throw new UnknownServerException(REQUEST_ERROR, 200);
            }

            return id;

        } catch (RetrofitError e) {
            int code = (e.getResponse() == null ? 500 : e.getResponse().getStatus
                    ());
            throw ApiErrorFactory.create(code, e.getMessage());

        }

    }

    /**
     * Fetches the messages stored under reference_id. The list is returned exactly as parsed, with
     * no check for null or empty.
     */
    public static ArrayList<Message> getMessage(Context context, String reference_id) throws
            ApiException {
        try {

            HashMap<String, String> payload = new HashMap<>();
            payload.put("reference_id", reference_id);

            SharingAppController controller = RetrofitUtils
                    .createAdapterForApiV2(context,
                            new String[]{"payload=" + TextUtils2.serialize(payload)})
                    .create(SharingAppController.class);

            return controller.getMessage();

        } catch (RetrofitError e) {
            int code = (e.getResponse() == null ? 500 : e.getResponse().getStatus
                    ());
            throw ApiErrorFactory.create(code, e.getMessage());

        }

    }

    /**
     * Uploads the image at filePath as a multipart request for pictureId. The serialized params go
     * both into the adapter payload and as an explicit endpoint argument, together with the
     * http_language string resource.
     */
    public static UploadThumbnailOrOriginalResult uploadThumbnail(Context context, String
            filePath, String pictureId)
            throws FileNotFoundException, ApiException {

        try {
            UploadThumbnailOriginalParams params = new UploadThumbnailOriginalParams();
            params.pictureId = pictureId;
            // TypedFile only wraps the path; the file is opened when the request body is written.
            // A missing file therefore appears as a RetrofitError whose cause is
            // FileNotFoundException, not at this line.
            TypedFile image = new TypedFile("multipart/form-data", new File(filePath));

            SharingAppController controller = RetrofitUtils
                    .createMultipartAdapterForApiV2(context,
                            new String[]{"payload=" + TextUtils2.serialize(params)})
                    .create(SharingAppController.class);

            return controller.uploadThumbnail(image, TextUtils2.serialize(params), context.getString(R.string.http_language));

        } catch (RetrofitError e) {
            // That case is rethrown as a bare FileNotFoundException, so callers can tell a missing
            // local file apart from a server or network error. The original message and cause are
            // not carried over.
            if (e.getCause() instanceof FileNotFoundException) {
                throw new FileNotFoundException();
            } else {
                int code = (e.getResponse() == null ? 500 : e.getResponse().getStatus
                        ());
                throw ApiErrorFactory.create(code, e.getMessage());
            }
        }
    }

    /**
     * Follows the same flow as uploadThumbnail, but calls the uploadOriginal endpoint and keeps
     * the result in a local so it can log after the upload. A missing file is again reported as
     * FileNotFoundException, and every other RetrofitError is mapped through ApiErrorFactory.
     */
    public static UploadThumbnailOrOriginalResult uploadOriginal(Context context, String
            filePath,
                                                                 String pictureId)
            throws FileNotFoundException, ApiException {

        try {
            UploadThumbnailOriginalParams params = new UploadThumbnailOriginalParams();
            params.pictureId = pictureId;
            String[] payload = new String[]{"payload=" + TextUtils2.serialize(params)};
            TypedFile image = new TypedFile("multipart/form-data", new File(filePath));

            SharingAppController controller = RetrofitUtils
                    .createMultipartAdapterForApiV2(context, payload)
                    .create(SharingAppController.class);
            // Logs at error level under the tag UPLOAD_ORIG with the picture id, before and after
            // the blocking call. A start entry without a matching end entry marks an upload that
            // threw.
            Log.e("UPLOAD_ORIG", "saveAllLifecycleNotifications " + pictureId);
            UploadThumbnailOrOriginalResult result = controller.uploadOriginal(image, TextUtils2.serialize(params),
                    context.getString(R.string.http_language));
            Log.e("UPLOAD_ORIG", "end " + pictureId);
            return result;
        } catch (RetrofitError e) {
            if (e.getCause() instanceof FileNotFoundException) {
                throw new FileNotFoundException();
            } else {
                int code = (e.getResponse() == null ? 500 : e.getResponse().getStatus
                        ());
                throw ApiErrorFactory.create(code, e.getMessage());
            }
        }
    }

    /**
     * Subscribes userId to tripId. This is the only method here that uses TripsController. Both
     * ids are put into the map even when they are null or empty.
     */
    public static SubscribeListResult subscribeList(Context context, String userId, String
            tripId) throws ApiException {

        try {

            HashMap<String, String> payload = new HashMap<>();
            payload.put("trip_id", tripId);
            payload.put("user_id", userId);

            TripsController controller = RetrofitUtils
                    .createAdapterForApiV2(context,
                            new String[]{"payload=" + TextUtils2.serialize(payload)})
                    .create(TripsController.class);

            return controller.subscribeList();

        } catch (RetrofitError e) {
            int code = (e.getResponse() == null ? 500 : e.getResponse().getStatus
                    ());
            throw ApiErrorFactory.create(code, e.getMessage());

        }

    }

    /**
     * Loads a trip by id. The request object also carries the device id, so the server receives
     * the same device identity as in the other calls.
     */
    public static GetTripResult getTrip(Context context, String tripId) throws ApiException {

        try {
            GetTripRequestParams params = new GetTripRequestParams();
            params.tripId = tripId;
            params.deviceId = Settings.Secure.getString(context
                            .getContentResolver(),
                    Settings.Secure.ANDROID_ID);

            SharingAppController controller = RetrofitUtils
                    .createAdapterForApiV2(context, new String[]{"payload=" + TextUtils2.serialize
                            (params)})
                    .create(SharingAppController.class);

            return controller.getTrip();

        } catch (RetrofitError e) {
            int code = (e.getResponse() == null ? 500 : e.getResponse().getStatus
                    ());
            throw ApiErrorFactory.create(code, e.getMessage());

        }

    }

    /**
     * Works like getTrip but calls the preview endpoint and also sends a hash and a user id. When
     * a provider holds no value, orElse("") sets the field to an empty string rather than null.
     */
    public static PreviewResult getPreviewTrip(Context context, String tripId, ValueProvider<String> userIdProvider, ValueProvider<String> hashProvider) throws ApiException {

        GetTripRequestParams params = new GetTripRequestParams();
        params.tripId = tripId;
        params.deviceId = Settings.Secure.getString(context
                        .getContentResolver(),
                Settings.Secure.ANDROID_ID);
        params.hash = hashProvider.orElse("");
        params.userId = userIdProvider.orElse("");

        SharingAppController controller = RetrofitUtils
                .createAdapterForApiV2(context, new String[]{"payload=" + TextUtils2.serialize
                        (params)})
                .create(SharingAppController.class);

        // Only the endpoint call sits inside the try block, so reading the providers and
        // serializing happen before any error mapping.
        try {
            return controller.getPreviewTrip();

        } catch (RetrofitError e) {
            int code = (e.getResponse() == null ? 500 : e.getResponse().getStatus
                    ());
            throw ApiErrorFactory.create(code, e.getMessage());

        }

    }

    /**
     * Serializes the caller's MovePictureParams as given and returns the server's
     * MovePicturesResult without checking any flag. The caller must fill params completely.
     */
    public static MovePicturesResult movePicture(Context context, MovePictureParams params) throws
            ApiException {

        try {

            SharingAppController controller = RetrofitUtils
                    .createAdapterForApiV2(context,
                            new String[]{"payload=" + TextUtils2.serialize(params)})
                    .create(SharingAppController.class);

            MovePicturesResult ack = controller.movePicture();

            return ack;

        } catch (RetrofitError e) {
            int code = (e.getResponse() == null ? 500 : e.getResponse().getStatus
                    ());
            throw ApiErrorFactory.create(code, e.getMessage());

        }

    }

    /**
     * Deletes a picture by sending pictureId with delete set to true. The method returns normally
     * only when the server's data flag is true.
     */
    public static void deletePicture(Context context, String pictureId) throws ApiException {

        try {
            DeletePictureRequestParams params = new DeletePictureRequestParams();
            params.pictureId = pictureId;
            params.delete = true;

            SharingAppController controller = RetrofitUtils
                    .createAdapterForApiV2(context,
                            new String[]{"payload=" + TextUtils2.serialize(params)})
                    .create(SharingAppController.class);

            if (!controller.deletePicture().data) {
                throw new UnknownServerException(REQUEST_ERROR, 200);
            }

        } catch (RetrofitError e) {
            int code = (e.getResponse() == null ? 500 : e.getResponse().getStatus
                    ());
            throw ApiErrorFactory.create(code, e.getMessage());

        }

    }

    /**
     * Deletes a POI group in the same way: groupId with delete set to true, and failure signalled
     * by a false data flag.
     */
    public static void deletePoi(Context context, String groupId) throws ApiException {

        try {
            DeletePoiRequestParams params = new DeletePoiRequestParams();
            params.groupId = groupId;
            params.delete = true;

            SharingAppController controller = RetrofitUtils
                    .createAdapterForApiV2(context,
                            new String[]{"payload=" + TextUtils2.serialize(params)})
                    .create(SharingAppController.class);

            if (!controller.deletePoi().data) {
                throw new UnknownServerException(REQUEST_ERROR, 200);
            }

        } catch (RetrofitError e) {
            int code = (e.getResponse() == null ? 500 : e.getResponse().getStatus
                    ());
            throw ApiErrorFactory.create(code, e.getMessage());

        }

    }

    /**
     * Stores the experience text for groupId. A false data flag is raised as
     * UnknownServerException.
     */
    public static void writeExperience(Context context, String groupId, String experience)
            throws ApiException {

        try {
            WriteExperienceRequestParams params = new WriteExperienceRequestParams();
            params.groupId = groupId;
            params.experience = experience;

            SharingAppController controller = RetrofitUtils
                    .createAdapterForApiV2(context,
                            new String[]{"payload=" + TextUtils2.serialize(params)})
                    .create(SharingAppController.class);

            if (!controller.writeExperience().data) {
                throw new UnknownServerException(REQUEST_ERROR, 200);
            }

        } catch (RetrofitError e) {
            int code = (e.getResponse() == null ? 500 : e.getResponse().getStatus
                    ());
            throw ApiErrorFactory.create(code, e.getMessage());

        }

    }

    /**
     * Renames tripId to name. The method succeeds only when the response's data flag is true.
     */
    public static void changeTripName(Context context, String tripId, String name) throws ApiException {

        try {
            ChangeTripNameRequestParams params = new ChangeTripNameRequestParams();
            params.tripId = tripId;
            params.name = name;

            SharingAppController controller = RetrofitUtils
                    .createAdapterForApiV2(context,
                            new String[]{"payload=" + TextUtils2.serialize(params)})
                    .create(SharingAppController.class);

            if (!controller.changeTripName().data) {
                throw new UnknownServerException(REQUEST_ERROR, 200);
            }

        } catch (RetrofitError e) {
            int code = (e.getResponse() == null ? 500 : e.getResponse().getStatus
                    ());
            throw ApiErrorFactory.create(code, e.getMessage());

        }

    }

    /**
     * Deletes tripId by sending delete set to true. A false data flag from the server raises
     * UnknownServerException.
     */
    public static void deleteTrip(Context context, String tripId) throws ApiException {

        try {

            DeleteTripRequestParams params = new DeleteTripRequestParams();
            params.tripId = tripId;
            params.delete = true;

            SharingAppController controller = RetrofitUtils
                    .createAdapterForApiV2(context,
                            new String[]{"payload=" + TextUtils2.serialize(params)})
                    .create(SharingAppController.class);

            if (!controller.deleteTrip().data) {
                throw new UnknownServerException(REQUEST_ERROR, 200);
            }

        } catch (RetrofitError e) {
            int code = (e.getResponse() == null ? 500 : e.getResponse().getStatus
                    ());
            throw ApiErrorFactory.create(code, e.getMessage());

        }

    }

    /**
     * Publishes tripId with its private and starred flags. It returns the server's trip view as a
     * GetTripResult, with no success flag to check.
     */
    public static GetTripResult publishTrip(Context context, String tripId, boolean privateTrip,
                                            boolean starredTrip)
            throws ApiException {

        try {

            PublishTripRequestparams params = new PublishTripRequestparams();

            params.tripId = tripId;
            params.privateTrip = privateTrip;
            params.starredTrip = starredTrip;
            SharingAppController controller = RetrofitUtils
                    .createAdapterForApiV2(context, new String[]{"payload=" + TextUtils2.serialize
                            (params)})
                    .create(SharingAppController.class);

            GetTripResult ack = controller.publishTrip();

            return ack;


        } catch (RetrofitError e) {
            int code = (e.getResponse() == null ? 500 : e.getResponse().getStatus
                    ());
            throw ApiErrorFactory.create(code, e.getMessage());

        }

    }


    /**
     * Tells the server that userId published tripId. This method has no try/catch and declares no
     * checked exception. Because RetrofitError is a RuntimeException, a failure reaches the caller
     * as a raw RetrofitError and is not converted by ApiErrorFactory.
     */
    public static RegisterStatusResult notifyPublished(Context context, String tripId, String
            userId){
            NotifyPublishedRequestparams params = new NotifyPublishedRequestparams();
            params.tripId = tripId;
            params.userId = userId;

            SharingAppController controller = RetrofitUtils
                    .createAdapterForApiV2(context, new String[]{"payload=" + TextUtils2.serialize
                            (params)})
                    .create(SharingAppController.class);


            return controller.notifyPublished();
        }

    /**
     * Sets the display name of groupId. A false data flag raises UnknownServerException.
     */
    public static void setGroupName(Context context, String groupId, String name) throws
            ApiException {

        try {
            SetGroupNameRequestParams params = new SetGroupNameRequestParams();
            params.groupId = groupId;
            params.name = name;

            SharingAppController controller = RetrofitUtils
                    .createAdapterForApiV2(context,
                            new String[]{"payload=" + TextUtils2.serialize(params)})
                    .create(SharingAppController.class);

            if (!controller.setGroupName().data) {
                throw new UnknownServerException(REQUEST_ERROR, 200);
            }

        } catch (RetrofitError e) {
            int code = (e.getResponse() == null ? 500 : e.getResponse().getStatus
                    ());
            throw ApiErrorFactory.create(code, e.getMessage());

        }

    }

    /**
     * Links groupId to poiId. The method succeeds only when the data flag is true.
     */
    public static void setPoi(Context context, String groupId, String poiId) throws ApiException {

        try {

            SetPoiRequestParams params = new SetPoiRequestParams();
            params.groupId = groupId;
            params.poiId = poiId;

            SharingAppController controller = RetrofitUtils
                    .createAdapterForApiV2(context,
                            new String[]{"payload=" + TextUtils2.serialize(params)})
                    .create(SharingAppController.class);

            if (!controller.setPoi().data) {
                throw new UnknownServerException(REQUEST_ERROR, 200);
            }

        } catch (RetrofitError e) {
            int code = (e.getResponse() == null ? 500 : e.getResponse().getStatus
                    ());
            throw ApiErrorFactory.create(code, e.getMessage());

        }

    }

    /**
     * Stars pictureId within tripId. A false data flag from the server is raised as failure.
     */
    public static void starPicture(Context context, String pictureId, String tripId) throws
            ApiException {

        try {

            StarPictureParams params = new StarPictureParams();
            params.pictureId = pictureId;
            params.tripId = tripId;

            SharingAppController controller = RetrofitUtils
                    .createAdapterForApiV2(context,
                            new String[]{"payload=" + TextUtils2.serialize(params)})
                    .create(SharingAppController.class);

            if (!controller.starPicture().data) {
                throw new UnknownServerException(REQUEST_ERROR, 200);
            }

        } catch (RetrofitError e) {
            int code = (e.getResponse() == null ? 500 : e.getResponse().getStatus
                    ());
            throw ApiErrorFactory.create(code, e.getMessage());

        }

    }

    /**
     * Stars pictureId within the POI group groupId. It has the same request shape as starPicture,
     * with a group id in place of the trip id.
     */
    public static void starPoiGroupPicture(Context context, String pictureId, String groupId)
            throws ApiException {

        try {

            StarPoiPictureParams params = new StarPoiPictureParams();
            params.pictureId = pictureId;
            params.groupId = groupId;

            SharingAppController controller = RetrofitUtils
                    .createAdapterForApiV2(context,
                            new String[]{"payload=" + TextUtils2.serialize(params)})
                    .create(SharingAppController.class);

            if (!controller.starPoiGroupPicture().data) {
                throw new UnknownServerException(REQUEST_ERROR, 200);
            }

        } catch (RetrofitError e) {
            int code = (e.getResponse() == null ? 500 : e.getResponse().getStatus
                    ());
            throw ApiErrorFactory.create(code, e.getMessage());

        }

    }

    /**
     * Sends reference_id to the purge endpoint. The method returns normally only when the server's
     * data flag is true.
     */
    public static void purgeProcess(Context context, String reference_id) throws ApiException {

        try {

            PurgeProccessParams params = new PurgeProccessParams();
            params.referenceId = reference_id;

            SharingAppController controller = RetrofitUtils
                    .createAdapterForApiV2(context,
                            new String[]{"payload=" + TextUtils2.serialize(params)})
                    .create(SharingAppController.class);

            if (!controller.purgeProcess().data) {
                throw new UnknownServerException(REQUEST_ERROR, 200);
            }

        } catch (RetrofitError e) {
            int code = (e.getResponse() == null ? 500 : e.getResponse().getStatus
                    ());
            throw ApiErrorFactory.create(code, e.getMessage());

        }

    }

    /**
     * Fetches one page of trips for userId. page and count select the window of results, and type
     * determines the filter flags and the section key.
     */
    public static ArrayList<GetUserTripsResult> getUserTrips(Context context, String userId, int
            page, int count, String filter, GetUserTrips.ProfileType type, boolean showLite)
            throws ApiException {

        try {

            GetUserTripsRequestParams payload = new GetUserTripsRequestParams();
            payload.userId = userId;
            payload.page = page;
            payload.count = count;

            // Check type and add the properties value

            payload.draftFilter= type.isDraftsOnly();
            // Each flag comes straight from the profile type. For example, a type whose
            // isDraftsOnly is true sends draftFilter true, and the other two flags follow isSelf
            // and isVisibleToOthers independently.
            payload.privateFilter= type.isSelf();
            payload.publicFilter= type.isVisibleToOthers();

            // The section key also comes from the type. lite carries the caller's showLite choice
            // unchanged.
            payload.section = type.getKey();
            payload.lite = showLite;

            // The search text is set only when it is not empty; otherwise the field keeps the
            // default value of the request object.
            if (!TextUtils2.isEmpty(filter)) {
                payload.filter = filter;
            }

            SharingAppController controller = RetrofitUtils
                    .createAdapterForApiV2(context,
                            new String[]{"payload=" + TextUtils2.serialize(payload)})
                    .create(SharingAppController.class);

            return controller.getUserTrips();

        } catch (RetrofitError e) {
            int code = (e.getResponse() == null ? 500 : e.getResponse().getStatus
                    ());
            throw ApiErrorFactory.create(code, e.getMessage());

        }

    }

    /**
     * Sends the list of trip ids inside a TripCheckResult object used as the request body. It
     * returns the list of ids the server sends back, without further checks.
     */
    public static ArrayList<String> checkTrips(Context context, ArrayList<String> tripIdList) throws
            ApiException {

        try {
            TripCheckResult params = new TripCheckResult();
            params.tripIds = tripIdList;

            SharingAppController controller = RetrofitUtils
                    .createAdapterForApiV2(context,
                            new String[]{"payload=" + TextUtils2.serialize(params)})
                    .create(SharingAppController.class);

            return controller.checkTrips();

        } catch (RetrofitError e) {
            int code = (e.getResponse() == null ? 500 : e.getResponse().getStatus
                    ());
            throw ApiErrorFactory.create(code, e.getMessage());

        }

    }

    /**
     * Removes a picture with the same payload shape as deletePicture (pictureId plus delete true),
     * but through the removePicture endpoint. Adapter creation, proxy creation and the call are
     * chained in one expression inside the try block.
     */
    public static void removePicture(Context context, String pictureId) throws ApiException {

        RemovePictureRequestParams params = new RemovePictureRequestParams();
        params.pictureId = pictureId;
        params.delete = true;

        String[] payload = new String[]{"payload=" + TextUtils2.serialize(params)};

        try {
            if (!RetrofitUtils
                    .createAdapterForApiV2(context, payload)
                    .create(SharingAppController.class).removePicture().data) {
                throw new UnknownServerException(REQUEST_ERROR, 200);
            }

        } catch (RetrofitError e) {
            int code = (e.getResponse() == null ? 500 : e.getResponse().getStatus
                    ());
            throw ApiErrorFactory.create(code, e.getMessage());

        }

    }

    /**
     * Fetches a page of saved lists for userId, with page and limit, optional name, POI and city
     * filters, and the onlyMine and onlyLists switches. Any optional value that is absent is sent
     * as an empty string through orElse(""). The device id is added before serialization.
     */
    public static ListsResult getSavedListsByUserId(Context context, String userId, int page, int
            limit, ValueProvider<String> filterName, ValueProvider<String> filter,
                                                    ValueProvider<String> cityId, boolean onlyMine, boolean onlyLists) throws
            ApiException {
        HashMap<String, String> pp = new HashMap<String, String>();
        GetSavedListsRequestParams p = new GetSavedListsRequestParams();
        p.userId = userId;
        p.page = page;
        p.limit = limit;
        p.filterName = filterName.orElse("");
        p.filterPoi = filter.orElse("");
        p.cityId = cityId.orElse("");
        p.onlyMine = onlyMine;
        p.onlyLists = onlyLists;
        p.deviceId = Settings.Secure.getString(context
                        .getContentResolver(),
                Settings.Secure.ANDROID_ID);

        String[] payload = new String[]{"payload=" + TextUtils2.serialize(p)};

        try {
            return RetrofitUtils
                    .createAdapterForApiV2(context, payload)
                    .create(ListController.class).getSavedTripsByUserId();

        } catch (RetrofitError e) {
            int code = (e.getResponse() == null ? 500 : e.getResponse().getStatus
                    ());
            throw ApiErrorFactory.create(code, e.getMessage());

        }

    }

    /**
     * Builds the request as a string map rather than a typed object. page and filter_name fall
     * back to "" when absent, and only_mine is present only when onlyMine is true, so false is
     * expressed by leaving the key out.
     */
    public static GetSavedTripsResult getSavedListsByUser(Context context, String userId,
                                                          ValueProvider<String> page,
                                                          ValueProvider<String> filterName,
                                                          boolean onlyMine)
            throws ApiException {

        HashMap<String, String> payload = new HashMap<>();
        payload.put("user_id", userId);
        payload.put("page", page.orElse(""));
        if (onlyMine) {
            payload.put("only_mine", "true");
        }
        payload.put("filter_name", filterName.orElse(""));
        payload.put("device_id", Settings.Secure.getString(context
                        .getContentResolver(),
                Settings.Secure.ANDROID_ID));

        String[] pp = {"payload=" + TextUtils2.serialize(payload)};

        try {
            return RetrofitUtils
                    .createAdapterForApiV2(context, pp)
                    .create(ListController.class).getSavedTripsByUser();

        } catch (RetrofitError e) {
            int code = (e.getResponse() == null ? 500 : e.getResponse().getStatus
                    ());
            throw ApiErrorFactory.create(code, e.getMessage());

        }

    }

    /**
     * Removes tripId from the saved items of userId, using the shared key constants. Success
     * requires a true data flag.
     */
    public static void removeSavedTripForUser(Context context, String tripId, String userId) throws
            ApiException {
        HashMap<String, String> payload = new HashMap<String, String>();
        payload.put(TRIP_ID_KEY, tripId);
        payload.put(USER_ID_KEY, userId);

        String[] pp = {PAYLOAD_KEY + "=" + TextUtils2.serialize(payload)};

        try {
            if (!RetrofitUtils
                    .createAdapterForApiV2(context, pp)
                    .create(ListController.class).deleteSavedTrip().data) {
                throw new UnknownServerException(REQUEST_ERROR, 200);
            }

        } catch (RetrofitError e) {
            int code = (e.getResponse() == null ? 500 : e.getResponse().getStatus
                    ());
            throw ApiErrorFactory.create(code, e.getMessage());

        }

    }

    /**
     * Adds poiId to a saved list of userId. trip_id is sent only when tripId is neither null nor
     * empty. The SavePoiResult is returned without checking any flag.
     */
    public static SavePoiResult savePoiIntoList(Context context, String poiId, String userId, String
            tripId) throws ApiException {

        HashMap<String, String> payload = new HashMap<>();
        payload.put("poi_id", poiId);
        payload.put("user_id", userId);
        if (!TextUtils.isEmpty(tripId)) {
            payload.put("trip_id", tripId);
        }

        String[] pp = new String[]{PAYLOAD_KEY + "=" + TextUtils2.serialize(payload)};

        try {
            return RetrofitUtils
                    .createAdapterForApiV2(context, pp)
                    .create(ListController.class).addPoiToSavedTrip();

        } catch (RetrofitError e) {
            int code = (e.getResponse() == null ? 500 : e.getResponse().getStatus
                    ());
            throw ApiErrorFactory.create(code, e.getMessage());

        }

    }

    /**
     * Downloads an image and saves it into the storage dir with the given name
     *
     * @param context context
     * @param api Base address used for the download adapter
     * @param urlPath Image Path
     * @param dirName Name of the target dir
     * @param fileName The file name of the image to download
     * @return A file path of the provided filename
     */
    public static String downloadImage(Context context, String api, String urlPath, String
            dirName, String fileName)
            throws ApiException {
        // Declared outside the try block so the finally block can close it on every exit path,
        // including failures after the body was opened.
        InputStream imgStream = null;
        String filePath;

        try {
            // Uses the direct-download adapter built for the given base address instead of the v2
            // adapter, and sends no payload.
            SharingAppController controller = RetrofitUtils
                    .createAdapterForDirectDownloads(api)
                    .create(SharingAppController.class);

            // The body is read as a raw stream. The target path joins the storage directory for
            // dirName and fileName with "/", and FileOutputStream replaces any file already at
            // that path.
            imgStream = controller.getImage(urlPath).getBody().in();
            filePath = FileUtils.getStorageDir(context, dirName) + "/" + fileName;
            OutputStream outputStream = new FileOutputStream(filePath);
            // Copies in 1024-byte chunks and writes only the bytes actually read. For example, a
            // 2500-byte image takes reads of 1024, 1024 and 452 bytes before read returns -1.
            byte[] bytes = new byte[1024];
            int count;
            while ((count = imgStream.read(bytes)) != -1) {
                outputStream.write(bytes, 0, count);
            }
            outputStream.close();

            return filePath;
        } catch (IOException e) {
            // Any I/O failure, including a target path that cannot be opened, is logged and raised
            // as WriteException rather than as an API error.
            ErrorLogger.log(e);
            throw new WriteException(589);
        } catch (RetrofitError e) {
            // A failed request for the image goes through the same status mapping as the API
            // calls, with 500 when no response came back.
            int code = (e.getResponse() == null ? 500 : e.getResponse().getStatus
                    ());
            throw ApiErrorFactory.create(code, e.getMessage());
        } finally {
            // Closes the input stream whether the method succeeded or failed. An error while
            // closing is ignored, so it cannot replace the returned path or an exception already
            // thrown.
            if (imgStream != null) {
                try {
                    imgStream.close();
                } catch (IOException ignored) {
                }
            }
        }

    }

    /**
     * Sends tripId to the checkPublishedTrip endpoint and returns its GetPublishedTripResult as
     * parsed.
     */
    public static GetPublishedTripResult getPublishedTrip(Context context, String tripId) throws
            ApiException {

        HashMap<String, String> payload = new HashMap<>();
        payload.put("trip_id", tripId);

        String[] pp = new String[]{PAYLOAD_KEY + "=" + TextUtils2.serialize(payload)};

        try {
            return RetrofitUtils
                    .createAdapterForApiV2(context, pp)
                    .create(SharingAppController.class).checkPublishedTrip();

        } catch (RetrofitError e) {
            int code = (e.getResponse() == null ? 500 : e.getResponse().getStatus
                    ());
            throw ApiErrorFactory.create(code, e.getMessage());

        }

    }

    /**
     * Sends only the trip id to the changeTripVisibility endpoint, with no target visibility value
     * in the payload, and returns the ChangeVisibilityResult.
     */
    public static ChangeVisibilityResult changeTripVisibility(Context context, String tripId) throws
            ApiException {

        HashMap<String, String> payload = new HashMap<>();
        payload.put("trip_id", tripId);

        String[] pp = new String[]{PAYLOAD_KEY + "=" + TextUtils2.serialize(payload)};

        try {
            return RetrofitUtils
                    .createAdapterForApiV2(context, pp)
                    .create(SharingAppController.class).changeTripVisibility();

        } catch (RetrofitError e) {
            int code = (e.getResponse() == null ? 500 : e.getResponse().getStatus
                    ());
            throw ApiErrorFactory.create(code, e.getMessage());

        }

    }

    /**
     * Renames the list tripId for userId, sending the new name under the key new_name. A false
     * data flag raises UnknownServerException.
     */
    public static void renameList(Context context, String tripId, String name, String userId)
            throws ApiException {
        HashMap<String, String> payload = new HashMap<>();
        payload.put("trip_id", tripId);
        payload.put("new_name", name);
        payload.put("user_id", userId);

        String[] pp = new String[]{PAYLOAD_KEY + "=" + TextUtils2.serialize(payload)};

        try {
            if (!RetrofitUtils
                    .createAdapterForApiV2(context, pp)
                    .create(ListController.class).renameTrip().data) {
                throw new UnknownServerException(REQUEST_ERROR, 200);
            }

        } catch (RetrofitError e) {
            int code = (e.getResponse() == null ? 500 : e.getResponse().getStatus
                    ());
            throw ApiErrorFactory.create(code, e.getMessage());

        }

    }

    /**
     * Sends the trip id and the target trip id for userId to the mergeTrips endpoint. Unlike the
     * other flag-checked calls, it returns the whole result once data is confirmed true.
     */
    public static MergeListResult mergeLists(Context context, String tripId, String targetTripId,
                                             String userId) throws
            ApiException {
        HashMap<String, String> payload = new HashMap<>();
        payload.put(TRIP_ID_KEY, tripId);
        payload.put("target_trip_id", targetTripId);
        payload.put("user_id", userId);

        String[] pp = new String[]{PAYLOAD_KEY + "=" + TextUtils2.serialize(payload)};

        try {
            MergeListResult result = RetrofitUtils
                    .createAdapterForApiV2(context, pp)
                    .create(ListController.class).mergeTrips();
            if (!result.data) {
                throw new UnknownServerException(REQUEST_ERROR, 200);
            }

            return result;

        } catch (RetrofitError e) {
            int code = (e.getResponse() == null ? 500 : e.getResponse().getStatus
                    ());
            throw ApiErrorFactory.create(code, e.getMessage());

        }

    }

    /**
     * Sends poiId with the source trip id and the target trip id for userId to the movePoiToList
     * endpoint. The method succeeds only on a true data flag.
     */
    public static void movePoiToList(Context context, String userId, String tripId, String targetTripId,
                                     String poiId) throws
            ApiException {

        HashMap<String, String> payload = new HashMap<>();
        payload.put(TRIP_ID_KEY, tripId);
        payload.put("target_trip_id", targetTripId);
        payload.put("poi_id", poiId);
        payload.put(USER_ID_KEY, userId);

        String[] pp = new String[]{PAYLOAD_KEY + "=" + TextUtils2.serialize(payload)};

        try {
            if (!RetrofitUtils
                    .createAdapterForApiV2(context, pp)
                    .create(ListController.class).movePoiToList().data) {
                throw new UnknownServerException(REQUEST_ERROR, 200);
            }
        } catch (RetrofitError e) {
            int code = (e.getResponse() == null ? 500 : e.getResponse().getStatus
                    ());
            throw ApiErrorFactory.create(code, e.getMessage());
        }
    }

    /**
     * Removes poiId from the list tripId owned by userId. A false data flag from the server raises
     * UnknownServerException.
     */
    public static void deletePoiFromList(Context context, String userId, String poiId, String tripId) throws
            ApiException {

        HashMap<String, String> payload = new HashMap<>();
        payload.put(TRIP_ID_KEY, tripId);
        payload.put("poi_id", poiId);
        payload.put(USER_ID_KEY, userId);

        String[] pp = new String[]{PAYLOAD_KEY + "=" + TextUtils2.serialize(payload)};

        try {
            if (!RetrofitUtils
                    .createAdapterForApiV2(context, pp)
                    .create(ListController.class).deletePoiFromList().data) {
                throw new UnknownServerException(REQUEST_ERROR, 200);
            }
        } catch (RetrofitError e) {
            int code = (e.getResponse() == null ? 500 : e.getResponse().getStatus
                    ());
            throw ApiErrorFactory.create(code, e.getMessage());
        }

    }

    @Deprecated
    public static GetListResponse getList(Context context, String tripId, String userId) throws
            ApiException {
        HashMap<String, String> payload = new HashMap<>();
        payload.put(TRIP_ID_KEY, tripId);
        payload.put(USER_ID_KEY, userId);
        payload.put("full_trip", String.valueOf(true));
        payload.put("patro", "true");

        String[] pp = new String[]{PAYLOAD_KEY + "=" + TextUtils2.serialize(payload)};

        try {
            GetListResponse listResult = RetrofitUtils
                    .createAdapterForApiV2(context, pp)
                    .create(ListController.class).getList();
            if (listResult == null) {
                throw new UnknownServerException(REQUEST_ERROR, 200);
            }
            return listResult;
        } catch (RetrofitError e) {
            int code = (e.getResponse() == null ? 500 : e.getResponse().getStatus
                    ());
            throw ApiErrorFactory.create(code, e.getMessage());
        }
    }

    @Deprecated
    public static GetRelatedListResponse getRelatedList(Context context, String tripId)
            throws ApiException {
        HashMap<String, String> payload = new HashMap<>();
        payload.put(TRIP_ID_KEY, tripId);

        String[] pp = new String[]{PAYLOAD_KEY + "=" + TextUtils2.serialize(payload)};

        try {
            GetRelatedListResponse listResult = RetrofitUtils
                    .createAdapterForApiV2(context, pp)
                    .create(ListController.class).getRelatedList();
            if (listResult == null) {
                throw new UnknownServerException(REQUEST_ERROR, 200);
            }
            return listResult;
        } catch (RetrofitError e) {
            int code = (e.getResponse() == null ? 500 : e.getResponse().getStatus
                    ());
            throw ApiErrorFactory.create(code, e.getMessage());
        }
    }

}
