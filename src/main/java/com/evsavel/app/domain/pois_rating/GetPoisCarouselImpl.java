/*
 * Builds the rating carousel on the executor thread, with the local store as the source of the
 * list. run filters the stored pois by city and poi and fetches from the API only when that gives
 * nothing or lacks the requested poi. It then stores the fetched pois and reads the store again
 * with the same filter. The final list goes through PoiMapper and is posted to the main thread.
 * execute keeps its arguments in fields for run, so one instance serves one request at a time.
 */
package com.evsavel.app.domain.pois_rating;

import com.evsavel.app.base.callbacks.interfaces.CollectionDataListener;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.data.ApiException;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.datasources.CarouselApiDatasource;
import com.evsavel.app.datasources.CarouselPoisRealmDatasource;
import com.evsavel.app.domain.pois_rating.mapper.PoiMapper;
import com.evsavel.app.model.apiresults.PoiCarousel;
import com.evsavel.app.model.apiresults.PoiCarouselResource;

import java.util.ArrayList;

import javax.inject.Inject;

import unnamed.ErrorLogger;

/**
 * Reads the stored carousel pois (the requested poi and city first); when none are stored it asks
 * the server for pois around the position, stores them and reads them back in the same order.
 */
public final class GetPoisCarouselImpl implements Interactor, GetPoisCarousel {

  private final MainThread mainThread;
  private final ThreadExecutor threadExecutor;
  private final UserAccountsRepository userAccountsRepository;
  private final CarouselApiDatasource carouselApiDatasource;
  private final CarouselPoisRealmDatasource carouselPoisRealmDatasource;
  private final PoiMapper poiMapper;

  /**
   * Written by execute and read by run on the executor thread.
   */
  private String cityId;
  private String poiId;
  private String latitude;
  private String longitude;
  private CollectionDataListener<PoiCarousel> listener;

  @Inject
  public GetPoisCarouselImpl(MainThread mainThread, ThreadExecutor threadExecutor,
      UserAccountsRepository userAccountsRepository, CarouselApiDatasource carouselApiDatasource,
      CarouselPoisRealmDatasource carouselPoisRealmDatasource, PoiMapper poiMapper) {
    this.mainThread = mainThread;
    this.threadExecutor = threadExecutor;
    this.userAccountsRepository = userAccountsRepository;
    this.carouselApiDatasource = carouselApiDatasource;
    this.carouselPoisRealmDatasource = carouselPoisRealmDatasource;
    this.poiMapper = poiMapper;
  }

  @Override
  public void execute(String cityId, String poiId, String latitude, String longitude,
      CollectionDataListener<PoiCarousel> listener) {
    this.cityId = cityId;
    this.poiId = poiId;
    this.latitude = latitude;
    this.longitude = longitude;
    this.listener = listener;
    threadExecutor.execute(this);
  }

  @Override
  public void run() {
    final CollectionDataListener<PoiCarousel> callback = listener;
    try {
      // The requested poi is checked only against the first stored entry. A non-numeric poiId
      // makes Long.parseLong in the next statement throw NumberFormatException, which the
      // ApiException catch does not handle.
      ArrayList<PoiCarouselResource> stored = carouselPoisRealmDatasource.getFilteredPois(cityId, poiId);
      // Opened on a place that no stored card holds (a review_poi link): its city's places are asked for.
      boolean linkedMissing = poiId != null && !poiId.isEmpty()
          && (stored.isEmpty() || stored.get(0).getIdRealPoi() != Long.parseLong(poiId));
      if (stored.isEmpty() || linkedMissing) {
        // A user who is not logged in sends an empty user id.
        String userId = userAccountsRepository.isUserLogged() ? userAccountsRepository.getUserId() : "";
        // When the linked poi is missing, the city to fetch comes from an extra getPoiCityId call
        // on poiId; otherwise the cityId that was passed in is used.
        ArrayList<PoiCarouselResource> fetched = carouselApiDatasource.createCarouselPois(
            linkedMissing ? carouselApiDatasource.getPoiCityId(poiId) : cityId, userId, latitude, longitude, false);
        // A null or empty fetch leaves the earlier read unchanged, so the listener may get an
        // empty list instead of an error.
        if (fetched != null && !fetched.isEmpty()) {
          carouselPoisRealmDatasource.addPois(fetched);
          // The second read uses the original cityId and poiId, not the city looked up for the
          // linked poi.
          stored = carouselPoisRealmDatasource.getFilteredPois(cityId, poiId);
        }
      }
      final ArrayList<PoiCarousel> pois = poiMapper.mapCarousels(stored);
      mainThread.post(() -> callback.onSuccess(pois));
    } catch (ApiException e) {
      ErrorLogger.log(e);
      // Any ApiException, from the city lookup or from the fetch, is reported as code 1.
      mainThread.post(() -> callback.onError(1));
    }
  }
}
