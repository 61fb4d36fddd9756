package com.evsavel.app.navigation;

import dagger.internal.Binding;

/**
 * The key names ServiceRouter, and the instance is a ServiceRouter built with no dependencies,
 * so no attach or dependency set is needed.
 */
public final class ServiceRouter$$InjectAdapter extends Binding<ServiceRouter> {

  public ServiceRouter$$InjectAdapter() {
    super("com.evsavel.app.navigation.ServiceRouter", "members/com.evsavel.app.navigation.ServiceRouter", false, ServiceRouter.class);
  }

  @Override public ServiceRouter get() {
    return new ServiceRouter();
  }
}
