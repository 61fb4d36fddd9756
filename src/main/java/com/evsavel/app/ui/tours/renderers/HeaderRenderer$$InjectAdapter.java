/*
 * Dagger binding for HeaderRenderer. attach looks up the two bindings it needs through the Linker,
 * and getDependencies reports them so the graph can check and order them. get builds a new
 * HeaderRenderer from their current values on every call. attach must run before get, because get
 * reads the bindings that attach fills in.
 */
package com.evsavel.app.ui.tours.renderers;

import android.content.Context;

import com.evsavel.app.ui.adapter.ImagesPagerAdapter;

import java.util.Set;

import dagger.internal.Binding;
import dagger.internal.Linker;

/**
 * Builds HeaderRenderer from the screen's context (it sets the screen's action bar) and a pager
 * adapter for the tour's pictures. Written as an adapter so that the context is asked for under
 * the key form the screen's module provides it with.
 */
public final class HeaderRenderer$$InjectAdapter extends Binding<HeaderRenderer> {
  private Binding<Context> context;
  private Binding<ImagesPagerAdapter> headerAdapter;

  public HeaderRenderer$$InjectAdapter() {
    // The two strings are the provision key and the members-injection key; false marks the binding
    // as not a singleton.
    super("com.evsavel.app.ui.tours.renderers.HeaderRenderer", "members/com.evsavel.app.ui.tours.renderers.HeaderRenderer", false, HeaderRenderer.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    context = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ActivityContext)/android.content.Context", HeaderRenderer.class, getClass().getClassLoader());
    headerAdapter = (Binding<ImagesPagerAdapter>) linker.requestBinding("com.evsavel.app.ui.adapter.ImagesPagerAdapter", HeaderRenderer.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
    getBindings.add(headerAdapter);
  }

  @Override public HeaderRenderer get() {
    return new HeaderRenderer(context.get(), headerAdapter.get());
  }
}
