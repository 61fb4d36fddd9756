/*
 * Shows a rating prompt that, once its view exists, sends a RatingInitTrack event carrying the
 * init_by argument. The rate button sends a RatingTrack marked rated, tries to open a market link
 * and dismisses. Cancel sends one marked not rated and dismisses. Tapping the image starts its
 * drawable's animation.
 */
package com.evsavel.app.ui.dialogs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsavel.app.R;
import com.evsavel.app.navigation.Router;

import javax.inject.Inject;

import unnamed.RatingInitTrack;
import unnamed.RatingTrack;

public class RatingDialog extends DialogFragment {

    @Bind(R.id.dialog_ratting_title)
    TextView ratingDescText;

    @Bind(R.id.dialog_ratting_image)
    ImageView imageView;

    /**
     * Filled in by the inject step of the injector's binding for this dialog.
     */
    @Inject
    Router router;

    @Inject
    public RatingDialog() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_rating, container);
        setStyle(STYLE_NO_TITLE, 0);
        ButterKnife.bind(this, view);
        // Only installs a click listener on the image; the animation starts on each tap, not when
        // the view is created.
        startImageAnimation();

        return view;
    }

    private void startImageAnimation() {
        // The cast assumes the image's drawable implements Animatable; any other drawable throws
        // ClassCastException when tapped.
        imageView.setOnClickListener(view -> ((Animatable) imageView.getDrawable()).start());
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is shown as a plain view instead of a dialog, so
        // the window is resized only if a dialog exists. WRAP_CONTENT on both axes makes the
        // window fit its layout.
        if (getDialog() != null) {
            getDialog().getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme);

        trackInit();

    }

    @OnClick(R.id.dialog_ratting_button_rate)
    public void onRateClick() {
        recordRating(true);
        Intent webIntent = new Intent(Intent.ACTION_VIEW);
        webIntent.setData(Uri.parse("market://details?id=com.evsavel.guides.santander"));
        try {
            getActivity().startActivity(webIntent);
        } catch (ActivityNotFoundException e) {
            // No app handles market links; the dialog still closes.
        }
        getDialog().dismiss();
    }

    private void recordRating(Boolean rate) {
        RatingTrack ratingTrack = new RatingTrack();
        ratingTrack.setRated(rate);
        ratingTrack.send();
    }

    @OnClick(R.id.dialog_ratting_button_cancel)
    public void onCancelClick() {
        recordRating(false);
        getDialog().dismiss();
    }

    private void trackInit() {
        // Needs arguments to have been set on the fragment, since getArguments() returns null
        // otherwise and this call throws. A missing init_by key yields null, which is passed on
        // unchanged.
        String init_by = getArguments().getString("init_by");
        RatingInitTrack ratingInitTrack = new RatingInitTrack();
        ratingInitTrack.setInitBy(init_by);
        ratingInitTrack.send();
    }

}
