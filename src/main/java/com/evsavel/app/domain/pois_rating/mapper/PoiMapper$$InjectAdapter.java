package com.evsavel.app.domain.pois_rating.mapper;

import dagger.internal.Binding;

/**
 * Binding for PoiMapper under the PoiMapper key. It has no dependencies, so it overrides
 * neither attach nor getDependencies.
 */
public final class PoiMapper$$InjectAdapter extends Binding<PoiMapper> {

  public PoiMapper$$InjectAdapter() {
    super("com.evsavel.app.domain.pois_rating.mapper.PoiMapper", "members/com.evsavel.app.domain.pois_rating.mapper.PoiMapper", false, PoiMapper.class);
  }
  

  @Override
  public PoiMapper get() {
    // Not a singleton, so each request returns a fresh mapper.
    PoiMapper result = new PoiMapper();
    return result;
  }
  
}
