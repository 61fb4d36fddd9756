/*
 * Finds the image view and the root layout inside the given source, casts them into the target's
 * imageView and root fields, and clears both fields again on unbind.
 */
package com.evsavel.app.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.evsavel.app.R;

public class EditPoiPictureFragment$$ViewBinder<T extends EditPoiPictureFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.image, "field 'imageView'");
    view = finder.findRequiredView(source, 2131297303, "field 'root'");
    target.root = finder.castView(view, 2131297303, "field 'root'");
  }

  @Override public void unbind(T target) {
    target.imageView = null;
    target.root = null;
  }
}
