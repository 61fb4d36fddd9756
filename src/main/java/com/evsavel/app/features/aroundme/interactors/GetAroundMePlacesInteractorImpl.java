/*
 * Fetches nearby points of interest off the main thread and reports them back on it. execute
 * stores the search parameters and the callback in fields and hands the object to the
 * ThreadExecutor. run then reads those fields and builds an API client that carries them as query
 * parameters. It asks AroundMeRepository for the best POIs, rewrites each image id into a cropped
 * image URL, and posts either the list or an error code through MainThread.
 */
package com.evsavel.app.features.aroundme.interactors;

import android.content.Context;

import com.evsavel.app.features.aroundme.AroundMeRepository;
import com.evsavel.app.model.PoiMapViewModel;
import com.evsavel.app.requests.RepositoryRequest;
import com.evsavel.app.requests.RetrofitUtils;
import com.evsavel.app.requests.controller.MobileController;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.Converter;
import com.evsavel.app.features.aroundme.interactors.GetAroundMePlacesInteractor;
import unnamed.InteractorCallback;
import com.evsavel.app.base.interactors.Interactor;
import unnamed.ListStream;
import com.evsavel.app.base.executor.MainThread;
import unnamed.SearcherElementList;
import unnamed.StringArrayUtils;
import com.evsavel.app.base.executor.ThreadExecutor;
import unnamed.ImageUtils;

public class GetAroundMePlacesInteractorImpl implements Interactor, GetAroundMePlacesInteractor {

    @Inject MainThread mainThread;
    @Inject ThreadExecutor executor;
    @Inject AroundMeRepository aroundMeRepository;
    @Inject @Named("ApplicationContext") Context context;

    private InteractorCallback<List<PoiMapViewModel>> callback;
    /**
     * These are written by execute and read by run on the executor's thread; run sees the values
     * from the latest execute call.
     */
    private String distance, latitude, longitude, category;

    @Inject
    public GetAroundMePlacesInteractorImpl() {

    }

    @Override
    public void execute(String distance, String latitude, String longitude, String category, InteractorCallback<List<PoiMapViewModel>> callback) {
        this.distance = distance;
        this.latitude = latitude;
        this.longitude = longitude;
        this.category = category;

        this.callback = callback;
        this.executor.execute(this);
    }

    @Override
    public void run() {
        // For distance "5", latitude "40.4" and longitude "-3.7", the array holds
        // "section_key=all", "latitude=40.4", "longitude=-3.7" and "distance=5". A null argument
        // becomes the text "null", as in "distance=null".
        String distanceParameter = "distance=" + distance;
        String latParameter = "latitude=" + latitude;
        String lonParameter = "longitude=" + longitude;
        String sectionKey = "section_key=all";

        MobileController mobileController = RetrofitUtils
                .createAdapterForApiV1(context, new String[]{sectionKey, latParameter, lonParameter, distanceParameter})
                .create(MobileController.class);

        RepositoryRequest request = new RepositoryRequest<>(0L, null, null, mobileController);

        try {
            List<PoiMapViewModel> poisNearbyResponse = aroundMeRepository.getBestPois(request);

            SearcherElementList<PoiMapViewModel> poiList = prepareModels(poisNearbyResponse);

            // A non-empty list goes to onSuccess. An empty but non-null list gives error 2. A null
            // list gives error 1, as does any exception from the request or the model conversion.
            if (StringArrayUtils.isNotEmpty(poiList)) {
                notifySuccess(poiList);
            } else if (poiList != null) {
                notifyError(2);
            } else {
                notifyError(1);
            }
        } catch (Exception e) {
            notifyError(1);
        }
    }

    private SearcherElementList<PoiMapViewModel> prepareModels(List<PoiMapViewModel> normalModels) {
        return ListStream.from(normalModels)
                .map((Converter<PoiMapViewModel, PoiMapViewModel>) model -> {
                    // Each model is changed in place, its image id replaced by a URL built for a
                    // 624 by 424 crop, so onSuccess receives the same objects the repository
                    // returned.
                    model.imageHashcode = ImageUtils.buildCroppedUrlFromId(model.imageHashcode, 624, 424);

                    return model;
                })
                .build();
    }

    void notifySuccess(final List<PoiMapViewModel> poiResponseList) {
        // Posting keeps callback code on the main thread, whichever executor thread ran the
        // request.
        mainThread.post(() -> callback.onSuccess(poiResponseList));
    }

    void notifyError(final int errorCode) {
        mainThread.post(() -> callback.onError(errorCode));
    }
}
