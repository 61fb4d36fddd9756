package com.evsavel.app.features.discover.datasource.criteria;

import dagger.internal.Binding;

/**
 * Dagger adapter for com.evsavel.app.features.discover.datasource.criteria.GetAllCriteria
 */
public final class GetAllCriteria$$InjectAdapter extends Binding {

  @Override public Object get() {
    return newInstance();
  }

  /**
   * The key names GetAllCriteria, the class built; dependents must request this key string.
   */
  public GetAllCriteria$$InjectAdapter() {
    super("com.evsavel.app.features.discover.datasource.criteria.GetAllCriteria", "members/com.evsavel.app.features.discover.datasource.criteria.GetAllCriteria", false, GetAllCriteria.class);
  }

  /**
   * No dependencies, so it is usable without any linked bindings.
   */
  public GetAllCriteria newInstance() {
    return new GetAllCriteria();
  }

}
