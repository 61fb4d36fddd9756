/*
 * Connects a PoisRatingDetailActivity's views to its fields and click handlers. bind looks up each
 * view in source through the finder, casts it to the field's type where the field is not a plain
 * View, and stores it on the target. Four of those views also get debounced click listeners that
 * call back into the target. unbind clears the same fields, so no field is set before bind runs or
 * after unbind runs.
 */
package com.evsavel.app.ui.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsavel.app.components.ProgressButton;

import evsavel.com.library.TextLengthBar;

/**
 * Bounding T by PoisRatingDetailActivity lets this binder fill the fields of that activity or of
 * any subclass.
 */
public class PoisRatingDetailActivity$$ViewBinder<T extends PoisRatingDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if source has no view with that id, and castView throws if the view
    // is not of the field's type. The quoted text names the field in the error message.
    view = finder.findRequiredView(source, 2131297479, "field 'textLengthBar'");
    target.textLengthBar = finder.castView(view, 2131297479, "field 'textLengthBar'");
    view = finder.findRequiredView(source, 2131297173, "field 'poiNameView'");
    target.poiNameView = finder.castView(view, 2131297173, "field 'poiNameView'");
    view = finder.findRequiredView(source, 2131296493, "field 'city'");
    target.city = finder.castView(view, 2131296493, "field 'city'");
    view = finder.findRequiredView(source, 2131297254, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, 2131297254, "field 'ratingBar'");
    // One lookup serves both the experience field and its click handler, so the listener goes on
    // the same view that was stored.
    view = finder.findRequiredView(source, 2131296704, "field 'experience' and method 'onExperienceTextClicked'");
    target.experience = finder.castView(view, 2131296704, "field 'experience'");
    // A debouncing listener drops clicks that arrive before the previous click's handling is
    // released, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onExperienceTextClicked();
      }
    });
    view = finder.findRequiredView(source, 2131297629, "field 'uploadExperienceButtonLayer' and method 'publishPoi'");
    target.uploadExperienceButtonLayer = finder.castView(view, 2131297629, "field 'uploadExperienceButtonLayer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Unlike the other three handlers, publishPoi receives the clicked view.
        target.publishPoi(clickedView);
      }
    });
    view = finder.findRequiredView(source, 2131297393, "field 'separator'");
    // separator is a plain View field, so no cast is needed. diamond, microPhoneLayer and
    // microphoneMessageText below are stored the same way.
    target.separator = view;
    view = finder.findRequiredView(source, 2131297263, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, 2131297263, "field 'recyclerView'");
    view = finder.findRequiredView(source, 2131297255, "field 'ratingDescription'");
    target.ratingDescription = finder.castView(view, 2131297255, "field 'ratingDescription'");
    view = finder.findRequiredView(source, 2131297310, "field 'rootView' and method 'onRootviewClick'");
    target.rootView = finder.castView(view, 2131297310, "field 'rootView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRootviewClick();
      }
    });
    view = finder.findRequiredView(source, 2131296844, "field 'headerPicturesTitle'");
    target.headerPicturesTitle = finder.castView(view, 2131296844, "field 'headerPicturesTitle'");
    view = finder.findRequiredView(source, 2131296413, "field 'bottomLayer'");
    target.bottomLayer = finder.castView(view, 2131296413, "field 'bottomLayer'");
    view = finder.findRequiredView(source, 2131296645, "field 'diamond'");
    target.diamond = view;
    view = finder.findRequiredView(source, 2131297022, "field 'microPhoneLayer'");
    target.microPhoneLayer = view;
    view = finder.findRequiredView(source, 2131297023, "field 'microphoneMessageText'");
    target.microphoneMessageText = view;
    // This view is not stored on the target; only a click listener is attached, so unbind has no
    // field to clear for it.
    view = finder.findRequiredView(source, 2131297021, "method 'onMicrophoneClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMicrophoneClicked();
      }
    });
  }

  /**
   * Nulls each field that bind assigned, so the target stops holding the views. The click
   * listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.textLengthBar = null;
    target.poiNameView = null;
    target.city = null;
    target.ratingBar = null;
    target.experience = null;
    target.uploadExperienceButtonLayer = null;
    target.separator = null;
    target.recyclerView = null;
    target.ratingDescription = null;
    target.rootView = null;
    target.headerPicturesTitle = null;
    target.bottomLayer = null;
    target.diamond = null;
    target.microPhoneLayer = null;
    target.microphoneMessageText = null;

  }
}
