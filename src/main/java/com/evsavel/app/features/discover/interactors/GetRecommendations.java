/*
 * execute hands the command to threadExecutor, whose thread calls run. run gathers the request
 * inputs through currentLocation, navigationData and userSeed, sends the search, then polls
 * results with the returned uip before it maps and stores the feed. Each handled outcome (stored,
 * empty or failed) ends in notifyResult, which reads the volatile callback once and posts to the
 * main looper. Set the callback before calling execute: a callback set after notifyResult has read
 * the field misses that result. run blocks on the location wait and on the retry sleeps, so it
 * must run on a worker thread.
 */
package com.evsavel.app.features.discover.interactors;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.evsavel.app.base.executor.BackgroundExecutor;
import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.base.repository.datasource.navigationhistory.NavigationHistoryDatasource;
import com.evsavel.app.base.repository.datasource.navigationhistory.criteria.GetAllCriteria;
import com.evsavel.app.data.ApiException;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.data.tours.api.ToursApiDatasource;
import com.evsavel.app.domain.location.LocationComponent;
import com.evsavel.app.domain.permissions.PermissionDatasource;
import com.evsavel.app.features.discover.RecommendationMapper;
import com.evsavel.app.features.discover.datasource.DiscoverDatasource;
import com.evsavel.app.features.discover.datasource.criteria.DeleteAllOnCascadeCriteria;
import com.evsavel.app.model.LatLng;
import com.evsavel.app.model.apirequests.NavigationData;
import com.evsavel.app.model.apiresults.GetRecommendationsResult;
import com.evsavel.app.requests.services.DiscoverService;
import com.evsavel.app.service.commands.BaseCommand;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.ActionCallback;
import com.evsavel.app.utils.EnviromentInfo;
import unnamed.DiscoverContent;
import unnamed.ErrorCode459Exception;
import unnamed.NavigationHistoryModel;
import unnamed.ValueProvider;

/**
 * Asks the server for the user's recommendations and stores them as the discover feed. The request
 * carries the navigation history, the location (when the app may use it), the saved ip, the user id
 * and a seed kept per install; the server answers with a search id (uip) whose results are read
 * once the search is done ("ongoing" answers are asked again a few times). A feed with blocks
 * replaces the stored one; the callback, if any, hears on the main thread whether it did.
 */
public class GetRecommendations extends BaseCommand {

    /**
     * Counts the first try too. With 5 attempts and RETRY_DELAY_MS of 1000, results sleeps at most
     * four times, about 4 s on top of the request times, before it rethrows the last ongoing
     * answer.
     */
    static final int MAX_ATTEMPTS = 5;
    static final long RETRY_DELAY_MS = 1000;
    /**
     * Upper bound on the wait for a location fix in currentLocation. When it runs out, the search
     * is sent with an empty location instead of failing.
     */
    static final long LOCATION_TIMEOUT_MS = 5000;
    /**
     * Name of the preferences file and the key that hold the per-install seed. Changing either
     * makes every install create a new seed on its next run.
     */
    private static final String PREFERENCES = "discover";
    private static final String USER_SEED = "user_seed";

    private final BackgroundExecutor threadExecutor;
    private final Context context;
    private final NavigationHistoryDatasource navigationHistoryDatasource;
    private final GetAllCriteria navigationHistoryGetAllCriteria;
    private final DeleteAllOnCascadeCriteria deleteAllOnCascadeCriteria;
    private final EnviromentInfo environmentInfo;
    private final LocationComponent locationComponent;
    private final UserAccountsRepository userAccountsRepository;
    private final RecommendationMapper recommendationMapper;
    private final DiscoverDatasource discoverDatasource;
    private final DiscoverService discoverService;
    private final PermissionDatasource permissionDatasource;
    private final TripsDataSource tripsDataSource;
    private final ToursApiDatasource toursApiDatasource;

    /**
     * volatile so a callback set on another thread is visible to the executor thread that runs the
     * command.
     */
    private volatile ActionCallback callback;

