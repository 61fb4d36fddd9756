/*
 * Creates SearchHotelsPageView objects for the Dagger graph from two bindings resolved in attach.
 * The application Context is passed to the constructor. The BasePageViewTrackingEvent members
 * binding then fills the inherited fields. attach must run before get, and each get yields a new
 * object.
 */
package com.evsavel.app.tracking.hotels_search;

import android.content.Context;

import com.evsavel.app.core.tracking.base.event.BasePageViewTrackingEvent;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.tracking.hotels_search.SearchHotelsPageView;

public final class SearchHotelsPageView$$InjectAdapter extends Binding<SearchHotelsPageView> {
  private Binding<Context> context;
  private Binding<BasePageViewTrackingEvent> basePageViewEvent;

  public SearchHotelsPageView$$InjectAdapter() {
    super("com.evsavel.app.tracking.hotels_search.SearchHotelsPageView", "members/com.evsavel.app.tracking.hotels_search.SearchHotelsPageView", false, SearchHotelsPageView.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key carries the Named qualifier, so only a Context bound under the name
    // ApplicationContext satisfies it, not an unqualified Context.
    context = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", SearchHotelsPageView.class, getClass().getClassLoader());
    basePageViewEvent = (Binding<BasePageViewTrackingEvent>) linker.requestBinding("members/com.evsavel.app.core.tracking.base.event.BasePageViewTrackingEvent", SearchHotelsPageView.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // context goes to getBindings because get calls context.get() for the constructor argument.
    // The supertype binding is needed only by injectMembers.
    getBindings.add(context);
    injectMembersBindings.add(basePageViewEvent);
  }

  @Override
  public SearchHotelsPageView get() {
    // The Context is fetched on each get call, so a new page-view object is made every time while
    // sharing whatever Context the graph provides.
    SearchHotelsPageView result = new SearchHotelsPageView(context.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SearchHotelsPageView object) {
    basePageViewEvent.injectMembers(object);
  }

}
