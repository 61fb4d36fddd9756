/*
 * Connects a place-card holder to its layout. It sets the title, category and image fields and
 * sends taps on one further view to the holder's click method.
 */
package com.evsavel.app.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class NearPlacesAdapter$NearPlacesViewHolder$$ViewBinder<T extends com.evsavel.app.ui.adapter.NearPlacesAdapter.NearPlacesViewHolder>
        implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131297066, "field 'titleTextView'");
    // Each field is found first and then cast. findRequiredView fails fast if the view is missing,
    // and castView converts the view to the field's declared type.
    target.titleTextView = finder.castView(view, 2131297066, "field 'titleTextView'");
    view = finder.findRequiredView(source, 2131296469, "field 'category'");
    target.category = finder.castView(view, 2131296469, "field 'category'");
    view = finder.findRequiredView(source, 2131296463, "field 'imageView'");
    target.imageView = finder.castView(view, 2131296463, "field 'imageView'");
    view = finder.findRequiredView(source, 2131296467, "method 'click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.click(clickedView);
        }
      });
  }

  /**
   * Only the three view fields are cleared here. The click listener stays attached to its view.
   */
  @Override public void unbind(T target) {
    target.titleTextView = null;
    target.category = null;
    target.imageView = null;
  }
}
