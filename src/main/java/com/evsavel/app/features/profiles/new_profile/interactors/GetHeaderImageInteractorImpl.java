/*
 * Fetches the address of a user's map image. execute stores the id, size and callback and queues
 * this object on the thread executor, and run makes the request there. Success and failure are
 * both posted to the main thread, each followed by onFinnish.
 */
package com.evsavel.app.features.profiles.new_profile.interactors;

import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.data.ApiException;
import com.evsavel.app.datasources.UsersApiDatasource;
import com.evsavel.app.model.apiresults.UserMap;

import javax.inject.Inject;

import unnamed.ErrorLogger;
import unnamed.InteractorCallback;

/**
 * Asks the server for the user's map on the executor and answers on the main thread with its
 * address; error 5 (the header offers a retry) when the request fails or gives no map.
 */
public class GetHeaderImageInteractorImpl implements GetHeaderImageInteractor, Interactor {

    private final UsersApiDatasource usersApiDatasource;
    private final MainThread mainThread;
    private final ThreadExecutor threadExecutor;
    private String userId;
    private String width;
    private String height;
    private InteractorCallback callback;

    @Inject
    public GetHeaderImageInteractorImpl(UsersApiDatasource usersApiDatasource,
                                        MainThread mainThread,
                                        ThreadExecutor threadExecutor) {
        this.usersApiDatasource = usersApiDatasource;
        this.mainThread = mainThread;
        this.threadExecutor = threadExecutor;
    }

    @Override
    public void execute(String userId, String width, String height, InteractorCallback callback) {
        this.userId = userId;
        this.width = width;
        this.height = height;
        this.callback = callback;
        threadExecutor.execute(this);
    }

    @Override
    public void run() {
        try {
            UserMap userMap = usersApiDatasource.getUserMap(userId, width, height);
            // A response without a map counts as a failure: it skips this branch and reaches the
            // same error post as an ApiException.
            if (userMap != null && userMap.map != null) {
                final String map = userMap.map;
                mainThread.post(() -> {
                    callback.onSuccess(map);
                    callback.onFinnish();
                });
                // Returning here keeps the error post at the end from also running after a
                // success.
                return;
            }
        } catch (ApiException e) {
            // The exception is only logged; control falls through, so both kinds of failure report
            // error 5.
            ErrorLogger.log(e);
        }
        mainThread.post(() -> {
            callback.onError(5);
            callback.onFinnish();
        });
    }
}
