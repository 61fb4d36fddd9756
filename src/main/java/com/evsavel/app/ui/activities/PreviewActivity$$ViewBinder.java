/*
 * Looks up PreviewActivity's toolbar, progress view, pager and fast scroller in source and stores
 * them on the target, casting each field except progressView to its declared type. unbind nulls
 * the same four fields.
 */
package com.evsavel.app.ui.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;
import com.evsavel.app.components.fast_scroller.FastScroller;

public class PreviewActivity$$ViewBinder<T extends PreviewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131297512, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131297512, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131297231, "field 'progressView'");
    // progressView is a plain View field, so it is stored without a cast.
    target.progressView = view;
    view = finder.findRequiredView(source, 2131296948, "field 'recyclerViewpager'");
    target.recyclerViewpager = finder.castView(view, 2131296948, "field 'recyclerViewpager'");
    view = finder.findRequiredView(source, 2131296736, "field 'fastScroller'");
    target.fastScroller = finder.castView(view, 2131296736, "field 'fastScroller'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.progressView = null;
    target.recyclerViewpager = null;
    target.fastScroller = null;

  }
}
