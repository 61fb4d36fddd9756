/*
 * Looks up six views of a SharingPoiFragment in the given source by resource id, casts each to its
 * field's type and stores it in the matching field. unbind clears the same six fields so the
 * fragment stops holding those views. Each pair of calls uses one id twice, once to find the view
 * and once to cast it, and passes a field description used in error messages.
 */
package com.evsavel.app.ui.fragments;

import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

// Generated code from Butter Knife. Do not modify!
public class SharingPoiFragment$$ViewBinder<T extends com.evsavel.app.ui.fragments.SharingPoiFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView lookup expects its id to exist in the source, so a layout lacking any of
   * these views makes bind fail rather than leave a field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131297512, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131297512, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131296885, "field 'imagePoi'");
    target.imagePoi = finder.castView(view, 2131296885, "field 'imagePoi'");
    view = finder.findRequiredView(source, 2131297173, "field 'poiName'");
    target.poiName = finder.castView(view, 2131297173, "field 'poiName'");
    view = finder.findRequiredView(source, 2131297263, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, 2131297263, "field 'recyclerView'");
    view = finder.findRequiredView(source, 2131296550, "field 'coordinatorLayout'");
    target.coordinatorLayout = finder.castView(view, 2131296550, "field 'coordinatorLayout'");
    view = finder.findRequiredView(source, 2131296415, "field 'bottomSheet'");
    target.bottomSheet = finder.castView(view, 2131296415, "field 'bottomSheet'");
  }

  /**
   * Reached through ButterKnife.unbind in the fragment's onDestroyView. It must clear exactly the
   * fields bind sets.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.imagePoi = null;
    target.poiName = null;
    target.recyclerView = null;
    target.coordinatorLayout = null;
    target.bottomSheet = null;
  }
}
