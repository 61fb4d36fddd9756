/*
 * Dagger binding that builds NavigationHistoryTrackingBehavior by passing the resolved
 * NavigationHistoryDatasource to its constructor. attach() must run before get(); the class has no
 * injected fields.
 */
package com.evsavel.app.core.tracking.behavior;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.base.repository.datasource.navigationhistory.NavigationHistoryDatasource;
import dagger.internal.Binding;

/**
 * Dagger binding for {@link NavigationHistoryTrackingBehavior}.
 */
public final class NavigationHistoryTrackingBehavior$$InjectAdapter extends Binding<NavigationHistoryTrackingBehavior> {

  private Binding<NavigationHistoryDatasource> datasource;

  public NavigationHistoryTrackingBehavior$$InjectAdapter() {
    // The false argument marks the binding as not a singleton, so each get() returns a new
    // behavior with its own world location.
    super("com.evsavel.app.core.tracking.behavior.NavigationHistoryTrackingBehavior", "members/com.evsavel.app.core.tracking.behavior.NavigationHistoryTrackingBehavior", false, NavigationHistoryTrackingBehavior.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    datasource = (Binding<NavigationHistoryDatasource>) linker.requestBinding("com.evsavel.app.base.repository.datasource.navigationhistory.NavigationHistoryDatasource", NavigationHistoryTrackingBehavior.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // A constructor argument, so it goes into getBindings only.
    getBindings.add(datasource);
  }

  @Override
  public NavigationHistoryTrackingBehavior get() {
    return new NavigationHistoryTrackingBehavior(datasource.get());
  }

}
