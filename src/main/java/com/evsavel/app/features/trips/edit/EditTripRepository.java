/*
 * Applies edits to a trip offline-first: each edit is written to the local TripsDataSource, then
 * sent to the server through ApiRequestsV2. For most edits, if the request throws ApiException,
 * the change is serialized as a typed Message into PollingMessageDataSource. If the local write
 * fails, the edit stops before any request is sent, either by returning false or null or by
 * throwing ContextualException. Edits that change the POIs return a fresh trip through loadTrip,
 * which downloads a trip from the server only when it is not stored locally.
 */
package com.evsavel.app.features.trips.edit;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.evsavel.app.base.repository.BaseRepository;
import com.evsavel.app.base.repository.datasource.PollingMessageDataSource;
import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.model.PoiSelectorElement;
import com.evsavel.app.model.apirequests.ChangeTripNameRequestParams;
import com.evsavel.app.model.apirequests.DeletePoiRequestParams;
import com.evsavel.app.model.apirequests.DeleteTripRequestParams;
import com.evsavel.app.model.apirequests.SetGroupNameRequestParams;
import com.evsavel.app.model.apirequests.SetPoiRequestParams;
import com.evsavel.app.model.apirequests.StarPictureParams;
import com.evsavel.app.model.apirequests.WriteExperienceRequestParams;
import com.evsavel.app.model.apiresults.GetTripResult;
import com.evsavel.app.model.apiresults.Message;
import com.evsavel.app.model.viewmodel.AlbumTripItem;
import com.evsavel.app.model.viewmodel.GroupTripInfo;
import com.evsavel.app.model.viewmodel.Picture;
import com.evsavel.app.model.viewmodel.PoiTrip;
import com.evsavel.app.requests.ApiRequestsV2;

import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;

import unnamed.ErrorLogger;
import com.evsavel.app.data.ApiException;
import unnamed.ContextualException;

public class EditTripRepository extends BaseRepository {
    /**
     * Local trip store. The boolean results of its write methods decide whether a server request
     * is made at all.
     */
    @Inject
    TripsDataSource dataSource;
    /**
     * Queue of pending requests. Entries are added when a request fails, and some are removed
     * after a trip or POI deletion succeeds on the server.
     */
    @Inject
    PollingMessageDataSource messagesDataSource;

    @Inject
    public EditTripRepository() {

    }

    /**
     * Returns the stored trip with its POIs. If the trip is missing locally, it is first fetched
     * from the server, stored, and marked READY_TO_PUBLISH.
     */
    public AlbumTripItem loadTrip(String tripId) {
        if (!dataSource.existsTrip(tripId)) {
                try {
                    GetTripResult result = ApiRequestsV2.getTrip(context, tripId);
                    dataSource.insertTripResult(result);
                    dataSource.setTripState(tripId, AlbumTripItem.TripState.READY_TO_PUBLISH);
                } catch (ApiException e) {
                    // A failed download is only logged. The method still reads from the local
                    // store, so the result then depends on what getTripItemWithPois returns for
                    // that id.
                    ErrorLogger.log(e);
                }
        }

        AlbumTripItem returnValue = dataSource.getTripItemWithPois(
                tripId);

        returnValue.hasComments = hasPoiExperience(returnValue);

        return returnValue;
    }

    /**
     * Returns true as soon as one POI has a non-empty experience; TextUtils.isEmpty treats null
     * and empty text alike. For example, POIs with experiences null, empty and "Great view" return
     * true at the third, and a trip with no POIs returns false.
     */
    private boolean hasPoiExperience(AlbumTripItem trip) {
        for(PoiTrip poi : trip.pois) {
            if (!TextUtils.isEmpty(poi.experience)) {
                return true;
            }
        }

       return false;
    }

    /**
     * The server request is made only after the local title update succeeds. The return value
     * reports only that local update, so a failed request still returns true after the change is
     * queued.
     */
    public boolean changeTripName(AlbumTripItem tripToEdit) {
        boolean success = dataSource.setTripTitle(
                tripToEdit.tripName, String.valueOf(tripToEdit.id));

        if (success) {
            try {
                ApiRequestsV2.changeTripName(context, tripToEdit.id, tripToEdit.tripName);
            }  catch (ApiException e) {
                // The failure is not logged here; the change is queued instead.
                queueTripNameChange(tripToEdit);
            }
        }

        return success;
    }

    private void queueTripNameChange(AlbumTripItem tripToEdit) {
        ChangeTripNameRequestParams params = new ChangeTripNameRequestParams();
        params.tripId = tripToEdit.id;
        params.name = tripToEdit.tripName;

        Message serializedMessage = new Message();
        // The id is the current epoch time in milliseconds as a decimal string. type names the
        // request that the JSON payload belongs to, and inProcess starts at 0 for every message
        // this class creates.
        serializedMessage.id = String.valueOf(new Date().getTime());
        serializedMessage.json = new Gson().toJson(params);
        serializedMessage.type = "change_trip_title";
        serializedMessage.inProcess = 0;
        serializedMessage.tripId = tripToEdit.id;

        messagesDataSource.insertMessage(serializedMessage);
    }

