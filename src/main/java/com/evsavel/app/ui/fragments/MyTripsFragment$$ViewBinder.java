/*
 * Binds the my-trips layout to MyTripsFragment. bind looks up each required view in source by id,
 * casting where the field type is narrower than View. It also attaches debounced click listeners
 * that forward to the fragment's two placeholder-button handlers. unbind clears the six view
 * fields but leaves the click listeners on the views.
 */
package com.evsavel.app.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsavel.app.R;

public class MyTripsFragment$$ViewBinder<T extends MyTripsFragment>  implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when the id is absent from source; the quoted text names the
        // field in that error.
        target.mItemProgress = finder.findRequiredView(source, R.id.fragment_mytrips_items_progress_included, "field 'mItemProgress'");
        // castView checks the found view against the field's type, here RecyclerView, and reports
        // the same description on a mismatch.
        target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.fragment_mytrips_rv, "field 'recyclerView'"), R.id.fragment_mytrips_rv, "field 'recyclerView'");
        target.loadingProgressbar = finder.castView(finder.findRequiredView(source, R.id.fragment_mytrips_pb, "field 'loadingProgressbar'"), R.id.fragment_mytrips_pb, "field 'loadingProgressbar'");
        target.progressView = finder.findRequiredView(source, R.id.album_trip_content_progress, "field 'progressView'");
        target.notEmptyContainer = finder.findRequiredView(source, R.id.fragment_mytrips_contents_container_included, "field 'notEmptyContainer'");
        target.errorContainer = finder.findRequiredView(source, R.id.fragment_mytrips_placeholder_included, "field 'errorContainer'");
        // One local is reused for both buttons because each listener captures target, not the
        // view.
        View view;
        view = finder.findRequiredView(source, R.id.fragment_mytrips_placeholder_camera_button, "method 'onActivateCameraClick'");
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // handled, so a fast double tap reaches onActivateCameraClick once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View clickedView
                    ) {
                        target.onActivateCameraClick(clickedView);
                    }
                });
        view = finder.findRequiredView(source, R.id.fragment_mytrips_placeholder_location_button, "method 'onActivateGeoClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View clickedView
                    ) {
                        target.onActivateGeoClick(clickedView);
                    }
                });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are reset; the buttons keep their listeners, which still hold target.
        target.mItemProgress = null;
        target.recyclerView = null;
        target.loadingProgressbar = null;
        target.progressView = null;
        target.notEmptyContainer = null;
        target.errorContainer = null;
    }
}
