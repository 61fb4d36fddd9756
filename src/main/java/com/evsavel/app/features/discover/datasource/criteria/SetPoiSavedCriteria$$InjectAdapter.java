/*
 * Supplies SetPoiSavedCriteria to the Dagger graph with no dependencies. The false singleton flag
 * means each get() call creates its own criteria instance.
 */
package com.evsavel.app.features.discover.datasource.criteria;

import dagger.internal.Binding;
import com.evsavel.app.features.discover.datasource.criteria.SetPoiSavedCriteria;

/**
 * Dagger adapter for com.evsavel.app.features.discover.datasource.criteria.SetPoiSavedCriteria
 */
public final class SetPoiSavedCriteria$$InjectAdapter extends Binding {

  @Override public Object get() {
    return newInstance();
  }

  public SetPoiSavedCriteria$$InjectAdapter() {
    // Dependents must request this key string exactly to be linked to this adapter.
    super("com.evsavel.app.features.discover.datasource.criteria.SetPoiSavedCriteria", "members/com.evsavel.app.features.discover.datasource.criteria.SetPoiSavedCriteria", false, SetPoiSavedCriteria.class);
  }

  public SetPoiSavedCriteria newInstance() {
    return new SetPoiSavedCriteria();
  }

}
