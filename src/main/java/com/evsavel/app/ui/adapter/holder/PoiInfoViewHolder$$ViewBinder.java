/*
 * Wires a PoiInfoViewHolder to its layout. bind looks up each view in source through the Finder,
 * casts it into the matching holder field, and attaches debounced click listeners that forward to
 * the holder's address, phone, web and expand/collapse methods. The expand/collapse view is looked
 * up as optional, so a layout without it still binds and simply has no toggle. unbind nulls each
 * field that bind set, but the click listeners stay on the views.
 */
package com.evsavel.app.ui.adapter.holder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsavel.app.R;

public class PoiInfoViewHolder$$ViewBinder<T extends PoiInfoViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, so every layout used with this holder must
    // contain addressLayer, phone1, phone2, webLayer, the schedule view and root_view.
    view = finder.findRequiredView(source, R.id.addressLayer, "field 'addressLayer'");
    target.addressLayer = finder.castView(view, R.id.addressLayer, "field 'addressLayer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openAddressInMap();
      }
    });
    view = finder.findRequiredView(source, R.id.phone1, "field 'phone1'");
    target.phone1 = finder.castView(view, R.id.phone1, "field 'phone1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.callFirstPhone();
      }
    });
    view = finder.findRequiredView(source, R.id.phone2, "field 'phone2'");
    target.phone2 = finder.castView(view, R.id.phone2, "field 'phone2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.callSecondPhone();
      }
    });
    view = finder.findRequiredView(source, R.id.webLayer, "field 'webLayer'");
    target.webLayer = finder.castView(view, R.id.webLayer, "field 'webLayer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openWebPage();
      }
    });
    target.poiScheduleInfoView = finder.castView(finder.findRequiredView(source, R.id.poi_schedule_info_view, "field 'poiScheduleInfoView'"), R.id.poi_schedule_info_view, "field 'poiScheduleInfoView'");
    // rootView is kept as a plain View with no cast, because the holder only changes its padding
    // and visibility.
    target.rootView = finder.findRequiredView(source, R.id.root_view, "field 'rootView'");
    // A null description makes this lookup optional: a missing view yields null, which the check
    // below handles.
    view = finder.findOptionalView(source, R.id.expand_collapse_click, null);
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.collapseOrExpand();
        }
      });
    }
  }

  @Override public void unbind(T target) {
    target.addressLayer = null;
    target.phone1 = null;
    target.phone2 = null;
    target.webLayer = null;
    target.poiScheduleInfoView = null;
    target.rootView = null;
  }
}
