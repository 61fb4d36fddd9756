/*
 * Fills HeaderRenderer's view fields from the rendered view. For each field it finds the view by
 * id, failing with the field's name in the message if the id is missing, then casts the view to
 * the field's type. The target fields must exist and be reachable from this package.
 * pictureIndicatorLayout is kept as a plain View, so it needs no cast.
 */
package com.evsavel.app.ui.tours.renderers;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evsavel.app.R;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

/**
 * Binds the tour header's views (HeaderRenderer's @Bind fields) from the view it renders into.
 */
public class HeaderRenderer$$ViewBinder<T extends HeaderRenderer> implements ButterKnife.ViewBinder<T> {
  /**
   * Finder decides how the source object is searched, which lets one binder serve different kinds
   * of source.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.collapsingToolbar, "field 'collapsingToolbar'");
    target.collapsingToolbar = finder.castView(view, R.id.collapsingToolbar, "field 'collapsingToolbar'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.imagePager, "field 'imagePager'");
    target.imagePager = finder.castView(view, R.id.imagePager, "field 'imagePager'");
    // Here the layout ids (rating_bar, ranking) differ from the field names, so renaming either
    // side means updating these lines.
    view = finder.findRequiredView(source, R.id.rating_bar, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.rating_bar, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.ranking, "field 'rankingText'");
    target.rankingText = finder.castView(view, R.id.ranking, "field 'rankingText'");
    view = finder.findRequiredView(source, R.id.picture_indicator, "field 'pictureIndicator'");
    target.pictureIndicator = finder.castView(view, R.id.picture_indicator, "field 'pictureIndicator'");
    view = finder.findRequiredView(source, R.id.pictureIndicatorLayout, "field 'pictureIndicatorLayout'");
    target.pictureIndicatorLayout = view;
  }

  @Override public void unbind(T target) {
  }
}
