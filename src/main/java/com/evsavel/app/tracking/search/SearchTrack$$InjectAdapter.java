/*
 * Supplies SearchTrack to a Dagger 1 graph by constructor injection followed by members injection
 * of its BaseTrackingEvent superclass. attach resolves all three bindings. getDependencies then
 * reports the navigation and permission bindings as needed by get, and the superclass binding as
 * needed by injectMembers. The fields stay null until attach has run, so get, create and inject
 * depend on that order.
 */
package com.evsavel.app.tracking.search;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import com.evsavel.app.core.tracking.behavior.NavigationHistoryTrackingBehavior;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.domain.permissions.PermissionDatasource;
import com.evsavel.app.tracking.search.SearchTrack;
import dagger.internal.Binding;

/**
 * Dagger adapter that creates {@link SearchTrack} and injects its members.
 */
public final class SearchTrack$$InjectAdapter extends Binding {

  private Binding<NavigationHistoryTrackingBehavior> navigationHistoryBehavior;
  private Binding<PermissionDatasource> permissionDatasource;
  private Binding<BaseTrackingEvent> baseTrackingEvent;

  @Override
  public Object get() {
    return create();
  }

  @Override
  public void injectMembers(Object object) {
    inject((SearchTrack) object);
  }

  public SearchTrack$$InjectAdapter() {
    super("com.evsavel.app.tracking.search.SearchTrack", "members/com.evsavel.app.tracking.search.SearchTrack", false, SearchTrack.class);
  }

  @Override
  public void attach(Linker linker) {
    // Keys without the members/ prefix request provider bindings, whose get calls supply the
    // constructor arguments.
    navigationHistoryBehavior = (Binding<NavigationHistoryTrackingBehavior>) linker.requestBinding("com.evsavel.app.core.tracking.behavior.NavigationHistoryTrackingBehavior", SearchTrack.class, getClass().getClassLoader());
    permissionDatasource = (Binding<PermissionDatasource>) linker.requestBinding("com.evsavel.app.domain.permissions.PermissionDatasource", SearchTrack.class, getClass().getClassLoader());
    baseTrackingEvent = (Binding<BaseTrackingEvent>) linker.requestBinding("members/com.evsavel.app.core.tracking.base.event.BaseTrackingEvent", SearchTrack.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    getBindings.add(navigationHistoryBehavior);
    getBindings.add(permissionDatasource);
    injectMembersBindings.add(baseTrackingEvent);
  }

  public SearchTrack create() {
    // The arguments follow the SearchTrack constructor order, navigation behavior first and
    // permission source second. inject runs only after construction, so the superclass fields are
    // filled on a fully built object.
    SearchTrack result = new SearchTrack(navigationHistoryBehavior.get(), permissionDatasource.get());
    inject(result);
    return result;
  }

  public void inject(SearchTrack object) {
    baseTrackingEvent.injectMembers(object);
  }
}
