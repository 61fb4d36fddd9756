/*
 * Changes the pictures and pois of a trip, first in the local TripsDataSource and then on the
 * server through ApiRequestsV2. When a server call throws ApiException, the request is stored as a
 * Message in PollingMessageDataSource with inProcess 0, keyed by the trip id and a millisecond
 * timestamp. A server call that succeeds for a picture clears that picture's stored messages
 * instead. movePictures follows the same pattern: it moves pictures locally, calls the server,
 * removes orphaned pois and reloads the trip. The context for API calls comes from BaseRepository.
 */
package com.evsavel.app.features.trips.edit;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.evsavel.app.base.repository.BaseRepository;
import com.evsavel.app.base.repository.datasource.PollingMessageDataSource;
import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.model.apirequests.DeletePictureRequestParams;
import com.evsavel.app.model.apirequests.DeletePoiRequestParams;
import com.evsavel.app.model.apirequests.MovePictureParams;
import com.evsavel.app.model.apirequests.ViewModelDecorator;
import com.evsavel.app.model.apiresults.Message;
import com.evsavel.app.model.apiresults.MovePicturesResult;
import com.evsavel.app.model.viewmodel.AlbumTripItem;
import com.evsavel.app.model.viewmodel.Picture;
import com.evsavel.app.requests.ApiRequestsV2;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;

import com.evsavel.app.data.ApiException;
import unnamed.ErrorLogger;

public class TripPicturesRepository extends BaseRepository{

    /**
     * The ordinals are the codes read from ViewModelDecorator.flags[0]: GROUP_ID 0, POI_ID 1, NAME
     * 2, so reordering the constants changes what callers' flags mean.
     */
    public enum MoveTarget {
        GROUP_ID, POI_ID, NAME
    }

    /**
     * Both data sources are set by field injection after construction.
     */
    @Inject PollingMessageDataSource messagesDataSource;

    @Inject TripsDataSource tripsDataSource;

    @Inject public TripPicturesRepository() {
    }

    /**
     * Returns the same trip object when the local delete succeeds, whether the server call worked
     * or was queued, and null when the local delete reports false.
     */
    public AlbumTripItem deletePicture(Picture picture, AlbumTripItem trip) {
        Boolean result = tripsDataSource.deletePictureFromTrip(picture, trip);

        if (result) {
            try {
                // The server is called only after the local delete succeeded, so a local failure
                // sends nothing.
                ApiRequestsV2.deletePicture(context, picture.id);

                // A successful server delete drops any messages still stored for this picture.
                messagesDataSource.deletePictureMessages(picture);
            } catch (ApiException e) {
                // On ApiException the delete is stored for later instead of failing the call.
                queueDeletePictureMessage(trip.id, picture);
            }

            return trip;
        } else {
            return null;
        }
    }

    /**
     * The payload carries only the picture id with delete set to true; the message type is
     * "delete_image".
     */
    private void queueDeletePictureMessage(String trip_id, Picture picture) {
        Message message = new Message();

        DeletePictureRequestParams deletePictureRequestParams = new DeletePictureRequestParams();

        deletePictureRequestParams.pictureId = picture.id;
        deletePictureRequestParams.delete = true;

        // The id is the current epoch time in milliseconds, as a decimal string.
        message.id = String.valueOf(new Date().getTime());
        message.json = new Gson().toJson(deletePictureRequestParams);
        message.type = "delete_image";
        message.inProcess = 0;
        message.tripId = trip_id;

        messagesDataSource.insertMessage(message);
    }

    /**
     * Unlike deletePicture, returns the trip only when both the local delete and the server call
     * succeed; a queued request or a local failure both return null.
     */
    public AlbumTripItem removePicture(Picture picture, AlbumTripItem trip) {
        Boolean result = tripsDataSource.deletePictureFromTrip(picture, trip);

        if (result) {

            try {
                ApiRequestsV2.removePicture(context, picture.id);
                messagesDataSource.deletePictureMessages(picture);

                return trip;
            } catch (ApiException e) {
                // Stores the request; control then falls through to the final return null.
                queueRemovePictureMessage(trip.id, picture);
            }
        }

        return null;
    }

    /**
     * Builds the same "delete_image" payload with delete = true as queueDeletePictureMessage.
     */
    private void queueRemovePictureMessage(String trip_id, Picture picture) {
        Message message = new Message();

        DeletePictureRequestParams deletePictureRequestParams = new DeletePictureRequestParams();

        deletePictureRequestParams.pictureId = picture.id;
        deletePictureRequestParams.delete = true;

        message.id = String.valueOf(new Date().getTime());
        message.json = new Gson().toJson(deletePictureRequestParams);
        message.type = "delete_image";
        message.inProcess = 0;
        message.tripId = trip_id;

        messagesDataSource.insertMessage(message);
    }

    /**
     * Passes the string straight to getPoiPictures and returns that list.
     */
    public ArrayList<Picture> getPictures(String tripString) {
        return tripsDataSource.getPoiPictures(tripString);
    }

