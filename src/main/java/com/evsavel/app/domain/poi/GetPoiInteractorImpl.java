/*
 * execute stores the id, version and callback and hands this object to the executor. run then
 * builds the request parameters, a Retrofit PoisController and a RepositoryRequest, asks
 * PoiRepository for the place, and posts the outcome to the main thread. Only onSuccess or onError
 * is posted.
 */
package com.evsavel.app.domain.poi;

import android.content.Context;

import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.model.Poi;
import com.evsavel.app.requests.RepositoryRequest;
import com.evsavel.app.requests.RetrofitUtils;
import com.evsavel.app.requests.controller.PoisController;

import unnamed.InteractorCallback;

/**
 * Loads a place through PoiRepository on the executor and answers on the main thread: the place,
 * or error 1 when neither the network nor the stores had it. The logged user's id goes with the
 * request, so the place comes back with that user's likes.
 */
public class GetPoiInteractorImpl implements GetPoiInteractor {

    private final Context context;
    private final PoiRepository poiRepository;
    private final ThreadExecutor threadExecutor;
    private final MainThread mainThread;
    private final UserAccountsRepository userAccountsRepository;

    private String poiId;
    private String version;
    private InteractorCallback<Poi> callback;

    public GetPoiInteractorImpl(Context context, PoiRepository poiRepository, ThreadExecutor threadExecutor,
                                MainThread mainThread, UserAccountsRepository userAccountsRepository) {
        this.context = context;
        this.poiRepository = poiRepository;
        this.threadExecutor = threadExecutor;
        this.mainThread = mainThread;
        this.userAccountsRepository = userAccountsRepository;
    }

    @Override
    public void execute(String poiId, String version, InteractorCallback<Poi> callback) {
        this.poiId = poiId;
        this.version = version;
        this.callback = callback;
        threadExecutor.execute(this);
    }

    @Override
    public void run() {
        // Stays empty when nobody is logged in or reading the user throws, so the request is then
        // made without a user.
        String userParam = "";
        try {
            if (userAccountsRepository.isUserLogged()) {
                userParam = "user_id=" + userAccountsRepository.getCurrentUser().user.id;
            }
        } catch (Exception e) {
            userParam = "";
        }
        // The third entry may be an empty string. The array goes to the adapter as it is, and is
        // joined without separators into the RepositoryRequest: id 12, version 3 and user 7 give
        // poi_id=12version=3user_id=7.
        String[] parameters = new String[]{"poi_id=" + poiId, "version=" + version, userParam};
        try {
            PoisController controller = RetrofitUtils.createAdapterForApiV1(context, parameters).create(PoisController.class);
            RepositoryRequest<Poi> request = new RepositoryRequest<Poi>(0L, "get_poi",
                    parameters[0] + parameters[1] + parameters[2], controller, poiId);
            // Runs on the executor thread, so the repository may block here without holding up the
            // main thread.
            final Poi poi = poiRepository.getPoi(request);
            if (poi != null) {
                mainThread.post(() -> callback.onSuccess(poi));
            } else {
                mainThread.post(() -> callback.onError(1));
            }
        } catch (Exception e) {
            // Any failure while building the adapter or request, or while reading the repository,
            // also ends in error 1.
            mainThread.post(() -> callback.onError(1));
        }
    }
}
