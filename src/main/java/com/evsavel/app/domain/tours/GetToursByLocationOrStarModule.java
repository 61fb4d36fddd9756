/*
 * Asks ToursApiDatasource for one page of a location's tours as a Single. The tours are mapped on
 * the io scheduler, and the outcome is delivered on the Android main thread. An ApiException
 * thrown while the Single is being built is reported at once, on the caller's thread. The listener
 * never gets onFinnish from this class.
 */
package com.evsavel.app.domain.tours;

import com.evsavel.app.base.callbacks.interfaces.SimpleCollectionDataListener;
import com.evsavel.app.data.ApiException;
import com.evsavel.app.data.tours.api.ToursApiDatasource;
import com.evsavel.app.domain.rx.SingleAbstractObserver;
import com.evsavel.app.ui.tours.model.TourMiniMapper;
import com.evsavel.app.ui.tours.model.TourMiniViewModel;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The tours of a location (city, zone or country), a page at a time; each tour tells whether the
 * location shows them as a star module. A location without tours answers as an error.
 */
public class GetToursByLocationOrStarModule implements GetToursByLocationId {

    private final ToursApiDatasource toursApiDatasource;
    private final TourMiniMapper tourMiniMapper;

    public GetToursByLocationOrStarModule(ToursApiDatasource toursApiDatasource, TourMiniMapper tourMiniMapper) {
        this.toursApiDatasource = toursApiDatasource;
        this.tourMiniMapper = tourMiniMapper;
    }

    @Override
    public void execute(String id, String locationLevel, int page,
                        final SimpleCollectionDataListener<TourMiniViewModel> listener) {
        try {
            toursApiDatasource.getToursByLevel(id, locationLevel, page)
                    .map(tourMiniMapper::map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleAbstractObserver<List<TourMiniViewModel>>() {
                        @Override
                        public void onSuccess(List<TourMiniViewModel> tours) {
                            // An empty page is reported as error code 0, not as an empty success.
                            if (tours.isEmpty()) listener.onError(0);
                            else listener.onSuccess(tours);
                        }

                        @Override
                        public void onError(Throwable error) {
                            // Failures that are not ApiException are reported as code 0.
                            listener.onError(error instanceof ApiException ? ((ApiException) error).getCode() : 0);
                        }
                    });
        } catch (ApiException e) {
            listener.onError(e.getCode());
        }
    }
}
