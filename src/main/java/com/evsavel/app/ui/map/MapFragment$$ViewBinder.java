/*
 * Finds the map view in the fragment's layout and writes it into mapView. A missing or wrongly
 * typed view makes binding fail with an exception, and unbinding leaves the field as it is.
 */
package com.evsavel.app.ui.map;

import android.view.View;

import butterknife.ButterKnife;

import com.evsavel.app.R;

/** Binds the destination map's @Bind field (its map view), as ButterKnife's processor writes it. */
public class MapFragment$$ViewBinder<T extends MapFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view = finder.findRequiredView(source, R.id.map_view, "field 'mapView'");
    target.mapView = finder.castView(view, R.id.map_view, "field 'mapView'");
  }

  @Override public void unbind(T target) {
  }
}
