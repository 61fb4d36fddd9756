/*
 * Turns stored carousel resources into PoiCarousel models, one for one and in input order. Every
 * field is copied, and the color is made '#'-prefixed with a black default.
 */
package com.evsavel.app.domain.pois_rating.mapper;

import com.evsavel.app.model.apiresults.PoiCarousel;
import com.evsavel.app.model.apiresults.PoiCarouselResource;

import java.util.ArrayList;

import javax.inject.Inject;

public final class PoiMapper {

  @Inject public PoiMapper() {
  }

  /**
   * Returns a new list, empty for empty input; a null input list throws.
   */
  public ArrayList<PoiCarousel> mapCarousels(ArrayList<PoiCarouselResource> pois) {
    ArrayList<PoiCarousel> poiCarousels = new ArrayList<>();
    // The output keeps input order, so the stored ordering with the requested poi and city first
    // reaches the carousel unchanged.
    for (PoiCarouselResource poi : pois) {
      PoiCarousel poiCarousel = new PoiCarousel();
      poiCarousel.setIdLocatedPoi(poi.getIdLocatedPoi());
      poiCarousel.setSource(poi.getSource());
      poiCarousel.setImage(poi.getImage());
      poiCarousel.setCityId(poi.getCityId());
      poiCarousel.setTitle(poi.getTitle());
      poiCarousel.setSubtitle(poi.getSubtitle());
      poiCarousel.setType(poi.getType());
      poiCarousel.setIdRealPoi(poi.getIdRealPoi());
      // Both null and the literal text "null" fall back to black, "#000000".
      if (poi.getColor() != null && !"null".equals(poi.getColor())) {
        // Adds a missing leading '#', so "ff0000" becomes "#ff0000"; the value is not otherwise
        // checked.
        if (!poi.getColor().startsWith("#")) {
          // For example, "00ff00" becomes "#00ff00"; "#00ff00" is kept as it is by the else
          // branch.
          poiCarousel.setColor("#" + poi.getColor());
        } else {
          poiCarousel.setColor(poi.getColor());
        }
      } else {
        poiCarousel.setColor("#000000");
      }
      poiCarousels.add(poiCarousel);
    }

    return poiCarousels;
  }
}
