/*
 * Footer for a published trip. It swaps the preview button for a progress bar while a preview task
 * runs, and it passes button clicks as a preview request to the listener held by the base footer
 * holder.
 */
package com.evsavel.app.ui.adapter.holder;

import android.support.annotation.StringRes;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.evsavel.app.R;

import unnamed.EditTripFooterHolder;
import unnamed.EditTripListener;

public class EditTripPublishedFooterHolder extends EditTripFooterHolder {

    @Bind(R.id.previewButton) TextView previewButton;
    @Bind(R.id.previewProgress) ProgressBar previewProgress;

    public EditTripPublishedFooterHolder(View view, EditTripListener listener) {
        super(view, listener);
        ButterKnife.bind(this, view);
    }

    @Override
    public void bindFooter(boolean isPreviewTaskInProgress, @StringRes int messageSelector) {
        // Only the progress flag is used here, so bindFooter and refresh behave the same.
        setFooterEnabled(isPreviewTaskInProgress);
    }

    @Override
    public void refresh(boolean isPreviewTaskInProgress) {
        setFooterEnabled(isPreviewTaskInProgress);
    }

    @Override
    protected void setFooterEnabled(boolean isPreviewTaskInProgress) {
        // true shows only the progress bar and false only the button, so exactly one of the two is
        // visible after each call.
        if (isPreviewTaskInProgress) {
            previewButton.setVisibility(View.GONE);
            previewProgress.setVisibility(View.VISIBLE);
        } else {
            previewProgress.setVisibility(View.GONE);
            previewButton.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.previewButton) public void onPreviewClicked() {
        listener.onPreviewRequested();
    }
}
