/*
 * execute stops any search still running, then sends one request for the given page, with the sort
 * as its string type and the filters as given. The answer is mapped and delivered on the main
 * thread together with the server's total and its has-more and nearby flags, or else an error
 * code. current holds the running subscription between execute and stop().
 */
package com.evsavel.app.domain.hotels_search;

import com.evsavel.app.data.ApiException;
import com.evsavel.app.data.hotels_search.api.HotelSearchApiDatasource;
import com.evsavel.app.data.hotels_search.model.HotelSearchMapper;
import com.evsavel.app.ui.hotels_search.HotelViewModel;
import com.evsavel.app.ui.hotels_search.SortType;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Searches the hotels of a city, zone or country for some dates and guests, sorted and filtered,
 * a page (of PAGE_SIZE hotels) at a time; the answer comes on the main thread. A search under way
 * can be stopped (a new search, or the screen closing).
 */
public class SearchHotels {

    public static final int PAGE_SIZE = 10;

    public interface Listener {
        void onSuccess(List<HotelViewModel> hotels, int totalResults, boolean hasMore, boolean nearby);

        void onError(int errorCode);
    }

    private final HotelSearchApiDatasource apiDatasource;
    private final HotelSearchMapper mapper;
    private Disposable current;

    @Inject
    public SearchHotels(HotelSearchApiDatasource apiDatasource, HotelSearchMapper mapper) {
        this.apiDatasource = apiDatasource;
        this.mapper = mapper;
    }

    /** Dates as yyyy-MM-dd; page from 1. */
    public void execute(String locationId, String locationLevel, String checkIn, String checkOut, String guests,
            SortType sort, Map<String, Object> filters, final int page, final Listener listener) {
        // Stopping first means an earlier, slower page can no longer reach the listener once a
        // newer search has started.
        stop();
        current = apiDatasource.searchHotels(locationId, locationLevel, checkIn, checkOut, guests,
                sort.getStringType(), filters, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> listener.onSuccess(mapper.map(result, (page - 1) * PAGE_SIZE + 1),
                        result.getTotal(), result.getHasMore(), result.getNearby()),
                        error -> listener.onError(error instanceof ApiException ? ((ApiException) error).getCode() : 1));
    }

    public void stop() {
        if (current != null && !current.isDisposed()) current.dispose();
        current = null;
    }
}
