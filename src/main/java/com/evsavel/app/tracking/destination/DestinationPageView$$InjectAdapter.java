/*
 * Constructs DestinationPageView from the application Context, a NavigationHistoryTrackingBehavior
 * and a PermissionDatasource, then injects the fields it inherits from BasePageViewTrackingEvent.
 * attach must run first so that all four binding fields are set. getDependencies splits them into
 * three constructor inputs and one member-injection input. get builds the object and then calls
 * injectMembers.
 */
package com.evsavel.app.tracking.destination;

import android.content.Context;

import com.evsavel.app.core.tracking.base.event.BasePageViewTrackingEvent;
import com.evsavel.app.core.tracking.behavior.NavigationHistoryTrackingBehavior;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.tracking.destination.DestinationPageView;
import dagger.internal.Binding;
import com.evsavel.app.domain.permissions.PermissionDatasource;

public final class DestinationPageView$$InjectAdapter extends Binding<DestinationPageView> {
  private Binding<Context> contextBinding;

  private Binding<NavigationHistoryTrackingBehavior> navigationHistoryTrackingBehaviorBinding;

  private Binding<PermissionDatasource> permissionDatasourceBinding;

  private Binding<BasePageViewTrackingEvent> trackingEventBinding;

  public DestinationPageView$$InjectAdapter() {
    super("com.evsavel.app.tracking.destination.DestinationPageView", "members/com.evsavel.app.tracking.destination.DestinationPageView", false, DestinationPageView.class);
  }

  @Override
  public void attach(Linker linker) {
    // The Named ApplicationContext qualifier in the key means only a Context bound under that
    // exact name satisfies this request.
    contextBinding = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", DestinationPageView.class, getClass().getClassLoader());
    navigationHistoryTrackingBehaviorBinding = (Binding<NavigationHistoryTrackingBehavior>) linker.requestBinding("com.evsavel.app.core.tracking.behavior.NavigationHistoryTrackingBehavior", DestinationPageView.class, getClass().getClassLoader());
    permissionDatasourceBinding = (Binding<PermissionDatasource>) linker.requestBinding("com.evsavel.app.domain.permissions.PermissionDatasource", DestinationPageView.class, getClass().getClassLoader());
    // The members prefix requests the supertype's field injector instead of a provider, so it
    // never creates a BasePageViewTrackingEvent itself.
    trackingEventBinding = (Binding<BasePageViewTrackingEvent>) linker.requestBinding("members/com.evsavel.app.core.tracking.base.event.BasePageViewTrackingEvent", DestinationPageView.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    getBindings.add(contextBinding);
    getBindings.add(navigationHistoryTrackingBehaviorBinding);
    getBindings.add(permissionDatasourceBinding);
    injectMembersBindings.add(trackingEventBinding);
  }

  @Override
  public DestinationPageView get() {
    // Arguments follow the constructor's order: Context first, then the tracking behavior, then
    // the permission source.
    DestinationPageView result = new DestinationPageView(contextBinding.get(), navigationHistoryTrackingBehaviorBinding.get(), permissionDatasourceBinding.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(DestinationPageView object) {
    // Only the inherited fields are filled; the constructor arguments above are not injected
    // again.
    trackingEventBinding.injectMembers(object);
  }

}
