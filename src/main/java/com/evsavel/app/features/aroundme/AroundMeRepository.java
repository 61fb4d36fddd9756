/*
 * Fetches nearby data through controllers carried in a RepositoryRequest and turns the server
 * response into the flat PoiMapViewModel list used by the map screen. The best-distance call
 * passes straight through. The POI call first checks connectivity and returns null whenever it is
 * offline or the response has no POI list. Otherwise it keeps valid POIs and inserts each trip at
 * a random position among them.
 */
package com.evsavel.app.features.aroundme;

import android.content.Context;

import com.evsavel.app.model.GetBestDistanceByGeo;
import com.evsavel.app.model.PoiMapViewModel;
import com.evsavel.app.model.PoiModel;
import com.evsavel.app.model.apiresults.GetBestPoisAround;
import com.evsavel.app.requests.RepositoryRequest;
import com.evsavel.app.requests.controller.MobileController;
import com.evsavel.app.requests.controller.WatchController;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.CollectionUtils;
import com.evsavel.app.utils.NetworkUtils;
import unnamed.RandomUtils;

public class AroundMeRepository {

    /**
     * Used only for the connectivity check in getBestPois.
     */
    @Inject
    @Named("ApplicationContext")
    Context context;

    @Inject
    public AroundMeRepository() {
    }

    public GetBestDistanceByGeo getBestDistance(final RepositoryRequest<WatchController> req) {
        // No connectivity or null check; whatever the watch controller returns or throws reaches
        // the caller.
        return req.controller.getBestDistanceByGeo();
    }

    public ArrayList<PoiMapViewModel> getBestPois(final RepositoryRequest<MobileController> req) {
        // Returns null, not an empty list, when offline or when any of response, data or POIS is
        // missing; TRIPS may be null.
        if (NetworkUtils.isConnected(context)) {
            GetBestPoisAround getBestPoi = req.controller.getBestPoisAround();

            if (getBestPoi != null && getBestPoi.response != null && getBestPoi.response.data != null && getBestPoi.response.data.POIS != null)
                return buildPoiList(getBestPoi.response.data.POIS, getBestPoi.response.data.TRIPS);
            else return null;
        } else {
            return null;
        }
    }

    public ArrayList<PoiMapViewModel> buildPoiList(final List<PoiModel> pois, final List<GetBestPoisAround.Response.MiniTrip> miniTripList) {
        final ArrayList<PoiMapViewModel> result = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(pois)) {
            for (int i = 0; i < pois.size(); i++) {
                final PoiModel poi = pois.get(i);
                // Skips null entries and any POI whose ID is zero or negative.
                if (poi != null && poi.ID > 0) {
                    result.add(toPoiMapViewModel(poi));
                }
            }
        }

        if (CollectionUtils.isNotEmpty(miniTripList)) {
            for (int i = 0; i < miniTripList.size(); i++) {
                final GetBestPoisAround.Response.MiniTrip trip = miniTripList.get(i);
                // POIs are added first so trips land among them. The upper bound passed is size-1
                // when the list has items and 0 when it is empty; for example, with 3 POIs the
                // bound is 2, and each insertion grows the list for the next trip.
                result.add(RandomUtils.randomInt(0, result.size() > 0 ? result.size() - 1 : result.size()), tripToPoiMapViewModel(trip));
            }
        }

        return result;
    }


    public PoiMapViewModel toPoiMapViewModel(final PoiModel poi) {
        return new PoiMapViewModel(poi.getDistance(), poi.getName(), poi.getPictureHashcode(),
                String.valueOf(poi.getId()), poi.getLatitude(), poi.getLongitude(), "poi", poi.CITY_NAME);
    }

    public PoiMapViewModel tripToPoiMapViewModel(final GetBestPoisAround.Response.MiniTrip trip) {
        // Trips carry no distance, coordinates or city, and are tagged "list" instead of "poi"; a
        // trip with a null picture throws here.
        return new PoiMapViewModel("", trip.getName(), trip.getPicture().getHashcode(),
                trip.getId(), 0.0f, 0.0f, "list", "");
    }
}
