/*
 * Registers geofences for featured tour cities once, guarded by the stored_local_fences
 * preference. run fetches the featured flags from the API, turns each one into a TourFence of type
 * city and adds them through tourFencingDatasource. It then saves the same flags through the local
 * datasource and sets the preference, so later runs do nothing. When a user is logged in, the flag
 * for that user's home town is left out of the fences but is still saved locally. start passes the
 * work to threadExecutor.
 */
package com.evsavel.app.domain.tours;

import com.evsavel.app.data.tours.model.api.ToursFencingFeaturedFlag;
import com.evsavel.app.utils.SharedPreferenceManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.evsavel.app.data.tours.api.TourFencingDatasource;
import unnamed.GenericException;
import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.base.executor.ThreadExecutor;
import unnamed.TourFence;
import com.evsavel.app.data.tours.local.TourFencingLocalDatasource;
import com.evsavel.app.data.tours.api.ToursApiDatasource;
import com.evsavel.app.data.accounts.UserAccountsRepository;

public final class RegisterLocalCityFences implements Interactor {
    public static final Companion Companion = new Companion(null);
    private final ThreadExecutor threadExecutor;
    /**
     * Receives the built TourFence objects, while tourFencingLocalDatasource stores the raw
     * featured flags.
     */
    private final TourFencingDatasource tourFencingDatasource;
    private final ToursApiDatasource toursApiDatasource;
    private final TourFencingLocalDatasource tourFencingLocalDatasource;
    private final SharedPreferenceManager sharedPreferenceManager;
    private final UserAccountsRepository userAccountsRepository;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Inject
    public RegisterLocalCityFences(ThreadExecutor threadExecutor, TourFencingDatasource tourFencingDatasource, ToursApiDatasource toursApiDatasource, TourFencingLocalDatasource tourFencingLocalDatasource, SharedPreferenceManager sharedPreferenceManager, UserAccountsRepository userAccountsRepository) {
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(tourFencingDatasource, "tourFencingDatasource");
        Intrinsics.checkParameterIsNotNull(toursApiDatasource, "toursApiDatasource");
        Intrinsics.checkParameterIsNotNull(tourFencingLocalDatasource, "tourFencingLocalDatasource");
        Intrinsics.checkParameterIsNotNull(sharedPreferenceManager, "sharedPreferenceManager");
        Intrinsics.checkParameterIsNotNull(userAccountsRepository, "userAccountsRepository");
        this.threadExecutor = threadExecutor;
        this.tourFencingDatasource = tourFencingDatasource;
        this.toursApiDatasource = toursApiDatasource;
        this.tourFencingLocalDatasource = tourFencingLocalDatasource;
        this.sharedPreferenceManager = sharedPreferenceManager;
        this.userAccountsRepository = userAccountsRepository;
    }

    /**
     * Submits this instance to threadExecutor, which decides when and on which thread run
     * executes.
     */
    public final void start() {
        this.threadExecutor.execute((Runnable) this);
    }

    @Override
    public void run() {
        try {
            // The default of false makes the first run do the work; once the preference is true,
            // run returns without any API call.
            if (!this.sharedPreferenceManager.getBoolean("stored_local_fences", Boolean.valueOf(false))) {
                List<ToursFencingFeaturedFlag> flags = this.toursApiDatasource.getFeaturedTours();
                registerLocalFences(flags);
                saveFences(flags);
                // Set only after both registering and saving complete, so an exception in either
                // leaves the flag false and the next run repeats the whole sequence.
                this.sharedPreferenceManager.putBoolean("stored_local_fences", Boolean.valueOf(true));
            }
        } catch (Throwable throwable) {
            // Any Throwable, checked ones included, leaves run unchanged even though Runnable.run
            // cannot declare checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    private final void saveFences(List<ToursFencingFeaturedFlag> flags) {
        this.tourFencingLocalDatasource.save(flags);
    }

    /**
     * Builds one TourFence per kept flag and registers them all in a single addFence call.
     */
    private final void registerLocalFences(List<ToursFencingFeaturedFlag> flags) throws GenericException {
        ArrayList<TourFence> fences = new ArrayList<>();
        if (this.userAccountsRepository.isLoggedIn()) {
            // Skip the fence of the logged user's home town
            Iterable<ToursFencingFeaturedFlag> source = flags;
            Collection filtered = new ArrayList();
            for (Object element : source) {
                ToursFencingFeaturedFlag it = (ToursFencingFeaturedFlag) element;
                // areEqual is null-safe, so a flag with a null city id is dropped when the home
                // town id is also null; getAccount is called again for every flag.
                if (!Intrinsics.areEqual(it.getCityId(), this.userAccountsRepository.getAccount().user.homeTownId)) {
                    filtered.add(element);
                }
            }
            for (ToursFencingFeaturedFlag flag : (List<ToursFencingFeaturedFlag>) filtered) {
                // Example: flags for cities 1, 2 and 3 with home town 2 give fences for 1 and 3
                // only, each with type city and the flag's own radius.
                fences.add(new TourFence(flag.getCityId(), flag.getLatitude(), flag.getLongitude(), flag.getUrl(), flag.getCityName(), flag.getMessage(), "city", flag.getRadius()));
            }
        } else {
            // Not logged in: every flag becomes a fence, with no home-town filtering.
            for (ToursFencingFeaturedFlag flag : flags) {
                fences.add(new TourFence(flag.getCityId(), flag.getLatitude(), flag.getLongitude(), flag.getUrl(), flag.getCityName(), flag.getMessage(), "city", flag.getRadius()));
            }
        }
        // Called even when the list is empty, for example when the API returns no flags.
        this.tourFencingDatasource.addFence(fences);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original Throwable is thrown as is; the method
        // never returns, and the RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
