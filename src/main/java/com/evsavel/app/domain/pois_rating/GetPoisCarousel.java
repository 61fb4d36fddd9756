/*
 * Declares how carousel pois are requested; the results come back through a
 * CollectionDataListener.
 */
package com.evsavel.app.domain.pois_rating;

import com.evsavel.app.base.callbacks.interfaces.CollectionDataListener;
import com.evsavel.app.model.apiresults.PoiCarousel;

/**
 * Loads the places to rate around a position: the stored ones first (the poi and the city asked
 * for at the front), otherwise a new set from the server.
 */
public interface GetPoisCarousel {

  /**
   * The coordinates are passed as text; cityId and poiId only steer which stored pois come first.
   */
  void execute(String cityId, String poiId, String latitude, String longitude,
      CollectionDataListener<PoiCarousel> listener);
}