    public GetRecommendations(BackgroundExecutor threadExecutor, Context context,
                              NavigationHistoryDatasource navigationHistoryDatasource,
                              GetAllCriteria navigationHistoryGetAllCriteria,
                              DeleteAllOnCascadeCriteria deleteAllOnCascadeCriteria, EnviromentInfo environmentInfo,
                              LocationComponent locationComponent, UserAccountsRepository userAccountsRepository,
                              RecommendationMapper recommendationMapper, DiscoverDatasource discoverDatasource,
                              DiscoverService discoverService, PermissionDatasource permissionDatasource,
                              TripsDataSource tripsDataSource, ToursApiDatasource toursApiDatasource) {
        this.threadExecutor = threadExecutor;
        this.context = context;
        this.navigationHistoryDatasource = navigationHistoryDatasource;
        this.navigationHistoryGetAllCriteria = navigationHistoryGetAllCriteria;
        this.deleteAllOnCascadeCriteria = deleteAllOnCascadeCriteria;
        this.environmentInfo = environmentInfo;
        this.locationComponent = locationComponent;
        this.userAccountsRepository = userAccountsRepository;
        this.recommendationMapper = recommendationMapper;
        this.discoverDatasource = discoverDatasource;
        this.discoverService = discoverService;
        this.permissionDatasource = permissionDatasource;
        this.tripsDataSource = tripsDataSource;
        this.toursApiDatasource = toursApiDatasource;
    }

    /**
     * Same assignment as setCallback; whichever of the two is called last wins.
     */
    public void setListener(ActionCallback callback) {
        this.callback = callback;
    }

    public void setCallback(ActionCallback callback) {
        this.callback = callback;
    }

    /**
     * Queues this object itself on threadExecutor, so two execute calls share the same callback
     * field.
     */
    public void execute() {
        threadExecutor.execute(this);
    }

    @Override
    public void run() {
        try {
            // When logged out, userId is null, and the request gets ValueProvider.of(null) rather
            // than an earlier account's id.
            String userId = userAccountsRepository.isLoggedIn() ? userAccountsRepository.getUserId() : null;
            String ip = environmentInfo.getSavedIp();
            // Java evaluates the arguments left to right, so currentLocation can block for up to 5
            // s before the history is read and the seed is loaded. An empty saved ip and a null
            // one are both passed as null.
            String uip = discoverService.searchRecommendations(context, currentLocation(),
                    ValueProvider.of(ip == null || ip.isEmpty() ? null : ip), navigationData(),
                    ValueProvider.of(userId), userSeed());
            // Mapping only happens after results returns. Any ApiException from the search or the
            // polling skips straight to the catch, so nothing is stored.
            List<DiscoverContent> contents = recommendationMapper.map(results(uip));
            // An empty mapped feed leaves the stored feed as it was and is reported as declined.
            if (contents.isEmpty()) {
                notifyResult(false);
                return;
            }
            // The only place the stored feed changes, and only after a non-empty mapping.
            discoverDatasource.replace(deleteAllOnCascadeCriteria, contents);
            notifyResult(true);
        } catch (ApiException e) {
            notifyResult(false);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that sleep or await cleared, so code further up on the
            // executor thread can still see it. The callback still hears declined.
            Thread.currentThread().interrupt();
            notifyResult(false);
        }
    }

    /**
     * Attempt 1 asks at once. An ErrorCode459Exception on attempts 1 to 4 sleeps 1 s and asks
     * again; on attempt 5 it is rethrown. Any other exception leaves on the first try. Example:
     * four "ongoing" answers and then a result returns after about 4 s of sleeping.
     */
    private GetRecommendationsResult results(String uip) throws ApiException, InterruptedException {
        for (int attempt = 1; ; attempt++) {
            try {
                return discoverService.getRecommendations(context, uip);
            } catch (ErrorCode459Exception ongoing) {
                if (attempt >= MAX_ATTEMPTS) {
                    throw ongoing;
                }
                // An interrupt during the sleep throws InterruptedException, which ends the
                // polling and reaches run.
                Thread.sleep(RETRY_DELAY_MS);
            }
        }
    }

