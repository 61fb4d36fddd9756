/*
 * Copies views from a hotel item layout into fifteen HotelRenderer fields. bind looks up each
 * required view by id in source through the finder and casts it to the field's type. unbind sets
 * the same fifteen fields back to null, so the renderer stops referencing those views.
 */
package com.evsavel.app.ui.hotels_search.renderer;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evsavel.app.R;

public class HotelRenderer$$ViewBinder<T extends HotelRenderer> implements ButterKnife.ViewBinder<T> {
  /**
   * Each description string only names the field in the error raised when a view is missing or of
   * the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    // One local is reused for every lookup; each castView consumes it before the next
    // findRequiredView overwrites it.
    View view;
    view = finder.findRequiredView(source, 2131297066, "field 'name'");
    target.name = finder.castView(view, 2131297066, "field 'name'");
    view = finder.findRequiredView(source, 2131297250, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, 2131297250, "field 'ratingBar'");
    // This id is referenced through R.id while the others are literal ints; both reach the finder
    // as plain ints.
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, 2131297302, "field 'roomsLeft'");
    target.roomsLeft = finder.castView(view, 2131297302, "field 'roomsLeft'");
    view = finder.findRequiredView(source, 2131296337, "field 'address'");
    target.address = finder.castView(view, 2131296337, "field 'address'");
    view = finder.findRequiredView(source, 2131297249, "field 'rating'");
    target.rating = finder.castView(view, 2131297249, "field 'rating'");
    view = finder.findRequiredView(source, 2131296704, "field 'experience'");
    target.experience = finder.castView(view, 2131296704, "field 'experience'");
    // Both the multiple-provider and the single-provider layers are required, so the layout must
    // contain both.
    view = finder.findRequiredView(source, 2131297043, "field 'multipleProvidersLayer'");
    target.multipleProvidersLayer = finder.castView(view, 2131297043, "field 'multipleProvidersLayer'");
    view = finder.findRequiredView(source, 2131297408, "field 'singleProviderLayer'");
    target.singleProviderLayer = finder.castView(view, 2131297408, "field 'singleProviderLayer'");
    // The first and second provider each bind a provider, flag and price view, six lookups in all.
    view = finder.findRequiredView(source, 2131296765, "field 'firstProvider'");
    target.firstProvider = finder.castView(view, 2131296765, "field 'firstProvider'");
    view = finder.findRequiredView(source, 2131296760, "field 'firstFlag'");
    target.firstFlag = finder.castView(view, 2131296760, "field 'firstFlag'");
    view = finder.findRequiredView(source, 2131296764, "field 'firstPrice'");
    target.firstPrice = finder.castView(view, 2131296764, "field 'firstPrice'");
    view = finder.findRequiredView(source, 2131297374, "field 'secondProvider'");
    target.secondProvider = finder.castView(view, 2131297374, "field 'secondProvider'");
    view = finder.findRequiredView(source, 2131297370, "field 'secondFlag'");
    target.secondFlag = finder.castView(view, 2131297370, "field 'secondFlag'");
    view = finder.findRequiredView(source, 2131297373, "field 'secondPrice'");
    target.secondPrice = finder.castView(view, 2131297373, "field 'secondPrice'");
  }

  /**
   * Drops only the references held by target; the views themselves are left as they are.
   */
  @Override public void unbind(T target) {
    target.name = null;
    target.ratingBar = null;
    target.image = null;
    target.roomsLeft = null;
    target.address = null;
    target.rating = null;
    target.experience = null;
    target.multipleProvidersLayer = null;
    target.singleProviderLayer = null;
    target.firstProvider = null;
    target.firstFlag = null;
    target.firstPrice = null;
    target.secondProvider = null;
    target.secondFlag = null;
    target.secondPrice = null;
  }
}
