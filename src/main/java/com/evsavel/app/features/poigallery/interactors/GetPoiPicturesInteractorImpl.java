/*
 * Loads the picture list for one POI, optionally narrowed to a user, and reports it to an
 * InteractorCallback. execute records the POI id, user id and callback, then submits this object
 * to the ThreadExecutor. run assembles query parameters, builds a PoisController-backed
 * get_poi_pictures RepositoryRequest and asks the PoiGalleryRepository for a PicturesList. It then
 * posts success, or error code 1, through mainThread.
 */
package com.evsavel.app.features.poigallery.interactors;

import android.content.Context;
import android.text.TextUtils;

import com.evsavel.app.model.PicturesList;
import com.evsavel.app.requests.RepositoryRequest;
import com.evsavel.app.requests.RetrofitUtils;
import com.evsavel.app.requests.controller.PoisController;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.InteractorCallback;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.features.poigallery.PoiGalleryRepository;
import com.evsavel.app.features.poigallery.interactors.GetPoiPicturesInteractor;

public class GetPoiPicturesInteractorImpl implements GetPoiPicturesInteractor, Interactor {

    @Inject PoiGalleryRepository repository;
    @Inject @Named("ApplicationContext") Context context;

    @Inject ThreadExecutor executor;
    @Inject MainThread mainThread;

    private String poiId;
    private String userId;
    private InteractorCallback callback;

    @Inject
    public GetPoiPicturesInteractorImpl(){}

    @Override
    public void execute(String poiId, String userId, InteractorCallback callback) {
        this.poiId = poiId;
        this.userId = userId;
        this.callback = callback;
        this.executor.execute(this);
    }

    @Override
    public void run() {

        // A null or empty userId yields an empty string. The array therefore still has three
        // entries, and buildQuery gains nothing from that one.
        String userParam;
        if (!TextUtils.isEmpty(userId)) {
            userParam = "user_id="+userId;
        }
        else {
            userParam = "";
        }
        // The limit is fixed at 1000. For example, poiId "7" and userId "3" give the joined query
        // "poi_id=7limit=1000user_id=3".
        String[] parameters = new String[]{"poi_id="+poiId,"limit=1000",userParam};
        try {
            PoisController controller = RetrofitUtils.createAdapterForApiV1(context,parameters).create(PoisController.class);
            RepositoryRequest<PicturesList> request = new RepositoryRequest<PicturesList>(0L,"get_poi_pictures",buildQuery(parameters),controller);
            PicturesList list = repository.queryPictures(request);
            if (list != null) {
                notifySuccess(list);
            }
            else {
                notifyError(1);
            }
        }
        catch (Exception e) {
            // Exceptions are turned into error 1 here without any call to ErrorLogger.
            notifyError(1);
        }
    }


    private void notifySuccess(final PicturesList list) {

        mainThread.post(() -> callback.onSuccess(list));
    }

    private void notifyError(final int error) {
        mainThread.post(() -> callback.onError(error));
    }

    /**
     * Appends the entries back to back with no separator; empty strings add nothing.
     */
    private String buildQuery(String[] parameters) {
        StringBuilder builder = new StringBuilder();
        for (String query : parameters) {
            builder.append(query);
        }
        return builder.toString();
    }

}
