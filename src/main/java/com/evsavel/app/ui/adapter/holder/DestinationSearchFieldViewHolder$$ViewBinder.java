/*
 * Binds a DestinationSearchFieldViewHolder by looking up four required views (title, subtitle,
 * circular image and history image) and storing each on the holder. It then wires a debounced
 * click listener to the holder's click method. A missing view makes findRequiredView fail with a
 * message naming the field. unbind nulls the four fields and leaves the listener attached.
 */
package com.evsavel.app.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsavel.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DestinationSearchFieldViewHolder$$ViewBinder<T extends DestinationSearchFieldViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, 2131297451, "field 'subtitle'");
    target.subtitle = finder.castView(view, 2131297451, "field 'subtitle'");
    view = finder.findRequiredView(source, R.id.image, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.image, "field 'imageView'");
    view = finder.findRequiredView(source, 2131296851, "field 'historyImage'");
    target.historyImage = finder.castView(view, 2131296851, "field 'historyImage'");
    // The quoted text names the method because this view is looked up only to attach the listener
    // and is not stored.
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
    target.historyImage = null;
  }
}
