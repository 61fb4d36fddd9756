/*
 * Binds the experience text and the place image of PreviewPoiExperienceAndImageHolder, and wires
 * taps on that image to the holder's clickImage method.
 */
package com.evsavel.app.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsavel.app.R;

/**
 * Generated class from Butter Knife. Do not modify; changes will be overwritten.
 *
 * @param <T> The view binding target.
 */
public class PreviewPoiExperienceAndImageHolder$$ViewBinder<T extends PreviewPoiExperienceAndImageHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // View Hierarchy bindings.
    target.textExperience = finder.castView(finder.findRequiredView(source, R.id.experienceText, "field 'textExperience'"), R.id.experienceText, "field 'textExperience'");
    // The image view is kept in a local so that the same instance is cast into the field and also
    // given the click listener.
    View view;
    view = finder.findRequiredView(source, R.id.poiImage, "field 'poiImage'");
    target.poiImage = finder.castView(view, R.id.poiImage, "field 'poiImage'");
    // The debouncing wrapper ignores a repeat tap that arrives before the main thread has finished
    // with the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.clickImage(clickedView);
      }
    });
  }

  @Override public void unbind(T target) {
    target.textExperience = null;
    target.poiImage = null;
  }
}