    public void setStarredPoiPicture(AlbumTripItem tripToEdit, String pictureId) throws ContextualException {
        // The picture's POI is looked up on a new AlbumTripItem built from tripToEdit, and the
        // starred id is set on that POI. The local write uses only pictureId and poiId.
        PoiTrip poiWithThisPicture = new AlbumTripItem(tripToEdit).getPoiByPictureId(pictureId);
        poiWithThisPicture.starredPictureId = pictureId;
        // If the local write fails, this throws before any request is sent.
        if (!dataSource.setStarredPicture(pictureId, poiWithThisPicture.poiId)) {
            throw new ContextualException("Error writing on DB");
        }

        try {
            ApiRequestsV2.starPoiGroupPicture(
                    context, pictureId, poiWithThisPicture.poiId);
        } catch (ApiException e) {
            // A failed request is logged and passed to discardStarredPoi with the POI's realPoiId.
            // No message is queued for this edit.
            ErrorLogger.log(e);
            discardStarredPoi(
                    tripToEdit.id, poiWithThisPicture.realPoiId, pictureId);
        }
    }

    public boolean deleteTrip(String id) {
        // Success means either the trip existed and its local delete succeeded, or the trip is
        // absent when existsTrip is checked again. A missing trip gives false || true = true and
        // still gets the server request; a still-present trip whose delete failed gives false ||
        // false = false.
        boolean success = dataSource.existsTrip(id)
                && dataSource.deleteTrip(id)
                || !dataSource.existsTrip(id);

        if (!success) {
            return false;
        } else {
            try {
                ApiRequestsV2.deleteTrip(context, id);
                // The trip's queued messages are dropped only after the server confirms the
                // deletion. A failed request adds a delete_trip message instead, and the method
                // returns true either way.
                messagesDataSource.deleteByTripId(id);
            }  catch (ApiException e) {
                ErrorLogger.log(e);
                queueTripDeletion(id);
            }
        }

        return true;
    }

    private void queueTripDeletion(String id) {
        DeleteTripRequestParams params = new DeleteTripRequestParams();
        params.tripId = id;
        // The trip id is set only inside the JSON payload here; the message's own tripId field is
        // left unset.
        params.delete = true;

        Message message = new Message();
        message.id = String.valueOf(new Date().getTime());
        message.json = new Gson().toJson(params);
        message.type = "delete_trip";
        message.inProcess = 0;

        messagesDataSource.insertMessage(message);
    }

    public AlbumTripItem deletePoi(AlbumTripItem trip, PoiTrip poi, boolean wantToDeleteOnlySelectedPois) {
        // wantToDeleteOnlySelectedPois is passed straight to the local delete. A false result
        // returns null without sending any request.
        if (dataSource.deleteGroupFromTrip(poi.poiId, trip, wantToDeleteOnlySelectedPois)) {

            try {
                ApiRequestsV2.deletePoi(context, poi.poiId);
                // Once the request succeeds, queued messages tied to this POI's pictures are
                // removed through deletePoiTripPictures.
                messagesDataSource.deletePoiTripPictures(poi);

            } catch (ApiException e) {
                ErrorLogger.log(e);
                queuePoiDeletion(trip, poi);
            }

            // The trip is reloaded from the local store so the caller gets the POI list after the
            // deletion. The reload happens whether or not the request succeeded.
            return loadTrip(trip.id);
        } else {
            return null;
        }
    }

    private void queuePoiDeletion(AlbumTripItem trip, PoiTrip poi) {
        DeletePoiRequestParams params = new DeletePoiRequestParams();
        params.delete = true;
        params.groupId = poi.poiId;
        params.tripId = trip.id;

        Message message = new Message();
        message.id = String.valueOf(new Date().getTime());
        message.json = new Gson().toJson(params);
        message.inProcess = 0;
        message.tripId = trip.id;
        message.type = "delete_poi";

        messagesDataSource.insertMessage(message);
    }

    public void writeExperience(String tripId, String poiId, String experience) throws ContextualException {
        // Throws when the local write fails. A failed request is queued without being logged.
        if (dataSource.setExperience(tripId, poiId, experience)) {
            try {
                ApiRequestsV2.writeExperience(context, poiId, experience);
            } catch (ApiException e) {
                queueExperienceWrite(tripId, poiId, experience);
            }
        } else {
            throw new ContextualException("Could not save experience in db");
        }
    }

    private void queueExperienceWrite(String tripId, String poiId, String experience) {
        WriteExperienceRequestParams params = new WriteExperienceRequestParams();
        params.experience = experience;
        params.groupId = poiId;

        Message message = new Message();
        message.id = String.valueOf(new Date().getTime());
        message.tripId = tripId;
        message.json = new Gson().toJson(params);
        message.type = "write_experience";
        message.inProcess = 0;

        messagesDataSource.insertMessage(message);
    }

