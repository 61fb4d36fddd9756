/*
 * Connects a CitySearchFieldViewHolder to its row views through ButterKnife. bind looks up the
 * title, subtitle and image views, stores each on the holder and attaches a debounced click
 * listener that forwards to the holder's click method. unbind clears the three view fields so the
 * holder drops its references, but it leaves the listener on the view.
 */
package com.evsavel.app.ui.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsavel.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CitySearchFieldViewHolder$$ViewBinder<T extends CitySearchFieldViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing, and the quoted text names the field in that
    // message.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, 2131297451, "field 'subtitle'");
    target.subtitle = finder.castView(view, 2131297451, "field 'subtitle'");
    view = finder.findRequiredView(source, R.id.image, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.image, "field 'imageView'");
    view = finder.findRequiredView(source, 2131297304, "method 'click'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.click(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.subtitle = null;
    target.imageView = null;
  }
}
