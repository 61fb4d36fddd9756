/*
 * Binds a ContentInfoViewHolder. Six views are required and stored on the holder, two of them as
 * plain View. Three click targets are optional, so a layout may leave any of them out, and then
 * the matching handler is never wired. Each target that is present gets a debounced listener
 * calling onToursClick, onAddClick or onDownloadOfflineCick. unbind nulls only the stored fields,
 * and the click listeners stay on the views.
 */
package com.evsavel.app.ui.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsavel.app.components.DownloadButton;

public class ContentInfoViewHolder$$ViewBinder<T extends ContentInfoViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131296663, "field 'downloadButton'");
    target.downloadButton = finder.castView(view, 2131296663, "field 'downloadButton'");
    view = finder.findRequiredView(source, 2131297321, "field 'saveButton'");
    target.saveButton = finder.castView(view, 2131297321, "field 'saveButton'");
    view = finder.findRequiredView(source, 2131296336, "field 'addPoiLayer'");
    target.addPoiLayer = finder.castView(view, 2131296336, "field 'addPoiLayer'");
    view = finder.findRequiredView(source, 2131296768, "field 'divider'");
    // Stored without a cast because the field is typed as View.
    target.divider = view;
    view = finder.findRequiredView(source, 2131296898, "field 'infoContainer'");
    target.infoContainer = finder.castView(view, 2131296898, "field 'infoContainer'");
    view = finder.findRequiredView(source, 2131296317, "field 'activitiesLayer'");
    target.activitiesLayer = view;
    // An optional lookup returns null instead of failing, hence the null check before the listener
    // is attached.
    view = finder.findOptionalView(source, 2131296315, null);
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // The clicked view is dropped because onToursClick takes no argument.
          target.onToursClick();
        }
      });
    }
    view = finder.findOptionalView(source, 2131296329, null);
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onAddClick(p0);
        }
      });
    }
    view = finder.findOptionalView(source, 2131297108, null);
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onDownloadOfflineCick(p0);
        }
      });
    }
  }

  @Override public void unbind(T target) {
    target.downloadButton = null;
    target.saveButton = null;
    target.addPoiLayer = null;
    target.divider = null;
    target.infoContainer = null;
    target.activitiesLayer = null;
  }
}
