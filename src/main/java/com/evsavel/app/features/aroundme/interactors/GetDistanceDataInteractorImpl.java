/*
 * Fetches the suggested search distances for a location and picks the recommended one. execute
 * records the coordinates and callback and queues this object on the ThreadExecutor. run sends the
 * coordinates as query parameters and asks AroundMeRepository for the distance list. When that
 * list is non-empty, run stamps the coordinates and the recommended distance onto the response and
 * posts it to the callback on the main thread. Every failure, including an exception, ends in
 * error code 1.
 */
package com.evsavel.app.features.aroundme.interactors;

import android.content.Context;
import android.text.TextUtils;

import com.evsavel.app.features.aroundme.AroundMeRepository;
import com.evsavel.app.model.GetBestDistanceByGeo;
import com.evsavel.app.model.apiresults.DistanceItem;
import com.evsavel.app.requests.RepositoryRequest;
import com.evsavel.app.requests.RetrofitUtils;
import com.evsavel.app.requests.controller.WatchController;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.ErrorLogger;
import com.evsavel.app.features.aroundme.interactors.GetDistanceDataInteractor;
import unnamed.InteractorCallback;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.base.interactors.Interactor;
import unnamed.StringArrayUtils;

public class GetDistanceDataInteractorImpl implements Interactor, GetDistanceDataInteractor {

    @Inject @Named("ApplicationContext") Context context;
    @Inject ThreadExecutor executor;
    @Inject MainThread mainThread;
    @Inject AroundMeRepository aroundMeRepository;

    private InteractorCallback<GetBestDistanceByGeo> callback;
    private String latitude, longitude;

    @Inject
    public GetDistanceDataInteractorImpl() {
    }

    @Override
    public void execute(String latitude, String longitude, InteractorCallback<GetBestDistanceByGeo> callback) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.callback = callback;
        this.executor.execute(this);
    }

    @Override
    public void run() {
        // A null or empty coordinate still takes a slot in the parameter array, as an empty string
        // rather than "latitude=".
        String latParameter = "", lonParameter = "";

        if (!TextUtils.isEmpty(latitude)) {
            latParameter = "latitude=" + latitude;
        }

        if (!TextUtils.isEmpty(longitude)) {
            lonParameter = "longitude=" + longitude;
        }

        WatchController watchController = RetrofitUtils
                .createAdapterForApiV1(context, new String[]{latParameter, lonParameter})
                .create(WatchController.class);

        RepositoryRequest request = new RepositoryRequest<>(0L, null, null, watchController);

        try {
            GetBestDistanceByGeo getBestDistanceByGeoResponse = aroundMeRepository.getBestDistance(request);

            // These three checks guard applyCoordinates, which walks data and reads its last
            // element.
            if (getBestDistanceByGeoResponse != null && getBestDistanceByGeoResponse.response != null
                    && StringArrayUtils.isNotEmpty(getBestDistanceByGeoResponse.response.data)) {
                getBestDistanceByGeoResponse = applyCoordinates(getBestDistanceByGeoResponse, latitude, longitude);
                notifySuccess(getBestDistanceByGeoResponse);
            } else {
                notifyError(1);
            }

        } catch (Exception e) {
            // Exceptions are logged before the callback is told about the error.
            ErrorLogger.logError(e);
            notifyError(1);
        }
    }

    private GetBestDistanceByGeo applyCoordinates(GetBestDistanceByGeo response, String latitude, String longitude) {
        // The response object itself is modified and returned, so the callback gets the
        // repository's instance with these fields filled in.
        response.latitude = latitude;
        response.longitude = longitude;

        // The position counts the items passed over before the first selected one. With data [1
        // km, 5 km selected, 10 km], the loop stops at index 1 and recommendedDistance is 5 km.
        // With nothing selected the counter ends at 3, and the fallback below replaces it.
        response.recommendedDistancePositionInArray = 0;
        Boolean found = false;
        for (DistanceItem item : response.response.data) {
            if (item.selected) {
                response.recommendedDistance = item.distance;
                found = true;
                break;
            }
            response.recommendedDistancePositionInArray++;
        }
        // The fallback takes the last item: for three unselected items the position becomes 2 and
        // the distance is the third item's. run only calls this with non-empty data, so size() - 1
        // is at least 0.
        if (!found) {
            response.recommendedDistancePositionInArray = response.response.data.size() - 1;
            response.recommendedDistance = response.response.data.get(response.response.data.size() - 1).distance;
        }
        return response;
    }


    private void notifySuccess(final GetBestDistanceByGeo data) {
        mainThread.post(() -> callback.onSuccess(data));
    }

    private void notifyError(final int error) {
        mainThread.post(() -> callback.onError(error));
    }
}
