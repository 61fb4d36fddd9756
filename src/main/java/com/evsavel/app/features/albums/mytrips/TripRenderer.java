/*
 * Merges pieces of a trip that arrive separately (times, text messages and picture lists) into
 * AlbumTripItem objects kept in a map keyed by trip id. Each update method creates the item the
 * first time it sees the id. On later updates it adds to the item only if the item is not yet
 * processed, then checks whether the trip is complete. A complete item goes to the single
 * listener. As a Singleton, the map and the listener are shared by everyone who injects this
 * class.
 */
package com.evsavel.app.features.albums.mytrips;

import unnamed.StringUtils;
import com.evsavel.app.model.viewmodel.AlbumTripItem;
import com.evsavel.app.model.viewmodel.TripStatistic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Collects trip data that arrives in separate messages and tells the listener when a trip has
 * everything it needs.
 */
@Singleton
public class TripRenderer {
    /**
     * Must be set before any trip becomes ready; notifyIfReady calls it without a null check.
     */
    private TripItemListener listener;

    /**
     * Entries are never removed, so every trip, processed or not, stays here for the life of the
     * instance.
     */
    private HashMap<String, AlbumTripItem> tripItems = new HashMap<>();

    public interface TripItemListener {
        void onTripReady(AlbumTripItem tripItem);
    }

    @Inject
    public TripRenderer() {

    }

    public void setListener(TripItemListener listener) {
        this.listener = listener;
    }

    /**
     * Times arrive as strings; Long.parseLong throws NumberFormatException on null or non-numeric
     * input.
     */
    public void updateTimes(String tripId, String departureTime, String arrivalTime) {
        if (this.tripItems.containsKey(tripId)) {
            AlbumTripItem tripItem = this.tripItems.get(tripId);
            // Updates to an already processed trip are ignored.
            if(!tripItem.wasProcessed()) {
                tripItem.departureTime = Long.parseLong(departureTime);
                tripItem.arrivalTime = Long.parseLong(arrivalTime);
                notifyIfReady(tripItem);
            }
        } else {
            // The first message for a trip only stores it; readiness is checked on later messages
            // only.
            AlbumTripItem tripItem = new AlbumTripItem();
            tripItem.id = tripId;
            tripItem.departureTime = Long.parseLong(departureTime);
            tripItem.arrivalTime = Long.parseLong(arrivalTime);

            tripItems.put(tripId, tripItem);
        }
    }

    /**
     * stringId is the message content and is hashed together with the trip id into the statistic's
     * id; category is stored as given.
     */
    public void addMessage(String stringId, String tripId, String category) {

        TripStatistic statistic = createStatistic(tripId, stringId, "message", category);
        if (tripItems.containsKey(tripId)) {
            AlbumTripItem tripItem = tripItems.get(tripId);
            if(!tripItem.wasProcessed()) {
                tripItem.statistics.add(statistic);
                notifyIfReady(tripItem);
            }
        } else {
            AlbumTripItem tripItem = new AlbumTripItem();
            // The list is created here for new trips; the existing-trip branches assume statistics
            // is already non-null.
            tripItem.statistics = new ArrayList<>();
            tripItem.statistics.add(statistic);
            tripItem.id = tripId;

            tripItems.put(tripId, tripItem);
        }
    }

    /**
     * An empty list still creates or updates the trip but adds no statistics; for example, three
     * URLs give three picture statistics with the same trip id.
     */
    public void addPictures(ArrayList<String> pictures, String tripId) {
        List<TripStatistic> pictureTripStatistics = new ArrayList<>();
        // Each picture URL becomes one statistic of type picture with category image.
        for (String url : pictures) {
            pictureTripStatistics.add(createStatistic(tripId, url, "picture", "image"));
        }

        if (tripItems.containsKey(tripId)) {
            AlbumTripItem tripItem = tripItems.get(tripId);
            if(!tripItem.wasProcessed()) {
                tripItem.statistics.addAll(pictureTripStatistics);
                notifyIfReady(tripItem);
            }
        } else {
            AlbumTripItem tripItem = new AlbumTripItem();
            tripItem.statistics = new ArrayList<>();
            tripItem.statistics.addAll(pictureTripStatistics);
            tripItem.id = tripId;

            tripItems.put(tripId, tripItem);
        }
    }

    /**
     * The departure check keeps a trip waiting until a real time arrives; for example, a "0"
     * string parses to 0 and fails the test.
     */
    private void notifyIfReady(AlbumTripItem tripItem) {
        // Ready when there is a waiting message, a start or real statistic message, a positive
        // departure time, and pictures. It may fire again on each later update until the trip is
        // marked processed.
        if (tripItem.hasWaitingMessage() &&
                (tripItem.hasStartProcessingMessage() || tripItem.hasRealStatisticMessages()) &&
                tripItem.departureTime > 0 &&
                tripItem.hasPictureMessages()) {
            listener.onTripReady(tripItem);
        }
    }

    /**
     * For example, content "a" with trip "1" is hashed as the string "a1".
     */
    private TripStatistic createStatistic(String tripId, String stringId, String type, String category) {
        TripStatistic statistic = new TripStatistic();
        statistic.content = stringId;
        // The id hashes the content and trip id together, so the same content in two trips gets
        // different ids.
        statistic.messageId = StringUtils.hash(stringId + tripId);
        statistic.type = type;
        statistic.category = category;
        statistic.tripId = tripId;

        return statistic;
    }
}
