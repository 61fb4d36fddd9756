/*
 * Footer row for a trip in edit mode that is not yet published: it switches between a busy state
 * and a two-button state and forwards the button taps to the listener kept by its parent holder.
 * bindFooter sets both the state and the publish label, while refresh only changes the state, so
 * the label set earlier stays.
 */
package com.evsavel.app.ui.adapter.holder;

import android.support.annotation.StringRes;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsavel.app.R;
import com.evsavel.app.components.BounceInterpolator;

import unnamed.EditTripFooterHolder;
import unnamed.EditTripListener;

public class EditTripUnpublishedFooterHolder extends EditTripFooterHolder {

    @Bind(R.id.previewButton) TextView previewButton;
    @Bind(R.id.previewProgress) ProgressBar previewProgress;
    @Bind(R.id.publishButton) TextView publishButton;
    private int publishTextRes;

    public EditTripUnpublishedFooterHolder(View view, EditTripListener listener) {
        super(view, listener);
        ButterKnife.bind(this, view);
    }

    @Override public void bindFooter(boolean enabled, @StringRes int res) {
        setFooterEnabled(enabled);
        setPublishText(res);
    }

    @Override public void refresh(boolean enabled) {
        setFooterEnabled(enabled);
    }

    /**
     * True shows only the progress bar; false hides it, shows both buttons and starts the bounce
     * on the publish button, so every call with false, including each refresh(false), replays the
     * animation.
     */
    @Override protected void setFooterEnabled(boolean enabled) {
        if (enabled) {
            previewButton.setVisibility(View.GONE);
            publishButton.setVisibility(View.GONE);
            previewProgress.setVisibility(View.VISIBLE);
        } else {
            final Animation myAnim =
                AnimationUtils.loadAnimation(publishButton.getContext(), R.anim.bounce);
            BounceInterpolator bounceInterpolator = new BounceInterpolator(0.2, 20);
            myAnim.setInterpolator(bounceInterpolator);

            previewProgress.setVisibility(View.GONE);
            publishButton.setVisibility(View.VISIBLE);
            previewButton.setVisibility(View.VISIBLE);
            publishButton.startAnimation(myAnim);
        }
    }

    @OnClick(R.id.previewButton) public void onPreviewClicked() {
        listener.onPreviewRequested();
    }

    @OnClick(R.id.publishButton) public void onPublishButtonClicked() {
        listener.onPublishRequested();
    }

    /**
     * The id is kept in publishTextRes and applied right away, so the button must already be
     * bound, as the constructor does.
     */
    public void setPublishText(@StringRes int message) {
        publishTextRes = message;
        publishButton.setText(publishTextRes);
    }
}
