package com.evsavel.app.domain.pois_rating.mapper;

import unnamed.PoiCarouselMapper;
import dagger.internal.Binding;

/**
 * Binding for PoiCarouselMapper under the PoiMapper key. It has no dependencies, so it overrides
 * neither attach nor getDependencies.
 */
public final class PoiMapper$$InjectAdapter extends Binding<PoiCarouselMapper> {

  public PoiMapper$$InjectAdapter() {
    super("com.evsavel.app.domain.pois_rating.mapper.PoiMapper", "members/com.evsavel.app.domain.pois_rating.mapper.PoiMapper", false, PoiCarouselMapper.class);
  }
  

  @Override
  public PoiCarouselMapper get() {
    // Not a singleton, so each request returns a fresh mapper.
    PoiCarouselMapper result = new PoiCarouselMapper();
    return result;
  }
  
}
