/*
 * Loads one page of a user's saved places on a worker thread and delivers the mapped page to a
 * listener on the main thread. run() fetches the page using the viewer's id, the search term and
 * the refresh flag. It then posts either the mapped results or an error code. When the page
 * belongs to the signed-in user, it also stores the raw page through the repository.
 */
package unnamed;

import com.evsavel.app.features.profiles.user_pois.interactors.GetUserPois;

import com.evsavel.app.data.accounts.UserAccountsRepository;

import com.evsavel.app.base.callbacks.interfaces.CollectionDataListener;

import com.evsavel.app.base.interactors.Interactor;

import com.evsavel.app.base.executor.MainThread;

import com.evsavel.app.base.executor.ThreadExecutor;

import com.evsavel.app.features.profiles.new_profile.datasources.UserPoisRepository;
import com.evsavel.app.model.DestinationPoiViewModel;
import com.evsavel.app.model.mappers.Mapper;
import com.evsavel.app.utils.SharedPreferenceManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Background job: load() stores the arguments in the fields of a separate task and run() reads
 * them, so overlapping load calls on one instance do not overwrite each other.
 */
public class UserPoisLoadTask implements Interactor, GetUserPois {

    SharedPreferenceManager preferences;

    UserPoisRepository poisRepository;

    MainThread mainThread;

    ThreadExecutor jobQueue;

    private String userId;
    private String searchTerm;
    private int offset;
    private int limit;
    private boolean forceRefresh;
    private CollectionDataListener<DestinationPoiViewModel> callback;
    Mapper mapper;
    private UserAccountsRepository session;

    @Inject
    public UserPoisLoadTask(MainThread mainThread,
                            SharedPreferenceManager preferences,
                            UserPoisRepository poisRepository,
                            ThreadExecutor jobQueue,
                            Mapper mapper,
                            UserAccountsRepository session) {

        this.mainThread = mainThread;
        this.preferences = preferences;
        this.poisRepository = poisRepository;
        this.jobQueue = jobQueue;
        this.mapper = mapper;
        this.session = session;
    }

    @Override
    public void load(String userId, int offset, int limit, String searchTerm, boolean forceRefresh, CollectionDataListener callback) {
        UserPoisLoadTask task = new UserPoisLoadTask(mainThread, preferences, poisRepository, jobQueue, mapper, session);
        task.offset = offset;
        task.searchTerm = searchTerm;
        task.limit = limit;
        task.forceRefresh = forceRefresh;
        task.callback = callback;
        task.userId = userId;
        jobQueue.execute(task);
    }

    @Override
    public void run() {
        try {
            // The viewer id is null when logged out and the repository receives it as is.
            // forceRefresh is only passed through.
            ArrayList<DestinationPoiViewModel> results = this.poisRepository.fetchPois(this.userId, getCurrentUserId(), offset, limit, this.searchTerm, this.forceRefresh);
            // An empty page is reported as onError(3) rather than as onSuccess with an empty list.
            if (!StringArrayUtils.isNotEmpty(results)) {
                publishError(3);
            } else {
                publishSuccess(results);
                // Comparing with a null viewer id yields false, so nothing is stored while logged
                // out. The save runs after the success post, so delivery does not wait on it.
                if (this.userId.equals(getCurrentUserId())) {
                    poisRepository.saveUserPois(results);
                }
            }
        } catch (NetworkException e1) {
            // Only NetworkException is caught, and it is reported as error 1.
            publishError(1);
        }
    }

    private String getCurrentUserId() {
        if (session.isLoggedIn()) {
            return this.session.getUserId();
        }
        return null;
    }

    private void publishSuccess(final ArrayList<DestinationPoiViewModel> results) {
        // The mapper runs on the worker thread. The callback receives the mapped list, while
        // saveUserPois above gets the unmapped results.
        final List listMapped = mapper.map(results);
        this.mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(listMapped);
            }
        });
    }

    private void publishError(final int errorType) {
        this.mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(errorType);
            }
        });
    }
}
