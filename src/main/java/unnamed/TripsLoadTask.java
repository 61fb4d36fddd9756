/*
 * Loads one page of a user's profile trips on a worker thread and reports the mapped page to a
 * listener on the main thread. load() builds a fresh task from the injected collaborators, stores
 * the paging arguments on it and queues it. run() fetches the page and marks each trip as
 * uploading, paused or published from its pending polling messages. It then posts the result and,
 * when the profile belongs to the signed-in user, also saves the page locally.
 */
package unnamed;

import com.evsavel.app.features.profiles.user_trips.GetUserTrips;

import com.evsavel.app.data.accounts.UserAccountsRepository;

import com.evsavel.app.base.callbacks.interfaces.CollectionDataListener;

import com.evsavel.app.base.interactors.Interactor;

import com.evsavel.app.base.executor.MainThread;

import com.evsavel.app.base.executor.ThreadExecutor;

import com.evsavel.app.base.repository.datasource.PollingMessageDataSource;
import com.evsavel.app.features.trips.trips.TripsRepository;
import com.evsavel.app.model.apiresults.Message;
import com.evsavel.app.model.mappers.Mapper;
import com.evsavel.app.model.viewmodel.AlbumTripItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Background job for profile trips. Each load's arguments live in the fields of a separate task, so
 * overlapping loads on one instance do not overwrite each other.
 */
public class TripsLoadTask implements Interactor, GetUserTrips {
    MainThread mainThread;
    ThreadExecutor jobQueue;
    private GetUserTrips.ProfileType profileType;
    private String cursor;
    private int limit;
    private CollectionDataListener<AlbumTripItem> callback;
    TripsRepository tripsRepository;
    private UserAccountsRepository session;
    PollingMessageDataSource pollingMessages;
    private final Mapper mapper;
    private Mapper itemMapper;
    private String userId;
    private int offset;
    private Mapper listMapper;

    @Inject
    public TripsLoadTask(MainThread mainThread,
                         ThreadExecutor jobQueue,
                         TripsRepository tripsRepository,
                         UserAccountsRepository session,
                         PollingMessageDataSource pollingMessages,
                         Mapper mapper,
                         Mapper itemMapper,
                         Mapper listMapper) {
        this.mainThread = mainThread;
        this.jobQueue = jobQueue;
        this.tripsRepository = tripsRepository;
        this.session = session;
        this.pollingMessages = pollingMessages;
        this.mapper = mapper;
        this.itemMapper = itemMapper;
        this.listMapper = listMapper;
    }


    @Override
    public void load(String userId, GetUserTrips.ProfileType profileType, int offset, String sort, int limit, CollectionDataListener callback) {
        TripsLoadTask task = new TripsLoadTask(mainThread, jobQueue, tripsRepository, session, pollingMessages, mapper, itemMapper, listMapper);
        task.profileType = profileType;
        // The sort argument is kept in the cursor field and handed to getProfileTrips as its
        // fourth argument.
        task.cursor = sort;
        task.limit = limit;
        task.callback = callback;
        task.userId = userId;
        task.offset = offset;
        this.jobQueue.execute(task);
    }


    @Override
    public void run() {
        try {

            // When no one is logged in the id is an empty string, so the repository receives it
            // that way and a non-empty userId never matches it below.
            String currentUserId = currentUserId() != null ? String.valueOf(currentUserId()) : "";
            ArrayList<AlbumTripItem> results = tripsRepository.getProfileTrips(offset, limit, userId, this.cursor, currentUserId);
            if (StringArrayUtils.isNotEmpty(results)) {
                // States are set before publishSuccess maps the list, so the listener sees them.
                for (int i = 0; i < results.size(); i++) {
                    results.get(i).tripState = resolveTripState(results.get(i));
                }
                publishSuccess(results);
                // Only the signed-in user's own trips are saved, mapped through listMapper. The
                // save runs after the success post, so the listener does not wait on it.
                if (userId.equals(currentUserId)) {
                    List listMapped = listMapper.map(results);
                    tripsRepository.saveTripsToRealm(listMapped);
                }

            } else {
                // Error 3 signals an empty page. Error 1 below signals a ContextualException,
                // which is logged first.
                publishError(3);
            }
        } catch (ContextualException e1) {
            ErrorLogger.log(e1);
            publishError(1);
        }
    }

    /**
     * Only the first message for the trip decides. For example, a first message with isPaused
     * false gives UPLOADING even if later ones are paused, and no messages at all gives PUBLISHED.
     */
    public AlbumTripItem.TripState resolveTripState(AlbumTripItem item) {
        ArrayList<Message> msgs = pollingMessages.loadByTrip(item.id);
        if (msgs.size() > 0) {
            if (!msgs.get(0).isPaused) {
                return AlbumTripItem.TripState.UPLOADING;
            } else {
                return AlbumTripItem.TripState.PAUSED;
            }
        }
        return AlbumTripItem.TripState.PUBLISHED;
    }

    private Long currentUserId() {
        if (session.isLoggedIn()) {
            // getUserId() must return a numeric string here, or Long.valueOf throws
            // NumberFormatException, which run() does not catch.
            return Long.valueOf(this.session.getUserId());
        }
        return null;
    }

    private void publishSuccess(final ArrayList<AlbumTripItem> results) {
        // Mapping to view items happens on the worker thread; only the callback call is posted to
        // the main thread.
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
