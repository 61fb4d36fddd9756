/*
 * Custom LinearLayout that shows trip upload progress by making one of six stacked layouts
 * visible, and serves as the presenter's view. The constructor injects the presenter from the
 * hosting AlbumsActivity's object graph and inflates the layout. On attach the view binds its
 * children, registers with the presenter, replays the saved snapshot unless it is completed, and
 * subscribes to ProgressState events; detach undoes the binding and the subscription. Taps are
 * forwarded to the presenter, while trip refreshes and the login tap go to the MyTripsView
 * supplied through setTripsView.
 */
package com.evsavel.app.components.mytrips_progressbar;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsavel.app.R;
import com.evsavel.app.core.tracking.events.mytrips.ShowCloudTrack;
import com.evsavel.app.features.albums.mytrips.MyTripsView;
import com.evsavel.app.model.ProgressState;
import com.evsavel.app.model.viewmodel.AlbumTripItem;
import com.evsavel.app.ui.activities.AlbumsActivity;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MytripsProgressbar extends LinearLayout implements MyTripsProgressbarPresenter.MyTripsProgressbarView {
    @Inject
    MyTripsProgressbarPresenter presenter;

    /**
     * Kept so injection can cast it to AlbumsActivity and so labels can be read later.
     */
    private Context context;

    /**
     * Null until setTripsView is called; refreshTrips and onLoginClick dereference it without a
     * check.
     */
    private MyTripsView tripsView;


    @Nullable
    @Bind(R.id.progress_bar) ProgressBar progressBar;

    @Nullable
    @Bind(R.id.play_button) ImageView playButton;

    @Nullable
    @Bind(R.id.button_layer) RelativeLayout buttonLayer;

    @Nullable
    @Bind(R.id.pause_button) ImageView pauseButton;

    @Nullable
    @Bind(R.id.inprogress_text) TextView inprogressText;

    @Nullable
    @Bind(R.id.completed_text) TextView completedText;

    @Nullable
    @Bind(R.id.with_button_text) TextView withButtonText;

    @Nullable
    @Bind(R.id.cloud_save_button) TextView cloudSaveButton;

    @Nullable @Bind({R.id.inprogress_view, R.id.completed_view, R.id.completed_without_cloud_view, R.id.with_button_view, R.id.without_wifi_view, R.id.waiting_for_login_view})
    RelativeLayout[] layoutStates;

    /**
     * Three in-progress labels, chosen in drawInProgressWithThumbnails by how many pictures
     * remain.
     */
    private String[] stateLabels;

    /**
     * Holds the last state code this view recorded, or PAUSED after a pause tap. The presenter
     * reads it through getState.
     */
    private int state = STATE_IDLE;

    public static final int STATE_COMPLETED_WITH_CLOUD = 1;
    public static final int STATE_COMPLETED_WITHOUT_CLOUD = 2;
    public static final int STATE_WITHBUTTON = 3;
    public static final int STATE_WITHOUT_WIFI = 4;
    public static final int WAITING_FOR_LOGIN = 5;

    /**
     * Negative so it matches no layout index; it is replaced by the first draw or tap.
     */
    public static final int STATE_IDLE = -1;
    /**
     * All three in-progress constants are 0, serving both as the in-progress layout index and as
     * the state code. As a result, getState cannot tell the thumbnail phase from the originals
     * phase.
     */
    public static final int STATE_UPLOADING_THUMBNAILS = 0;
    public static final int STATE_UPLOADING_ORIGINALS = 0;
    public static final int STATE_IN_PROGRESS = 0;

    /**
     * Numerically equal to WAITING_FOR_LOGIN, but only PAUSED is ever stored in state.
     * WAITING_FOR_LOGIN is used purely as an array index.
     */
    public static final int PAUSED = 5;

    public MytripsProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        injectDependencies();
        inflateLayout(context);
    }

    /**
     * The cast throws ClassCastException unless the context is an AlbumsActivity, so this view can
     * only be placed in that activity.
     */
    private void injectDependencies() {
        ((AlbumsActivity)context).getActivityObjectGraph().inject(this);
    }

    private void inflateLayout(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.mytrips_progressbar, this);

        // Index order matters: 0 is used for at most 120 remaining, 1 for 121 to 300, and 2 for
        // more than 300.
        stateLabels = new String[]{context.getString(R.string.mytrips_uploading_2),
                context.getString(R.string.mytrips_uploading_5),
                context.getString(R.string.mytrips_uploading_1)};
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Binding must come before the replay below, because every draw method dereferences the
        // bound fields.
        ButterKnife.bind(this);
        presenter.setView(this);

        ProgressState state = presenter.requestState();

        // A completed snapshot (state 6) is not replayed on attach, so the completed layout is not
        // drawn from stored state. Registration happens after the replay.
        if (state != null && state.state != 6) {
            onEvent(state);
        }

        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ButterKnife.unbind(this);
        // EventBus refuses a second registration of the same subscriber, so unregistering here is
        // what allows the next attach to register again.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void drawInProgressWithThumbnails(int percentage, int uploadedCount, int totalCount) {
        state = STATE_IN_PROGRESS;
        // No pause or play buttons are shown during the thumbnail phase.
        buttonLayer.setVisibility(GONE);

        // Hides every layout except the in-progress one before showing it, so setText below writes
        // into the in-progress text.
        layoutStates[STATE_COMPLETED_WITH_CLOUD].setVisibility(GONE);
        layoutStates[STATE_COMPLETED_WITHOUT_CLOUD].setVisibility(GONE);
        layoutStates[STATE_WITHBUTTON].setVisibility(GONE);
        layoutStates[STATE_WITHOUT_WIFI].setVisibility(GONE);
        layoutStates[WAITING_FOR_LOGIN].setVisibility(GONE);

        layoutStates[STATE_UPLOADING_THUMBNAILS].setVisibility(GONE);
        layoutStates[STATE_UPLOADING_THUMBNAILS].animate().alpha(1f).setDuration(500).setStartDelay(500);
        layoutStates[STATE_UPLOADING_THUMBNAILS].setVisibility(VISIBLE);

        setProgress(percentage);

        // For example, 400 total with 150 uploaded leaves 250, which falls in the 121 to 300 band
        // and selects stateLabels[1].
        int remaining = totalCount - uploadedCount;

        if (remaining <= 120) {
            setText(stateLabels[0]);
        } else if (remaining > 120 && remaining <= 300) {
            setText(stateLabels[1]);
        } else if (remaining > 300) {
            setText(stateLabels[2]);
        }
    }

    @Override
    public void drawInProgressWithOriginals(boolean isPaused, int remainingPictures) {
        state = STATE_IN_PROGRESS;


        /**ANIMATE BAR LAYOUT**/
        layoutStates[STATE_UPLOADING_THUMBNAILS].animate().alpha(1f).setDuration(500).setStartDelay(500);
        buttonLayer.setVisibility(VISIBLE);
        layoutStates[STATE_COMPLETED_WITH_CLOUD].setVisibility(GONE);
        layoutStates[STATE_COMPLETED_WITHOUT_CLOUD].setVisibility(GONE);
        layoutStates[STATE_WITHBUTTON].setVisibility(GONE);
        layoutStates[STATE_WITHOUT_WIFI].setVisibility(GONE);
        layoutStates[STATE_UPLOADING_THUMBNAILS].setVisibility(VISIBLE);
        layoutStates[WAITING_FOR_LOGIN].setVisibility(GONE);
        cloudSaveButton.setVisibility(GONE);
        // The paused case relies on showPlay's label. Otherwise showPause sets its label and the
        // plural count immediately replaces it, so this order decides which text remains.
        if (isPaused) {
            showPlay();
        } else {
            showPause();
            setText(getResources().getQuantityString(R.plurals.mytrips_uploading_originals, remainingPictures, remainingPictures));
        }
        // Animates the bar from 0 to 100 over 700 ms on every call, regardless of how many
        // pictures remain, so each uploading poll restarts the fill.
        ObjectAnimator anim = ObjectAnimator.ofInt(progressBar, "progress", 0, 100);
        anim.setDuration(700);
        anim.setInterpolator(new AccelerateInterpolator());
        anim.start();
    }

    @Override
    public void drawWaitingForCloud() {
        buttonLayer.setVisibility(GONE);

        // Alpha is set to 0 first so the layout fades in after the 500 ms delay instead of
        // appearing at once.
        layoutStates[STATE_WITHBUTTON].setAlpha(0);
        layoutStates[STATE_WITHBUTTON].animate().alpha(1f).setDuration(500).setStartDelay(500);

        layoutStates[STATE_WITHBUTTON].setVisibility(VISIBLE);
        layoutStates[STATE_COMPLETED_WITH_CLOUD].setVisibility(GONE);
        layoutStates[STATE_COMPLETED_WITHOUT_CLOUD].setVisibility(GONE);
        layoutStates[STATE_UPLOADING_THUMBNAILS].setVisibility(GONE);
        layoutStates[STATE_WITHOUT_WIFI].setVisibility(GONE);
        layoutStates[WAITING_FOR_LOGIN].setVisibility(GONE);
        cloudSaveButton.setVisibility(VISIBLE);
        state = STATE_WITHBUTTON;
        // Sent on every call, so each waiting-for-cloud snapshot sends another tracking event.
        new ShowCloudTrack().send();
    }

    @Override
    public void drawCompleted() {
        buttonLayer.setVisibility(GONE);
        // Only the layouts named below are hidden; the completed-without-cloud layout keeps
        // whatever visibility it had.
        state = STATE_COMPLETED_WITH_CLOUD;
        layoutStates[STATE_COMPLETED_WITH_CLOUD].setVisibility(VISIBLE);
        layoutStates[WAITING_FOR_LOGIN].setVisibility(GONE);
        layoutStates[STATE_UPLOADING_THUMBNAILS].setVisibility(GONE);
        layoutStates[STATE_WITHBUTTON].setVisibility(GONE);
        layoutStates[STATE_WITHOUT_WIFI].setVisibility(GONE);
    }

    @Override
    public void drawWaitingForWiFi() {
        // Unlike the other draw methods, this one leaves state unchanged, so getState still
        // returns whatever was recorded before.
        buttonLayer.setVisibility(GONE);

        layoutStates[WAITING_FOR_LOGIN].setVisibility(GONE);
        layoutStates[STATE_WITHOUT_WIFI].setVisibility(VISIBLE);

        layoutStates[STATE_COMPLETED_WITH_CLOUD].setVisibility(GONE);
        layoutStates[STATE_UPLOADING_THUMBNAILS].setVisibility(GONE);
        layoutStates[STATE_WITHBUTTON].setVisibility(GONE);
    }

    @Override
    public void drawWaitingForLogin() {
        buttonLayer.setVisibility(GONE);

        layoutStates[WAITING_FOR_LOGIN].setVisibility(VISIBLE);

        layoutStates[STATE_WITHOUT_WIFI].setVisibility(GONE);

        layoutStates[STATE_COMPLETED_WITH_CLOUD].setVisibility(GONE);
        layoutStates[STATE_UPLOADING_THUMBNAILS].setVisibility(GONE);
        layoutStates[STATE_WITHBUTTON].setVisibility(GONE);
    }

    public void setText(String text) {
        // Writes into the first visible layout among completed, in-progress and with-button,
        // checked in that order. If none of them is visible, the text is dropped.
        if (layoutStates[STATE_COMPLETED_WITH_CLOUD].getVisibility() == VISIBLE) {
            completedText.setText(text);
        } else if (layoutStates[STATE_UPLOADING_THUMBNAILS].getVisibility() == VISIBLE) {
            inprogressText.setText(text);
        } else if (layoutStates[STATE_WITHBUTTON].getVisibility() == VISIBLE) {
            withButtonText.setText(text);
        }
    }

    /**
     * EventBus delivers on the posting thread by default, and this handler ends up touching views,
     * so ProgressState events must be posted from the main thread.
     */
    @Subscribe
    public void onEvent(ProgressState event) {
        presenter.onProgressStateChanged(event);
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

    @Override
    public void showPause() {
        // Also called by the presenter before its interactor answers, so the label changes even if
        // the resume later fails.
        setText(context.getString(R.string.mytrips_uploading_3));

        pauseButton.setVisibility(VISIBLE);
        playButton.setVisibility(GONE);
    }

    @Override
    public void showPlay() {
        setText(context.getString(R.string.mytrips_uploading_4));

        playButton.setVisibility(VISIBLE);
        pauseButton.setVisibility(GONE);
    }

    @Override
    public void refreshTrips(ArrayList<AlbumTripItem> trips){
        tripsView.showTrips(trips);
    }

    @Override
    public int getState(){
        return state;
    }

    @OnClick(R.id.play_button)
    public void onPlayClick() {
        // Cleared to the in-progress code before resuming so that incoming uploading snapshots are
        // drawn again.
        state = 0;
        presenter.resumeUpload();
    }

    @OnClick(R.id.pause_button)
    public void onPauseClick() {
        // Set before calling the presenter so it starts ignoring uploading snapshots immediately.
        state = PAUSED;
        presenter.pauseUpload();
    }

    @OnClick(R.id.cloud_save_button)
    public void onCloudSaveClick() {
        presenter.onCloudSave();
    }

    @OnClick(R.id.cloud_save_button_waitingforlogin)
    public void onLoginClick(){
        // Handled locally by the trips view rather than by the presenter.
        tripsView.showTripsUnavailable();
    }

    public void setTripsView(MyTripsView view){
        tripsView = view;
    }

}
