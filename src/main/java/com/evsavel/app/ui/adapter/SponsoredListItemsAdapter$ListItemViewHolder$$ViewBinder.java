/*
 * Wires a ListItemViewHolder to its row. Title and image are required, the delete view is
 * optional, and the list_item view forwards taps to onItemClicked. Every click listener here is a
 * DebouncingOnClickListener. unbind nulls the three view fields.
 */
package com.evsavel.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsavel.app.R;

public class SponsoredListItemsAdapter$ListItemViewHolder$$ViewBinder<T extends SponsoredListItemsAdapter.ListItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'name'");
    target.name = finder.castView(view, R.id.title, "field 'name'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    // A layout without a delete view is accepted: findOptionalView returns null, options is set
    // from that null, and no options click handler is attached.
    view = finder.findOptionalView(source, R.id.delete, null);
    target.options = finder.castView(view, R.id.delete, "field 'options'");
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onOptionsClicked();
        }
      });
    }
    // Taps on the whole item go to onItemClicked, separately from taps on the delete view.
    view = finder.findRequiredView(source, R.id.list_item, "method 'onItemClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onItemClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.name = null;
    target.image = null;
    target.options = null;
  }
}
