/*
 * Supplies DeleteAllOnCascadeCriteria to the Dagger graph. The class has no dependencies, so
 * attach() and getDependencies() are not overridden. Each get() call runs the no-argument
 * constructor.
 */
package com.evsavel.app.features.discover.datasource.criteria;

import com.evsavel.app.features.discover.datasource.criteria.DeleteAllOnCascadeCriteria;
import dagger.internal.Binding;

/**
 * Dagger adapter for com.evsavel.app.features.discover.datasource.criteria.DeleteAllOnCascadeCriteria
 */
public final class DeleteAllOnCascadeCriteria$$InjectAdapter extends Binding {

  @Override public Object get() {
    return newInstance();
  }

  public DeleteAllOnCascadeCriteria$$InjectAdapter() {
    // Passing false registers the binding as non-singleton, so every request returns a new
    // criteria object.
    super("com.evsavel.app.features.discover.datasource.criteria.DeleteAllOnCascadeCriteria", "members/com.evsavel.app.features.discover.datasource.criteria.DeleteAllOnCascadeCriteria", false, DeleteAllOnCascadeCriteria.class);
  }

  public DeleteAllOnCascadeCriteria newInstance() {
    return new DeleteAllOnCascadeCriteria();
  }

}
