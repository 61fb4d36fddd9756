/*
 * Connects a PoiPoiItemViewHolder to its card layout. bind fills the title, subtitle, picture,
 * save button, color background and icon fields from source and adds two debounced click
 * listeners. A tap on the save button goes to onSaveClick and a tap on the card view goes to
 * onClickCard, each with the tapped view. unbind nulls the six fields, while the listeners stay
 * attached.
 */
package com.evsavel.app.ui.adapter.holder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsavel.app.R;

public class PoiPoiItemViewHolder$$ViewBinder<T extends PoiPoiItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.titleTextView = finder.castView(finder.findRequiredView(source, R.id.title, "field 'titleTextView'"), R.id.title, "field 'titleTextView'");
    // The subtitle is looked up by the numeric id written here rather than by a named resource
    // field.
    target.subtitleTextView = finder.castView(finder.findRequiredView(source, 2131296469, "field 'subtitleTextView'"), 2131296469, "field 'subtitleTextView'");
    target.pictureImageView = finder.castView(finder.findRequiredView(source, R.id.image, "field 'pictureImageView'"), R.id.image, "field 'pictureImageView'");
    // The save button view is used twice: its cast fills savedButtonImageView, and the same view
    // gets the save listener.
    view = finder.findRequiredView(source, R.id.savedButton, "field 'savedButtonImageView' and method 'onSaveClick'");
    target.savedButtonImageView = finder.castView(view, R.id.savedButton, "field 'savedButtonImageView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSaveClick(p0);
      }
    });
    target.colorBackground = finder.castView(finder.findRequiredView(source, R.id.colorBackground, "field 'colorBackground'"), R.id.colorBackground, "field 'colorBackground'");
    // icon stays a plain View, because the holder only toggles its visibility.
    target.icon = finder.findRequiredView(source, R.id.icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.card_view, "method 'onClickCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickCard(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.titleTextView = null;
    target.subtitleTextView = null;
    target.pictureImageView = null;
    target.savedButtonImageView = null;
    target.colorBackground = null;
    target.icon = null;
  }
}
