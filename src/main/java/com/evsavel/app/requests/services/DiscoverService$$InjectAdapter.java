/*
 * Dagger binding that supplies DiscoverService from its no-argument constructor; it has no
 * dependencies to resolve, and the false flag makes each get return a new instance.
 */
package com.evsavel.app.requests.services;

import dagger.internal.Binding;

public final class DiscoverService$$InjectAdapter extends Binding<DiscoverService> {

  public DiscoverService$$InjectAdapter() {
    super("com.evsavel.app.requests.services.DiscoverService", "members/com.evsavel.app.requests.services.DiscoverService", false, DiscoverService.class);
  }

  @Override public DiscoverService get() {
    DiscoverService result = new DiscoverService();
    return result;
  }

}
