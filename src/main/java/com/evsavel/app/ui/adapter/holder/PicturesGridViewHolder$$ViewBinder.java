/*
 * Wires the picture-grid cell. The required image view gets a debounced click listener calling
 * click and a long-click listener returning onLongClick's result. The optional border frame is
 * looked up and cast into the border field. unbind clears both fields.
 */
package com.evsavel.app.ui.adapter.holder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsavel.app.R;

public class PicturesGridViewHolder$$ViewBinder<T extends com.evsavel.app.ui.adapter.holder.PicturesGridViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Returning the holder's result tells Android whether the long press was consumed; when it is
    // true, no click follows on release.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
    // The border frame exists only in some layouts, so it is looked up as optional.
    view = finder.findOptionalView(source, com.evsavel.app.R.id.border, null);
    target.border = finder.castView(view, com.evsavel.app.R.id.border, "field 'border'");
  }

  @Override public void unbind(T target) {
    target.image = null;
    target.border = null;
  }
}