    /** The places of the navigation history, grouped as the server wants them. */
    private NavigationData navigationData() {
        // Each history entry becomes one Place, sorted into a search or a view group. An entry
        // whose place id does not parse as a long is skipped; a view of a type not listed here is
        // dropped.
        NavigationData data = new NavigationData();
        for (NavigationHistoryModel model : navigationHistoryDatasource.getByCriteria(navigationHistoryGetAllCriteria)) {
            Long id;
            try {
                id = Long.valueOf(model.getPlaceId());
            } catch (NumberFormatException e) {
                continue;
            }
            // Place is an inner class, so every Place is built through this NavigationData
            // instance.
            NavigationData.Place place = data.new Place(id, model.getOcurrences(), model.getTimestamp());
            String type = model.getPlaceType();
            // Matches the model's event type against the enum constant's toString exactly. A null
            // or different event type falls through to the view branches.
            if (NavigationHistoryModel.EventType.SEARCH.toString().equals(model.getEventType())) {
                // For a search, every type other than "POI", null included, goes to destinations.
                if ("POI".equals(type)) {
                    data.searches.pois.add(place);
                } else {
                    data.searches.destinations.add(place);
                }
            } else if ("CITY".equals(type)) {
                data.views.cities.add(place);
            } else if ("ZONE".equals(type)) {
                data.views.zones.add(place);
            } else if ("COUNTRY".equals(type)) {
                data.views.countries.add(place);
            } else if ("SUBCATEGORY".equals(type)) {
                data.views.subcategories.add(place);
            } else if ("POI".equals(type)) {
                data.views.inpois.add(place);
            } else if ("LIST".equals(type)) {
                data.views.lists.add(place);
            }
        }
        return data;
    }

    /** The current location, when the app may use it and it comes in time. */
    private ValueProvider<LatLng> currentLocation() throws InterruptedException {
        // Without permission or with location switched off, no listener is registered and the
        // request goes out without a location.
        if (!permissionDatasource.hasLocationPermission() || !locationComponent.isLocationEnabled()) {
            return ValueProvider.empty();
        }
        // The AtomicReference and the latch carry the fix from whatever thread calls the listener
        // back to this waiting thread.
        final AtomicReference<Location> found = new AtomicReference<>();
        final CountDownLatch done = new CountDownLatch(1);
        LocationComponent.Listener listener = new LocationComponent.Listener() {
            @Override
            public void onLocationReady(Location location) {
                found.set(location);
                done.countDown();
            }

            @Override
            public void onLocationFail() {
                // A failure releases the latch without setting a location, so the method returns
                // empty at once instead of waiting out the timeout.
                done.countDown();
            }
        };
        locationComponent.addListener(listener);
        // The boolean from await is not read: a timeout and a failure both leave found null and
        // give an empty location.
        done.await(LOCATION_TIMEOUT_MS, TimeUnit.MILLISECONDS);
        // The listener is removed once the wait ends, whether a fix came or not.
        locationComponent.removeListener(listener);
        Location location = found.get();
        return location == null ? ValueProvider.<LatLng>empty()
                : ValueProvider.of(new LatLng(location.getLatitude(), location.getLongitude()));
    }

    /**
     * The first call stores a random UUID with apply, which writes in the background. Later calls
     * read the same value, so the seed stays the same until the app's preferences are cleared.
     */
    private String userSeed() {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String seed = preferences.getString(USER_SEED, null);
        if (seed == null) {
            seed = UUID.randomUUID().toString();
            preferences.edit().putString(USER_SEED, seed).apply();
        }
        return seed;
    }

    private void notifyResult(final boolean stored) {
        // Copies the field once, so a setCallback arriving during the post cannot change who hears
        // this result. With no callback, the result is dropped.
        final ActionCallback listener = callback;
        if (listener == null) {
            return;
        }
        // Posted to the main looper, so onAccepted and onDeclined always run on the main thread:
        // onAccepted when stored is true, onDeclined otherwise.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (stored) {
                    listener.onAccepted();
                } else {
                    listener.onDeclined();
                }
            }
        });
    }
}
