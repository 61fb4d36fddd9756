/*
 * Loads a profile summary. execute stores the requested id and callback and queues this object on
 * the thread executor. run then works out which profile to load, asks the repository, and posts
 * the outcome to the main thread followed by onFinnish. Both the requested id and the logged
 * user's id are passed on, so the repository can compare them.
 */
package com.evsavel.app.features.profiles.new_profile.interactors;

import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.data.ApiException;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.features.profiles.new_profile.datasources.ProfileRepository;
import com.evsavel.app.model.viewmodel.UserSummaryViewModel;

import javax.inject.Inject;

import unnamed.ErrorLogger;
import unnamed.InteractorCallback;
import unnamed.StringUtils;

/**
 * Fetches the summary on the executor through the profile repository (which falls back to the
 * stored summary of the own profile) and answers on the main thread; error 1 when it fails.
 */
public class GetUserSummaryInteractorImpl implements GetUserSummaryInteractor, Interactor {

    private final ProfileRepository profileRepository;
    private final UserAccountsRepository userAccountsRepository;
    private final MainThread mainThread;
    private final ThreadExecutor threadExecutor;
    private String userId;
    private InteractorCallback callback;

    @Inject
    public GetUserSummaryInteractorImpl(ProfileRepository profileRepository,
                                        UserAccountsRepository userAccountsRepository,
                                        MainThread mainThread,
                                        ThreadExecutor threadExecutor) {
        this.profileRepository = profileRepository;
        this.userAccountsRepository = userAccountsRepository;
        this.mainThread = mainThread;
        this.threadExecutor = threadExecutor;
    }

    @Override
    public void execute(String userId, InteractorCallback callback) {
        this.userId = userId;
        this.callback = callback;
        threadExecutor.execute(this);
    }

    @Override
    public void run() {
        // Stays null when nobody is logged in, so the repository then gets no current user.
        String currentUserId = userAccountsRepository.isLoggedIn() ? userAccountsRepository.getUserId() : null;
        // An empty or null id means the user's own profile. For example, with user 42 logged in,
        // an empty id loads profile 42; when logged out, it resolves to null.
        String profileId = StringUtils.isEmpty(userId) ? currentUserId : userId;
        try {
            final UserSummaryViewModel summary = profileRepository.getUserSummary(profileId, currentUserId);
            mainThread.post(() -> {
                callback.onSuccess(summary);
                callback.onFinnish();
            });
        } catch (ApiException e) {
            // Failures are logged and reported as error 1, still followed by onFinnish.
            ErrorLogger.log(e);
            mainThread.post(() -> {
                callback.onError(1);
                callback.onFinnish();
            });
        }
    }
}
