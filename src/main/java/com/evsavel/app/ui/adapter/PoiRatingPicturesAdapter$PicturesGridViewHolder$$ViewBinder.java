/*
 * Connects a PoiRatingPicturesAdapter item view to its PicturesGridViewHolder. The image view goes
 * into the holder's image field, and a single view of the item gets both a debounced click
 * listener calling click and a long-click listener calling longClick.
 */
package com.evsavel.app.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsavel.app.R;
import com.evsavel.app.components.ForegroundImageView;

public class PoiRatingPicturesAdapter$PicturesGridViewHolder$$ViewBinder<T extends PoiRatingPicturesAdapter.PicturesGridViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = (ForegroundImageView) finder.castView(view, R.id.image, "field 'image'");
    view = (View) finder.findRequiredView(source, 2131297306, "method 'click' and method 'longClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.click(clickedView);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(
        View clickedView
      ) {
        // The long-click listener returns whatever longClick returns; returning true marks the
        // event consumed, so no normal click follows it.
        return target.longClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.image = null;
  }
}
