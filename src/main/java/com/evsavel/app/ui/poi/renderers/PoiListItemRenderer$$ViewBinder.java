/*
 * Finds each required view in the item layout, casts it to its field's type and stores it on the
 * renderer. It also wires the save icon and the card root to the renderer's click handlers. unbind
 * later nulls the same view fields. bind must run on the inflated layout before the renderer reads
 * any of these fields.
 */
package com.evsavel.app.ui.poi.renderers;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsavel.app.R;
import com.evsavel.app.components.RoundedImageView;

public class PoiListItemRenderer$$ViewBinder<T extends PoiListItemRenderer> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is not in the layout, so every id listed here must exist;
    // castView then checks the view's type and names the field in any error.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, 2131296469, "field 'category'");
    target.category = (TextView) finder.castView(view, 2131296469, "field 'category'");
    view = finder.findRequiredView(source, R.id.image, "field 'pictureImageView'");
    target.pictureImageView = (RoundedImageView) finder.castView(view, R.id.image, "field 'pictureImageView'");
    // This one view feeds both a field and a click handler, so its description names both.
    view = finder.findRequiredView(source, R.id.discover_card_save, "field 'savedButtonImageView' and method 'onClickSaveButton'");
    target.savedButtonImageView = (ImageView) finder.castView(view, R.id.discover_card_save, "field 'savedButtonImageView'");
    // The debouncing listener filters rapid repeat clicks before it calls the renderer's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSaveButton(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.color_background, "field 'colorBackground'");
    target.colorBackground = (RoundedImageView) finder.castView(view, R.id.color_background, "field 'colorBackground'");
    view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
    // The field is a plain View, so no cast is needed.
    target.icon = view;
    view = finder.findRequiredView(source, R.id.discover_card_tours_layer, "field 'toursLayer'");
    target.toursLayer = (RelativeLayout) finder.castView(view, R.id.discover_card_tours_layer, "field 'toursLayer'");
    // The card root is only a click target and no field keeps it, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.list_mini_root, "method 'onClickCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickCard();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are dropped here; the click listeners set in bind stay on their
    // views.
    target.title = null;
    target.category = null;
    target.pictureImageView = null;
    target.savedButtonImageView = null;
    target.colorBackground = null;
    target.icon = null;
    target.toursLayer = null;
  }
}