    /**
     * Picture moves are applied locally first and only sent to the server if all of them succeed.
     * pendingRequest is set when the server returns a non-empty result id; the finally block then
     * either returns the reloaded trip or stores a "move_image" message. Example: params {"7",
     * "12"} with flags[0] = 0 moves every picture to group 7 in trip 12.
     */
    public AlbumTripItem movePictures(ViewModelDecorator<Picture> params) {
        MovePictureParams pictureParams = buildMovePictureParams(params);

        String tripId = params.params[1]; //0 == target_id; 1 == trip_id in which the move takes place

        // Starts true so an empty picture list skips the loop and still goes on to the server
        // call.
        boolean localMoveStatus = true;

        // Each picture is moved with params[0] as the group, whatever kind of target flags[0]
        // names.
        for (Integer picture : pictureParams.pictureId) {
            localMoveStatus = tripsDataSource.movePictureToGroup(String.valueOf(picture), params.params[0]);
            // Stops at the first failed move; pictures moved earlier in the loop stay moved and
            // the method returns null.
            if (!localMoveStatus) break;
        }

        if (localMoveStatus) {
            boolean pendingRequest = false;

            try {
                MovePicturesResult result = ApiRequestsV2.movePicture(context, pictureParams);
                // Set only after the server call returned, so any exception before this leaves it
                // false and leads to a stored message.
                pendingRequest = !TextUtils.isEmpty(result.id);

                // Each poi id returned here gets a delete request, which is stored as a message if
                // the server call fails.
                ArrayList<String> data = tripsDataSource.deleteOrphanPois();
                for (String g : data) {
                    deletePoiRequest(g, params.params[1]);
                }

                // Applies the server result to the local data for the moved picture ids.
                tripsDataSource.movePictures(result, pictureParams.pictureId, tripId);
            } catch (ApiException | UnsupportedEncodingException e) {
                ErrorLogger.log(e);
            } finally {
                // The return sits in finally, so it also runs after a caught exception; a
                // successful server call followed by a failing later step still returns the
                // reloaded trip.
                if (pendingRequest) {
                    return getAlbumTrip(tripId);
                } else {
                    // Reached when the server call failed or returned an empty id; the whole
                    // MovePictureParams is stored as the retry payload.
                    Message message = new Message();
                    message.id = String.valueOf(new Date().getTime());
                    message.json = new Gson().toJson(pictureParams);
                    message.type = "move_image";
                    message.inProcess = 0;
                    message.tripId = tripId;

                    messagesDataSource.insertMessage(message);
                }
            }
        }

        // Reached after a failed local move, or after a stored move message.
        return null;
    }

    /**
     * Fills exactly one target field from params[0], chosen by flags[0]. Example: flags[0] = 1 and
     * params[0] = "42" give poiId 42, while flags[0] = 2 makes the raw string "42" the name.
     */
    @NonNull private MovePictureParams buildMovePictureParams(ViewModelDecorator<Picture> params) {
        MovePictureParams pictureParams = new MovePictureParams();

        ArrayList<Integer> pictureIds = new ArrayList<>();

        for (Picture picture : params.collectionViewModel) {
            // Picture ids must be decimal integers; Integer.parseInt throws NumberFormatException
            // otherwise.
            pictureIds.add(Integer.parseInt(picture.id));
        }

        pictureParams.pictureId = pictureIds;

        // Group and poi targets are parsed as integers; any flag value other than 0 or 1 is
        // treated as a name.
        if (params.flags[0] == MoveTarget.GROUP_ID.ordinal()) {
            pictureParams.groupId = Integer.parseInt(params.params[0]);
        } else if (params.flags[0] == MoveTarget.POI_ID.ordinal()) {
            pictureParams.poiId = Integer.parseInt(params.params[0]);
        } else {
            pictureParams.name = params.params[0];
        }
        return pictureParams;
    }

    public void deletePoi(String groupId, AlbumTripItem trip){
        // The true argument is passed through to the data source's group delete; the server call
        // follows only if this returns true.
        boolean localDelete = tripsDataSource.deleteGroupFromTrip(groupId, trip, true);

        if(localDelete) {
            try {
                deletePoiRequest(groupId, trip.id);
            } catch (UnsupportedEncodingException e) {
                ErrorLogger.log(e);
            }
        }
    }

    /**
     * ApiException is handled here by logging and queuing, but UnsupportedEncodingException from
     * the request propagates to the caller.
     */
    private void deletePoiRequest(String groupId, String tripId) throws UnsupportedEncodingException {
        try {
            ApiRequestsV2.deletePoi(context, groupId);
        } catch (ApiException e) {
            ErrorLogger.log(e);
            // Stored with the trip id so the message is tied to the trip whose poi was deleted.
            queueDeletePoiMessage(groupId, tripId);
        }
    }

    /**
     * The payload carries the group id, the trip id and delete = true, under the type
     * "delete_poi".
     */
    private void queueDeletePoiMessage(String groupId, String tripId) {
        DeletePoiRequestParams params = new DeletePoiRequestParams();
        params.delete = true;
        params.groupId = groupId;
        params.tripId = tripId;

        Message message = new Message();

        message.json = new Gson().toJson(params);
        message.id = String.valueOf(new Date().getTime());
        message.type = "delete_poi";
        message.inProcess = 0;
        message.tripId = tripId;

        messagesDataSource.insertMessage(message);
    }

    /**
     * Reloads the trip together with its pois from the local data source.
     */
    private AlbumTripItem getAlbumTrip(String tripId) {
        return tripsDataSource.getTripItemWithPois(tripId);
    }

    /**
     * Returns what the data source's getStarredPicture gives for this trip id.
     */
    public String getTripName(String tripId) {
        return tripsDataSource.getStarredPicture(tripId);
    }

}
