/*
 * Connects a DiscoverCustomSponsoredRiverRenderer to its inflated card view. bind looks up the
 * title text and the picture image and routes taps on the card to onClickCard, and unbind clears
 * the two view fields.
 */
package com.evsavel.app.features.discover.renderers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsavel.app.R;

public class DiscoverCustomSponsoredRiverRenderer$$ViewBinder<T extends DiscoverCustomSponsoredRiverRenderer> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.titleTextView = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'titleTextView'"), R.id.title, "field 'titleTextView'");
    target.pictureImageView = finder.castView((View) finder.findRequiredView(source, 2131297148, "field 'pictureImageView'"), 2131297148, "field 'pictureImageView'");
    view = (View) finder.findRequiredView(source, 2131297291, "method 'onClickCard'");
    // The debouncing listener ignores a click that follows another in quick succession, so one
    // double tap does not run onClickCard twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClickCard(clickedView);
      }
    });
  }

  @Override public void unbind(T target) {
    target.titleTextView = null;
    target.pictureImageView = null;
  }
}
