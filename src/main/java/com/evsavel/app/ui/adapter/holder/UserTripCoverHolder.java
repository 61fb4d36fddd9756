/*
 * Holds the views of one trip cover card in a RecyclerView list. Taps on the card's arrow and on
 * the user picture are routed to a PoiCardListener. The constructor stores the listener first and
 * then has ButterKnife fill the annotated fields from itemView, so every field is set once
 * construction returns.
 */
package com.evsavel.app.ui.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsavel.app.R;

import unnamed.PoiCardListener;

public class UserTripCoverHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.trip_image_top)
    public ImageView coverImage;
    @Bind(R.id.user_first_pic)
    public ImageView userImage;
    @Bind(R.id.user_name_top)
    public TextView userName;
    @Bind(R.id.trip_title_top)
    public TextView tripTitle;
    @Bind(R.id.trip_start_time_top)
    public TextView dateStartTextView;
    @Bind(R.id.trip_end_time_top)
    public TextView dateEndTextView;
    @Bind(R.id.llMain)
    public View infoTripLayer;
    @Bind(R.id.arrow_top_trips)
    public ImageView arrowButton;
    @Bind(R.id.rlUserInfo)
    public View userInfoLayer;
    @Bind(R.id.vAnimationLayer)
    public View animationLayer;
    @Bind(R.id.tvCheck)
    public ImageView checkImage;
    @Bind(R.id.message)
    public TextView message;

    /**
     * Receives both taps. It is not null-checked, so a null listener makes either click throw a
     * NullPointerException.
     */
    private final PoiCardListener ballButtonListener;

    public UserTripCoverHolder(View itemView, final PoiCardListener ballButtonListener) {
        super(itemView);
        this.ballButtonListener = ballButtonListener;
        // Runs after the listener is stored, so click listeners attached during binding already
        // find ballButtonListener set.
        ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.arrow_top_trips)
    public void onClickBallButton(View view) {
        ballButtonListener.onBallButtonClicked();
    }

    /**
     * Taps on the user picture make the same onBallButtonClicked call as the arrow, and the view
     * argument is ignored.
     */
    @OnClick(R.id.user_first_pic)
    public void onClickUserPic(View view) {
        ballButtonListener.onBallButtonClicked();
    }

}
