package com.evsavel.app.domain.tours;

import com.evsavel.app.base.callbacks.interfaces.SimpleCollectionDataListener;
import com.evsavel.app.data.ApiException;
import com.evsavel.app.data.tours.api.ToursApiDatasource;
import com.evsavel.app.data.tours.model.api.TourMini;
import com.evsavel.app.ui.tours.model.TourMiniMapper;
import com.evsavel.app.ui.tours.model.TourMiniViewModel;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The tours of the tours grid, a page at a time: those of a location (a city, zone or country id
 * with its level) or, when no level is given, those around a place (the id is the place's), all
 * on the first page.
 * Each tour keeps its place in the whole list (from 1) for tracking: pages after the first go on
 * from the tours the earlier pages gave.
 */
public class GetToursByPoiId implements GetToursByLocationId {

    private final ToursApiDatasource toursApiDatasource;
    private final TourMiniMapper tourMiniMapper;
    private int toursGiven;

    @Inject
    public GetToursByPoiId(ToursApiDatasource toursApiDatasource, TourMiniMapper tourMiniMapper) {
        this.toursApiDatasource = toursApiDatasource;
        this.tourMiniMapper = tourMiniMapper;
    }

    @Override
    public void execute(String id, String locationLevel, final int page,
            final SimpleCollectionDataListener<TourMiniViewModel> listener) {
        Single<List<TourMini>> tours;
        try {
            // A place's tours come whole in the first page's answer (the request takes no page),
            // so the pages after it are empty.
            tours = locationLevel == null || locationLevel.isEmpty()
                    ? (page <= 1 ? toursApiDatasource.getToursByLocation(id, "", "", "")
                            : Single.just(Collections.<TourMini>emptyList()))
                    : toursApiDatasource.getToursByLevel(id, locationLevel, page);
        } catch (ApiException e) {
            listener.onError(e.getCode());
            listener.onFinnish();
            return;
        }
        tours.map(tourMiniMapper::map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewModels -> {
                    if (page <= 1) toursGiven = 0;
                    for (TourMiniViewModel tour : viewModels) {
                        tour.setPosition(++toursGiven);
                    }
                    listener.onSuccess(viewModels);
                    listener.onFinnish();
                }, error -> {
                    listener.onError(error instanceof ApiException ? ((ApiException) error).getCode() : 1);
                    listener.onFinnish();
                });
    }
}
