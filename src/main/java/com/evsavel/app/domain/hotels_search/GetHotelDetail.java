/*
 * Runs one poll at a time. execute first stops the previous poll and keeps the new subscription in
 * current, which stop() disposes. Each cycle sends a fresh request, maps the answer to a view
 * model with its images and hands it to the listener. The cycle ends after a complete answer, on
 * stop(), or on the first error.
 */
package com.evsavel.app.domain.hotels_search;

import com.evsavel.app.data.ApiException;
import com.evsavel.app.data.hotels_search.api.HotelSearchApiDatasource;
import com.evsavel.app.data.hotels_search.model.HotelDetailApiModel;
import com.evsavel.app.data.hotels_search.model.HotelDetailMapper;
import com.evsavel.app.ui.hotels_search.detail.HotelDetailViewModel;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * A hotel's detail for some dates. The providers answer their offers over time, so the detail is
 * asked again every POLL_INTERVAL_MS until the answer says all have answered: the listener hears
 * every answer (onSuccess may come more than once), on the main thread. stop() ends the polling
 * (the screen closing, or a new detail asked).
 */
public class GetHotelDetail {

    static final long POLL_INTERVAL_MS = 1000;

    private final HotelSearchApiDatasource apiDatasource;
    private final HotelDetailMapper detailMapper;
    private Disposable current;

    @Inject
    public GetHotelDetail(HotelSearchApiDatasource apiDatasource, HotelDetailMapper detailMapper) {
        this.apiDatasource = apiDatasource;
        this.detailMapper = detailMapper;
    }

    /** Dates as yyyy-MM-dd. */
    public void execute(final String hotelId, final String providersCacheKey, final String checkIn, final String checkOut,
            final String sessionId, final GetHotelDetailListener listener) {
        stop();
        // defer makes every repeat send a new request rather than replay the first one. repeatWhen
        // resubscribes POLL_INTERVAL_MS after each request completes, so answers come about a
        // second plus the request's own time apart.
        current = Observable.defer(() -> apiDatasource.getHotelDetail(hotelId, providersCacheKey, checkIn, checkOut, sessionId))
                .repeatWhen(answers -> answers.delay(POLL_INTERVAL_MS, TimeUnit.MILLISECONDS))
                .takeUntil(HotelDetailApiModel::isComplete)
                .map(this::map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onSuccess,
                        error -> listener.onError(error instanceof ApiException ? ((ApiException) error).getCode() : 1));
    }

    private HotelDetailViewModel map(HotelDetailApiModel answer) {
        HotelDetailViewModel detail = detailMapper.mapHotelDetail(answer);
        // The images are set from the raw answer after the mapper runs.
        detail.setImages(answer.getImages());
        return detail;
    }

    public void stop() {
        // Can be called any number of times: a null or already disposed subscription is skipped,
        // and current is cleared either way.
        if (current != null && !current.isDisposed()) current.dispose();
        current = null;
    }
}
