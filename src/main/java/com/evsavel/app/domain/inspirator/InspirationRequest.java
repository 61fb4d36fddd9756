/*
 * Shared by the colour, continent, date, distance and trip-type interactors. Each one passes its
 * kind and either a value or a min and max. send builds GetByInspirationRequestParams, runs the
 * request on the io scheduler and calls the listener on the main thread. The listener hears one
 * outcome per send, and onError carries no code, whatever failed.
 */
package com.evsavel.app.domain.inspirator;

import com.google.android.gms.maps.model.LatLng;
import com.evsavel.app.data.ApiException;
import com.evsavel.app.data.destination.DestinationContentMapper;
import com.evsavel.app.data.destination.api.DestinationApiDatasource;
import com.evsavel.app.data.destination.api.GetByInspirationRequestParams;
import com.evsavel.app.domain.rx.SingleAbstractObserver;
import com.evsavel.app.model.apiresults.GetDestinationsByInspiration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * The request every inspirator interactor makes (/destination/get_destinations_by_inspiration):
 * the kind of inspiration with its value or range, where the user is, and at most LIMIT
 * destinations; the answer goes to the listener mapped to view models, on the main thread.
 */
final class InspirationRequest {

    /**
     * The maximum number of destinations asked for, passed as the last request parameter.
     */
    static final int LIMIT = 20;

    private InspirationRequest() {
    }

    static void send(DestinationApiDatasource apiDatasource, final DestinationContentMapper contentMapper,
                     String type, String minValue, String maxValue, String value, LatLng latLng,
                     final GetDestinationsByInspirationListener listener) {
        // A null point sends empty latitude and longitude; otherwise each coordinate goes as its
        // double text, e.g. 40.4 as "40.4".
        String latitude = latLng == null ? "" : String.valueOf(latLng.latitude);
        String longitude = latLng == null ? "" : String.valueOf(latLng.longitude);
        GetByInspirationRequestParams params = new GetByInspirationRequestParams(type, minValue, maxValue,
                latitude, longitude, value, LIMIT);
        try {
            apiDatasource.getByInspiration(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleAbstractObserver<GetDestinationsByInspiration>() {
                        @Override
                        public void onSuccess(GetDestinationsByInspiration result) {
                            // A missing response or missing data is reported as a success with an
                            // empty list, so the listener sees it the same as a search with no
                            // results.
                            if (result.response == null || result.response.data == null) {
                                listener.onSuccess(new ArrayList<>());
                            } else {
                                listener.onSuccess(contentMapper.mapToModel(result.response.data));
                            }
                        }

                        @Override
                        public void onError(Throwable error) {
                            listener.onError();
                        }
                    });
        } catch (ApiException e) {
            // An ApiException thrown while building the request is reported like a later failure,
            // but synchronously on the caller's thread.
            listener.onError();
        }
    }
}
