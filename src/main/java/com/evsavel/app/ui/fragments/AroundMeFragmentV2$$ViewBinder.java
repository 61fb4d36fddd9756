/*
 * Looks up the four views an AroundMeFragmentV2 needs inside the given source, casts each into the
 * matching field of the target, and attaches a debounced click handler to the distance selector
 * that calls onClickDistanceSelector. unbind clears the same four fields.
 */
package com.evsavel.app.ui.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsavel.app.components.AroundMeDistanceSelectorView;
import com.evsavel.app.components.TouchInterceptableMapView;

public class AroundMeFragmentV2$$ViewBinder<T extends AroundMeFragmentV2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so every field set
    // here ends up non-null.
    view = finder.findRequiredView(source, 2131296362, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, 2131296362, "field 'recyclerView'");
    view = finder.findRequiredView(source, 2131296415, "field 'bottomSheet'");
    target.bottomSheet = finder.castView(view, 2131296415, "field 'bottomSheet'");
    view = finder.findRequiredView(source, 2131296361, "field 'mapView'");
    target.mapView = finder.castView(view, 2131296361, "field 'mapView'");
    view = finder.findRequiredView(source, 2131296360, "field 'aroundMeDistanceSelectorView' and method 'onClickDistanceSelector'");
    target.aroundMeDistanceSelectorView = finder.castView(view, 2131296360, "field 'aroundMeDistanceSelectorView'");
    // The listener goes on the same view that was cast into aroundMeDistanceSelectorView, and the
    // debouncing base class suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickDistanceSelector();
      }
    });
  }

  /**
   * Only the fields are cleared; the click listener stays on the view it was set on.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.bottomSheet = null;
    target.mapView = null;
    target.aroundMeDistanceSelectorView = null;
  }
}
