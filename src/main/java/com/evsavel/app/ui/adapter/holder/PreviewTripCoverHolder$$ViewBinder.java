/*
 * Binds the trip cover card: cover image, title, start and end dates, arrow button, user info
 * layer, circular avatar and user name. All eight lookups are required. The arrow button is the
 * only view given a click handler, and it forwards to onClickBallButton.
 */
package com.evsavel.app.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsavel.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Generated class from Butter Knife. Do not modify; changes will be overwritten.
 *
 * @param <T> The view binding target.
 */
public class PreviewTripCoverHolder$$ViewBinder<T extends PreviewTripCoverHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // View Hierarchy bindings.
    target.coverImage = finder.castView(finder.findRequiredView(source, R.id.coverImage, "field 'coverImage'"), R.id.coverImage, "field 'coverImage'");
    target.tripTitle = finder.castView(finder.findRequiredView(source, R.id.tripTitle, "field 'tripTitle'"), R.id.tripTitle, "field 'tripTitle'");
    target.dateStartTextView = finder.castView(finder.findRequiredView(source, R.id.dateStart, "field 'dateStartTextView'"), R.id.dateStart, "field 'dateStartTextView'");
    target.dateEndTextView = finder.castView(finder.findRequiredView(source, R.id.dateEnd, "field 'dateEndTextView'"), R.id.dateEnd, "field 'dateEndTextView'");
    // The description names both the field and the method, so if the lookup fails, the error shows
    // that the arrowButton field and its click binding both depend on this id.
    view = finder.findRequiredView(source, R.id.arrowButton, "field 'arrowButton' and method 'onClickBallButton'");
    target.arrowButton = finder.castView(view, R.id.arrowButton, "field 'arrowButton'");
    // The debouncing wrapper drops a repeat tap that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClickBallButton(clickedView);
      }
    });
    target.userInfoLayer = finder.findRequiredView(source, R.id.userInfoLayer, "field 'userInfoLayer'");
    // avatar is cast to CircleImageView, so the layout must use that widget for this id.
    target.avatar = finder.castView(finder.findRequiredView(source, R.id.avatar, "field 'avatar'"), R.id.avatar, "field 'avatar'");
    target.name = finder.castView(finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
  }

  @Override public void unbind(T target) {
    target.coverImage = null;
    target.tripTitle = null;
    target.dateStartTextView = null;
    target.dateEndTextView = null;
    target.arrowButton = null;
    target.userInfoLayer = null;
    target.avatar = null;
    target.name = null;
  }
}
