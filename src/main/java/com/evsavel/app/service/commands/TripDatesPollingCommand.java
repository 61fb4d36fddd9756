/*
 * Applies new departure and arrival times to stored trips from a polling message. run parses the
 * message JSON into a list of TripDatesRequestParams and passes each entry's times to
 * TripRenderer. When every entry has been applied, it reports the message completed. setMessage
 * and setCallback must be called before run.
 */
package com.evsavel.app.service.commands;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.model.apirequests.TripDatesRequestParams;
import com.evsavel.app.model.apiresults.Message;
import com.evsavel.app.service.PollingNotifier;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.ErrorLogger;
import com.evsavel.app.features.albums.mytrips.TripRenderer;
import unnamed.MessageCallback;

public class TripDatesPollingCommand extends BasePollingCommand {

    @Inject
    TripsDataSource tripsDataSource;

    @Inject
    PollingNotifier notifier;

    @Inject
    TripRenderer tripRenderer;

    private MessageCallback listener;
    private Message message;

    @Inject
    public TripDatesPollingCommand() {}

    @Override
    public void setCallback(MessageCallback listener) {
        this.listener = listener;
    }

    public void updateTripDates() {
        try {
            // The anonymous TypeToken subclass keeps the generic List element type, which a plain
            // class literal would lose, so Gson can build TripDatesRequestParams objects.
            Type tripDatesListType = new TypeToken<List<TripDatesRequestParams>>() {
            }.getType();
            // For a List type Gson builds an ArrayList by default, so the assignment to ArrayList
            // holds.
            ArrayList<TripDatesRequestParams> tripDatesInfo = new Gson().fromJson(message.json, tripDatesListType);
            for (TripDatesRequestParams t : tripDatesInfo) {
                // Entries are applied in list order; an exception partway through leaves the
                // earlier trips already updated.
                tripRenderer.updateTimes(t.tripId, t.departureTime, t.arrivalTime);
            }
            listener.onMessageCompleted(message);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    @Override
    public void setMessage(Message message) {
        this.message = message;
    }

    @Override
    public void run() {
        updateTripDates();
    }
}
