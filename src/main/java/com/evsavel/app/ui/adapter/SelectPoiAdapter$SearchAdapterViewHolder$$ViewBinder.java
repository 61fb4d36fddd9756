/*
 * Connects a POI picker row to its SearchAdapterViewHolder. Only the title and the clickable row
 * view are required. Subtitle, image and the checked view are looked up as optional, so the one
 * holder can serve both the POI row layout and the add-new layout without failing on missing ids.
 * unbind clears all four fields.
 */
package com.evsavel.app.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsavel.app.R;

public class SelectPoiAdapter$SearchAdapterViewHolder$$ViewBinder<T extends SelectPoiAdapter.SearchAdapterViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // An optional lookup passes null as its description, because no failure message is needed when
    // the view is allowed to be missing.
    view = finder.findOptionalView(source, 2131297451, null);
    target.subtitle = finder.castView(view, 2131297451, "field 'subtitle'");
    view = finder.findOptionalView(source, R.id.image, null);
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findOptionalView(source, 2131296491, null);
    target.checked = view;
    view = finder.findRequiredView(source, 2131297304, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listener set in bind stays on the view.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.subtitle = null;
    target.image = null;
    target.checked = null;
  }
}
