/*
 * Connects a UserTripCoverHolder to the views of its item layout. bind finds each required view by
 * id in source, casts it where the field has a narrower type, and stores it on the holder. It also
 * attaches click listeners that forward taps to the holder's onClickUserPic and onClickBallButton.
 * unbind clears every view field again, but it leaves the click listeners on the views.
 */
package com.evsavel.app.ui.adapter.holder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsavel.app.R;

public class UserTripCoverHolder$$ViewBinder<T extends com.evsavel.app.ui.adapter.holder.UserTripCoverHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when source lacks the id, and the quoted text names the field or
        // method in the error. A layout missing any of these twelve ids therefore fails here, not
        // later as a null field.
        View view;
        view = finder.findRequiredView(source, R.id.trip_image_top, "field 'coverImage'");
        // castView converts the found view to the field's declared type, so an id that points at a
        // different widget class also fails at bind time.
        target.coverImage = finder.castView(view, R.id.trip_image_top, "field 'coverImage'");
        view = finder.findRequiredView(source, R.id.user_first_pic, "field 'userImage' and method 'onClickUserPic'");
        target.userImage = finder.castView(view, R.id.user_first_pic, "field 'userImage'");
        // The debouncing listener suppresses taps that arrive in quick succession, so rapid repeat
        // taps on the picture are not all forwarded.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickUserPic(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.user_name_top, "field 'userName'");
        target.userName = finder.castView(view, R.id.user_name_top, "field 'userName'");
        view = finder.findRequiredView(source, R.id.trip_title_top, "field 'tripTitle'");
        target.tripTitle = finder.castView(view, R.id.trip_title_top, "field 'tripTitle'");
        view = finder.findRequiredView(source, R.id.trip_start_time_top, "field 'dateStartTextView'");
        target.dateStartTextView = finder.castView(view, R.id.trip_start_time_top, "field 'dateStartTextView'");
        view = finder.findRequiredView(source, R.id.trip_end_time_top, "field 'dateEndTextView'");
        target.dateEndTextView = finder.castView(view, R.id.trip_end_time_top, "field 'dateEndTextView'");
        view = finder.findRequiredView(source, R.id.llMain, "field 'infoTripLayer'");
        // infoTripLayer is a plain View, so the found view is assigned without a cast;
        // userInfoLayer and animationLayer below are handled the same way.
        target.infoTripLayer = view;
        view = finder.findRequiredView(source, R.id.arrow_top_trips, "field 'arrowButton' and method 'onClickBallButton'");
        target.arrowButton = finder.castView(view, R.id.arrow_top_trips, "field 'arrowButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickBallButton(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.rlUserInfo, "field 'userInfoLayer'");
        target.userInfoLayer = view;
        view = finder.findRequiredView(source, R.id.vAnimationLayer, "field 'animationLayer'");
        target.animationLayer = view;
        view = finder.findRequiredView(source, R.id.tvCheck, "field 'checkImage'");
        target.checkImage = finder.castView(view, R.id.tvCheck, "field 'checkImage'");
        view = finder.findRequiredView(source, R.id.message, "field 'message'");
        target.message = finder.castView(view, R.id.message, "field 'message'");
    }

    /**
     * Only the field references are cleared here. The anonymous listeners set in bind still
     * capture target, so a tap after unbind still reaches the holder.
     */
    @Override
    public void unbind(T target) {
        target.coverImage = null;
        target.userImage = null;
        target.userName = null;
        target.tripTitle = null;
        target.dateStartTextView = null;
        target.dateEndTextView = null;
        target.infoTripLayer = null;
        target.arrowButton = null;
        target.userInfoLayer = null;
        target.animationLayer = null;
        target.checkImage = null;
        target.message = null;
    }
}
