/*
 * Binds a ListSearchFieldViewHolder to its row. bind stores the title, subtitle, image and check
 * mark views in the holder and wires a debounced click on one more view to the holder's click
 * method; unbind clears the four fields but leaves that listener in place.
 */
package com.evsavel.app.ui.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsavel.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ListSearchFieldViewHolder$$ViewBinder<T extends ListSearchFieldViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the field when the id is missing, so binding
    // fails if the layout lacks any of these views.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, 2131297451, "field 'subtitle'");
    target.subtitle = finder.castView(view, 2131297451, "field 'subtitle'");
    view = finder.findRequiredView(source, R.id.image, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.image, "field 'imageView'");
    view = finder.findRequiredView(source, 2131296491, "field 'checkedView'");
    target.checkedView = view;
    view = finder.findRequiredView(source, 2131297304, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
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
    target.checkedView = null;
  }
}
