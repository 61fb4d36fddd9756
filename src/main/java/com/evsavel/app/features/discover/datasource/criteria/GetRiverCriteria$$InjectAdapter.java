/*
 * Supplies GetRiverCriteria to the Dagger graph with no dependencies to link. Because the binding
 * is not a singleton, each get() returns a new criteria object.
 */
package com.evsavel.app.features.discover.datasource.criteria;

import com.evsavel.app.features.discover.datasource.criteria.GetRiverCriteria;
import dagger.internal.Binding;

/**
 * Dagger adapter for com.evsavel.app.features.discover.datasource.criteria.GetRiverCriteria
 */
public final class GetRiverCriteria$$InjectAdapter extends Binding {

  @Override public Object get() {
    return newInstance();
  }

  public GetRiverCriteria$$InjectAdapter() {
    // GetRiverData requests this exact provide key in its attach().
    super("com.evsavel.app.features.discover.datasource.criteria.GetRiverCriteria", "members/com.evsavel.app.features.discover.datasource.criteria.GetRiverCriteria", false, GetRiverCriteria.class);
  }

  public GetRiverCriteria newInstance() {
    return new GetRiverCriteria();
  }

}
