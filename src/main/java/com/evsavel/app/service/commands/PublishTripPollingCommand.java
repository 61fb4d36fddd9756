/*
 * Publishes a trip on the server from parameters in the message JSON and, whether the request
 * succeeds or fails, sends a tracking event describing the trip. Counts of pictures and points of
 * interest are read from TripsDataSource before the request, so the success event and the failure
 * event carry the same numbers. The message and callback must be set through their setters before
 * run calls publishTrip.
 */
package com.evsavel.app.service.commands;

import android.content.Context;

import com.google.gson.Gson;
import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.core.tracking.events.preview.PublishTripTrackFromCommand;
import com.evsavel.app.model.apirequests.PublishTripRequestparams;
import com.evsavel.app.model.apiresults.GetTripResult;
import com.evsavel.app.model.apiresults.Message;
import com.evsavel.app.requests.ApiRequestsV2;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.ErrorLogger;
import com.evsavel.app.data.ApiException;
import unnamed.MessageCallback;

public class PublishTripPollingCommand extends BasePollingCommand {


    @Inject @Named("ApplicationContext") Context applicationContext;
    @Inject TripsDataSource tripsDataSource;
    @Inject PublishTripTrackFromCommand publishTripTrack;

    private Message message;
    private MessageCallback callback;

    @Inject
    public PublishTripPollingCommand() {

    }

    @Override
    public void setCallback(MessageCallback callback) {
        this.callback = callback;
    }

    public void publishTrip(){
        Gson gson = new Gson();
        PublishTripRequestparams publishTripRequestparams = gson.fromJson(message.json, PublishTripRequestparams.class);
        // All five counts are read before the API call, so they reflect local state at publish
        // time and are available on both paths.
        int picturesTripCount = tripsDataSource.getInitialPicturesCount(publishTripRequestparams.tripId);
        int poisTripCount = tripsDataSource.getInitialPoisCount(publishTripRequestparams.tripId);
        int newPois = tripsDataSource.countModifiedPois(publishTripRequestparams.tripId);
        int picturesPois = tripsDataSource.getPoiPictures(publishTripRequestparams.tripId).size();
        int poisTrip = tripsDataSource.getPoisTrip(publishTripRequestparams.tripId).size();

        try {
            GetTripResult result = ApiRequestsV2.publishTrip(applicationContext, publishTripRequestparams.tripId, publishTripRequestparams.privateTrip, publishTripRequestparams.starredTrip);
            // Completion is reported before the tracking event is built and sent.
            callback.onMessageCompleted(message);
            // The public flag passed to tracking is the inverse of privateTrip, and success is
            // recorded with code 200 and an empty error message.
            publishTripTrack.setParameters(result.tripName, publishTripRequestparams.tripId, picturesPois, picturesTripCount, poisTrip, poisTripCount, newPois, !publishTripRequestparams.privateTrip, true, 200, "");
            publishTripTrack.send();
        } catch (ApiException e) {
            ErrorLogger.log(e);
            callback.onMessageCancelled(message);
            // On failure the trip name is empty because there is no result, and the exception's
            // code and message take the place of 200 and the empty message.
            publishTripTrack.setParameters("", publishTripRequestparams.tripId, picturesPois, picturesTripCount, poisTrip, poisTripCount, newPois, !publishTripRequestparams.privateTrip, true, e.getCode(), e.getMessage());
            publishTripTrack.send();
        }
    }

    @Override
    public void setMessage(Message message) {
        this.message = message;
    }

    @Override
    public void run() {
        publishTrip();
    }
}
