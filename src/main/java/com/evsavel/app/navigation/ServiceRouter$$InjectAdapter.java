package com.evsavel.app.navigation;

import dagger.internal.Binding;
import unnamed.ListWidgetRouter;

/**
 * The key names ServiceRouter but the instance is a ListWidgetRouter built with no dependencies,
 * so no attach or dependency set is needed.
 */
public final class ServiceRouter$$InjectAdapter extends Binding<ListWidgetRouter> {

  public ServiceRouter$$InjectAdapter() {
    super("com.evsavel.app.navigation.ServiceRouter", "members/com.evsavel.app.navigation.ServiceRouter", false, ListWidgetRouter.class);
  }

  @Override public ListWidgetRouter get() {
    return new ListWidgetRouter();
  }
}
