/*
 * Connects a tour card's layout to a TourWithProviderItemRenderer. bind looks up seven views by
 * id, casts each to its field's type and stores it in the renderer's public fields. It also sends
 * clicks on the picture root to the renderer's onClick through a debouncing listener. unbind
 * clears those seven fields again. The renderer's inflate calls bind right after inflating the
 * layout, so render can use the fields.
 */
package com.evsavel.app.ui.discover.renderers.items;

import android.support.v7.widget.AppCompatRatingBar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsavel.app.R;

public class TourWithProviderItemRenderer$$ViewBinder<T extends TourWithProviderItemRenderer> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout has no view with this id, and the quoted field name
    // appears in that error, so every id here must exist in every layout passed to the renderer.
    view = finder.findRequiredView(source, R.id.title, "field 'titleTextView'");
    target.titleTextView = finder.castView(view, R.id.title, "field 'titleTextView'");
    // The distance_text view fills categoryTextView, which render sets to the item's address line.
    view = finder.findRequiredView(source, R.id.distance_text, "field 'categoryTextView'");
    target.categoryTextView = finder.castView(view, R.id.distance_text, "field 'categoryTextView'");
    view = finder.findRequiredView(source, R.id.image, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.image, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.rating_bar, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.rating_bar, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.discover_card_counter, "field 'counterTextView'");
    target.counterTextView = finder.castView(view, R.id.discover_card_counter, "field 'counterTextView'");
    view = finder.findRequiredView(source, R.id.discover_card_price, "field 'priceTextView'");
    target.priceTextView = finder.castView(view, R.id.discover_card_price, "field 'priceTextView'");
    view = finder.findRequiredView(source, R.id.discover_card_from, "field 'from'");
    target.from = finder.castView(view, R.id.discover_card_from, "field 'from'");
    // The picture root is looked up only to attach the click listener and is not kept in a field,
    // so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.pictureRoot, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick();
      }
    });
  }

  /**
   * After this, render's uninitialized-property checks throw on any of these fields until bind
   * runs again.
   */
  @Override public void unbind(T target) {
    target.titleTextView = null;
    target.categoryTextView = null;
    target.imageView = null;
    target.ratingBar = null;
    target.counterTextView = null;
    target.priceTextView = null;
    target.from = null;
  }
}
