/*
 * Binds the upload-trips screen's views into UploadTripsActivity's fields and wires its close
 * button. bind looks up six required views by id in source, casts each one to its field's type and
 * attaches a debounced click listener that calls target.close(). unbind sets the same six fields
 * back to null so the activity stops holding the views.
 */
package com.evsavel.app.ui.activities;

import android.view.View;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsavel.app.R;

public class UploadTripsActivity$$ViewBinder<T extends UploadTripsActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.wifiText, "field 'wifiText'");
    target.wifiText = finder.castView(view, R.id.wifiText, "field 'wifiText'");
    // The description names both the field and the click method, so a missing close view reports
    // both uses when the required lookup fails.
    view = finder.findRequiredView(source, R.id.close, "field 'close' and method 'close'");
    target.close = finder.castView(view, R.id.close, "field 'close'");
    // DebouncingOnClickListener ignores quick repeat clicks, so close() is not triggered twice by
    // one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View clickedView) {
        target.close();
      }
    });
    view = finder.findRequiredView(source, R.id.switcher, "field 'switcher'");
    target.switcher = finder.castView(view, R.id.switcher, "field 'switcher'");
    // The R.id.title view is stored in the textSwitcher field, not a field named title.
    view = finder.findRequiredView(source, R.id.title, "field 'textSwitcher'");
    target.textSwitcher = finder.castView(view, R.id.title, "field 'textSwitcher'");
    view = finder.findRequiredView(source, R.id.shared_view, "field 'sharedView'");
    target.sharedView = finder.castView(view, R.id.shared_view, "field 'sharedView'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
  }

  @Override public void unbind(T target) {
    target.wifiText = null;
    target.close = null;
    target.switcher = null;
    target.textSwitcher = null;
    target.sharedView = null;
    target.progressBar = null;
  }
}
