package com.evsavel.app.features.discover.datasource.criteria;

import unnamed.DiscoverGetAllCriteria;
import dagger.internal.Binding;

/**
 * Dagger adapter for com.evsavel.app.features.discover.datasource.criteria.GetAllCriteria
 */
public final class GetAllCriteria$$InjectAdapter extends Binding {

  @Override public Object get() {
    return newInstance();
  }

  /**
   * The key says GetAllCriteria while the class built is DiscoverGetAllCriteria; dependents must
   * request this key string.
   */
  public GetAllCriteria$$InjectAdapter() {
    super("com.evsavel.app.features.discover.datasource.criteria.GetAllCriteria", "members/com.evsavel.app.features.discover.datasource.criteria.GetAllCriteria", false, DiscoverGetAllCriteria.class);
  }

  /**
   * No dependencies, so it is usable without any linked bindings.
   */
  public DiscoverGetAllCriteria newInstance() {
    return new DiscoverGetAllCriteria();
  }

}
