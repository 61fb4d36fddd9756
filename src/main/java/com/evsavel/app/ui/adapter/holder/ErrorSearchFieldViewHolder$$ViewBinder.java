/*
 * Fills the title, subtitle and image fields of the error search row from required ids, failing
 * binding with the quoted description if any is absent or of the wrong type; unbind nulls all
 * three.
 */
package com.evsavel.app.ui.adapter.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.evsavel.app.R;

public class ErrorSearchFieldViewHolder$$ViewBinder<T extends ErrorSearchFieldViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.title = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    // The fully qualified R class is the same app R imported above.
    target.subtitle = finder.castView((View) finder.findRequiredView(source, com.evsavel.app.R.id.subtitle, "field 'subtitle'"), com.evsavel.app.R.id.subtitle, "field 'subtitle'");
    target.imageView = finder.castView((View) finder.findRequiredView(source, R.id.image, "field 'imageView'"), R.id.image, "field 'imageView'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.subtitle = null;
    target.imageView = null;
  }
}