    public AlbumTripItem setPoi(String tripId, PoiSelectorElement newPoi, PoiTrip oldPoi, String groupId) {
        // selectPoi receives the new POI, the old POI and the group id, but only the group id and
        // the new POI's poiId go to the server and into the queued set_poi payload.
        if (dataSource.selectPoi(newPoi, oldPoi, groupId)) {
            try {
                ApiRequestsV2.setPoi(context, groupId, newPoi.poiId);
            } catch (ApiException e) {
                queuePoiSet(tripId, newPoi, groupId);
                ErrorLogger.log(e);
            }
            return loadTrip(tripId);
        } else {
            return null;
        }
    }

    private void queuePoiSet(String tripId, PoiSelectorElement newPoi, String groupId) {
        SetPoiRequestParams params = new SetPoiRequestParams();
        params.groupId = groupId;
        params.poiId = newPoi.poiId;

        Message message = new Message();
        message.id = String.valueOf(new Date().getTime());
        message.json = new Gson().toJson(params);
        message.type = "set_poi";
        message.inProcess = 0;
        message.tripId = tripId;

        messagesDataSource.insertMessage(message);
    }

    public AlbumTripItem setGroupName(String tripId, String name, PoiTrip poi, String groupId) {
        // Follows the same steps as setPoi, but the local write uses selectCustomPoi with a
        // free-text name, and a failed request queues set_group_name.
        if (dataSource.selectCustomPoi(name, poi, groupId)) {
            try {
                ApiRequestsV2.setGroupName(
                        context, groupId, name);
            } catch (ApiException e) {
                ErrorLogger.log(e);
                queueGroupNameSet(tripId, name, groupId);
            }
            return loadTrip(tripId);
        } else {
            return null;
        }
    }

    private void queueGroupNameSet(String tripId, String name, String groupId) {
        SetGroupNameRequestParams params = new SetGroupNameRequestParams();
        params.groupId = groupId;
        params.name = name;

        Message message = new Message();
        message.id = String.valueOf(new Date().getTime());
        message.json = new Gson().toJson(params);
        message.type = "set_group_name";
        message.inProcess = 0;
        message.tripId = tripId;

        messagesDataSource.insertMessage(message);
    }

    /**
     * Lists the trip's POIs as GroupTripInfo in trip order, leaving out any whose poiId appears in
     * poisToDeleteList. For example, POIs A, B and C with the list [B] yield A then C. Duplicate
     * list entries change nothing, and a null entry in the list throws NullPointerException.
     */
    public ArrayList<GroupTripInfo> getAvailableGroups(
            AlbumTripItem trip, ArrayList<String> poisToDeleteList) {

        ArrayList<GroupTripInfo> groupInfos = new ArrayList<>();

        for (PoiTrip poiTrip : trip.pois) {
            boolean alreadyInList = false;

            // The inner loop does not stop at the first match, so each POI is compared with every
            // entry in the list.
            for (String poiId: poisToDeleteList) {
                if (poiId.equals(poiTrip.poiId)) {
                    alreadyInList = true;
                }
            }

            if (!alreadyInList) {
                GroupTripInfo newInfo = new GroupTripInfo();
                newInfo.id = poiTrip.poiId;
                newInfo.poiName = poiTrip.poiName;
                groupInfos.add(newInfo);
            }
        }
        return groupInfos;
    }

    public void starPicture(Picture aPicture, AlbumTripItem aTrip) throws ContextualException {
        // setHeaderPic is applied to a new AlbumTripItem built from aTrip. The local header write
        // that follows uses aPicture and aTrip.id directly and throws if it fails.
        new AlbumTripItem(aTrip).setHeaderPic(aPicture);

        if (!dataSource.setHeaderPicture(aPicture, aTrip.id)) {
            throw new ContextualException("Error writing on DB");
        }

        try {
            // On failure the error is logged, and a feature_trip_picture message is queued with
            // both ids.
            ApiRequestsV2.starPicture(context, aPicture.id, aTrip.id);
        } catch (ApiException e) {
            ErrorLogger.log(e);
            queuePictureStar(aTrip.id, aPicture.id);
        }
    }

    private void queuePictureStar(String tripId, String pictureId) {
        StarPictureParams params = new StarPictureParams();
        params.pictureId = pictureId;
        params.tripId = tripId;

        Message message = new Message();
        message.id = String.valueOf(new Date().getTime());
        message.json = new Gson().toJson(params);
        message.inProcess = 0;
        message.tripId = tripId;
        message.type = "feature_trip_picture";

        messagesDataSource.insertMessage(message);
    }

    private void discardStarredPoi(String tripId, String realPoiId, String pictureId) {
    }
}
