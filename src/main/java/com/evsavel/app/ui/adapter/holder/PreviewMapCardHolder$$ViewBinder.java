package com.evsavel.app.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evsavel.app.R;

/**
 * Generated class from Butter Knife. Do not modify; changes will be overwritten.
 *
 * @param <T> The view binding target.
 */
public class PreviewMapCardHolder$$ViewBinder<T extends PreviewMapCardHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view here is required, so a layout missing any of these ids fails during binding and
   * does not leave a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    // View Hierarchy bindings.
    target.poisCountText = finder.castView(finder.findRequiredView(source, R.id.poisCount, "field 'poisCountText'"), R.id.poisCount, "field 'poisCountText'");
    target.cityText = finder.castView(finder.findRequiredView(source, R.id.cityText, "field 'cityText'"), R.id.cityText, "field 'cityText'");
    target.mapView = finder.castView(finder.findRequiredView(source, R.id.mapView, "field 'mapView'"), R.id.mapView, "field 'mapView'");
  }

  /**
   * Clears the bound fields so the holder no longer references the views.
   */
  @Override public void unbind(T target) {
    target.poisCountText = null;
    target.cityText = null;
    target.mapView = null;
  }
}
