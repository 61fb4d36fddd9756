package com.evsavel.app.features.trips;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.evsavel.app.EvsavelApplication;
import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.data.sharing_app.SharingAppApiDatasource;
import com.evsavel.app.model.apiresults.Message;
import com.google.gson.Gson;
import com.evsavel.app.model.apirequests.PicturesMetadataParams;
import com.evsavel.app.model.apiresults.GetTripResult;
import com.evsavel.app.model.apiresults.InitCameraResult;
import com.evsavel.app.model.viewmodel.AlbumTripItem;
import com.evsavel.app.requests.ApiRequestsV2;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/** A trip made on the server from two registered pictures and stored on the device, for the trip tests. */
final class TripTestSupport {

    private TripTestSupport() {
    }

    static String storedTrip(Context context, TripsDataSource trips) throws Exception {
        String userId = ApiRequestsV2.getFakeUserId(context);
        InitCameraResult process = ApiRequestsV2.initCameraProcess(context, userId);
        ArrayList<PicturesMetadataParams> pictures = new ArrayList<>();
        long now = System.currentTimeMillis();
        pictures.add(new PicturesMetadataParams("1", "41.3851", "2.1734", String.valueOf(now - 120000)));
        pictures.add(new PicturesMetadataParams("2", "41.3852", "2.1735", String.valueOf(now - 60000)));
        ApiRequestsV2.registerCameraPhotos(context, pictures, process.reference);
        String tripId = null;
        SharingAppApiDatasource polling = ((EvsavelApplication) context.getApplicationContext())
                .getApplicationObjectGraph().get(SharingAppApiDatasource.class);
        for (Message message : polling.poll(process.reference).blockingFirst()) {
            if ("trip_ready".equals(message.type)) {
                tripId = new Gson().fromJson(message.json, Message.MessageContentTripReady.class).tripId;
            }
        }
        GetTripResult trip = ApiRequestsV2.getTrip(context, tripId);
        trips.insertTripResult(trip);
        trips.setTripState(trip.id, AlbumTripItem.TripState.READY_TO_PUBLISH);
        return trip.id;
    }

    static void waitFor(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }
}
