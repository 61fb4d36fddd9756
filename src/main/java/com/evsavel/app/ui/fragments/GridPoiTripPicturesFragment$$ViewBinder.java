/*
 * Connects the fragment's layout to its fields and click handlers. bind looks up each required
 * view in the source by resource id, casts it to the field's type and stores it on the target, and
 * puts debounced click listeners on three views that forward to the fragment's click methods.
 * unbind clears the ten view fields that bind set.
 */
package com.evsavel.app.ui.fragments;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class GridPoiTripPicturesFragment$$ViewBinder<T extends GridPoiTripPicturesFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each description string names the field or method the view is for, so a failed lookup or cast
   * reports which binding it was. The lookup and the cast are separate calls, so a missing view
   * and a view of the wrong type each fail with that description.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, 2131296439, "field 'buttonsLayer'");
    target.buttonsLayer = (RelativeLayout) finder.castView(view, 2131296439, "field 'buttonsLayer'");
    view = (View) finder.findRequiredView(source, 2131297263, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, 2131297263, "field 'recyclerView'");
    view = (View) finder.findRequiredView(source, 2131297218, "field 'progressBar'");
    target.progressBar = (ProgressBar) finder.castView(view, 2131297218, "field 'progressBar'");
    view = (View) finder.findRequiredView(source, 2131297512, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, 2131297512, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, 2131297518, "field 'toolbarPicturesCount'");
    target.toolbarPicturesCount = (TextView) finder.castView(view, 2131297518, "field 'toolbarPicturesCount'");
    view = (View) finder.findRequiredView(source, 2131297520, "field 'toolbarTitle'");
    target.toolbarTitle = (TextView) finder.castView(view, 2131297520, "field 'toolbarTitle'");
    view = (View) finder.findRequiredView(source, 2131297519, "field 'toolbarSubtitle'");
    target.toolbarSubtitle = (TextView) finder.castView(view, 2131297519, "field 'toolbarSubtitle'");
    view = (View) finder.findRequiredView(source, 2131296740, "field 'featureIcon'");
    target.featureIcon = (ImageView) finder.castView(view, 2131296740, "field 'featureIcon'");
    view = (View) finder.findRequiredView(source, 2131296741, "field 'featureText'");
    target.featureText = (TextView) finder.castView(view, 2131296741, "field 'featureText'");
    // The featured button is both a field and a click target, so this one lookup feeds both the
    // cast and the listener below.
    view = (View) finder.findRequiredView(source, 2131296739, "field 'featuredButton' and method 'onFeaturedButtonClicked'");
    target.featuredButton = (RelativeLayout) finder.castView(view, 2131296739, "field 'featuredButton'");
    // DebouncingOnClickListener ignores further clicks that arrive right after one it has passed
    // on, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onFeaturedButtonClicked(clicked);
      }
    });
    // The delete and move buttons are bound only for their click handlers; the fragment keeps no
    // field for either.
    view = (View) finder.findRequiredView(source, 2131296591, "method 'onDeleteButtonClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onDeleteButtonClicked(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, 2131297039, "method 'onMoveButtonClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onMoveButtonClicked(clicked);
      }
    });
  }

  /**
   * Only the view fields are cleared here; the listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.buttonsLayer = null;
    target.recyclerView = null;
    target.progressBar = null;
    target.toolbar = null;
    target.toolbarPicturesCount = null;
    target.toolbarTitle = null;
    target.toolbarSubtitle = null;
    target.featureIcon = null;
    target.featureText = null;
    target.featuredButton = null;
  }
}
