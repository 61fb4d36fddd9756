package com.evsavel.app.ui.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evsavel.app.R;

/**
 * Generated class from Butter Knife. Do not modify; changes will be overwritten.
 *
 * @param <T> The view binding target.
 */
public class PreviewPoiOnlyExperienceHolder$$ViewBinder<T extends PreviewPoiOnlyExperienceHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The experience text is required, so a layout without it fails at binding.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    // View Hierarchy bindings.
    target.experience = finder.castView(finder.findRequiredView(source, R.id.experienceText, "field 'experience'"), R.id.experienceText, "field 'experience'");
  }

  @Override public void unbind(T target) {
    target.experience = null;
  }
}
