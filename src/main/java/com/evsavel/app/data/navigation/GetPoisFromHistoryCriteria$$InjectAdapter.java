/*
 * Lets Dagger 1 supply GetPoisFromHistoryCriteria. It has no dependencies, so there is no attach
 * step, and get returns a new instance on every call because the binding is not singleton.
 */
package com.evsavel.app.data.navigation;

import com.evsavel.app.data.navigation.GetPoisFromHistoryCriteria;
import dagger.internal.Binding;

public final class GetPoisFromHistoryCriteria$$InjectAdapter extends Binding<GetPoisFromHistoryCriteria>  {
  public GetPoisFromHistoryCriteria$$InjectAdapter() {
    super("com.evsavel.app.data.navigation.GetPoisFromHistoryCriteria", "members/com.evsavel.app.data.navigation.GetPoisFromHistoryCriteria", false, GetPoisFromHistoryCriteria.class);
  }

  @Override public GetPoisFromHistoryCriteria get() {
    return new GetPoisFromHistoryCriteria();
  }

}
