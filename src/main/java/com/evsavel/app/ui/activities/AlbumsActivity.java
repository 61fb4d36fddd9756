/*
 * Activity that shows MyTripsFragment in albums_container, supplies AlbumsActivityModule for
 * injection, forwards its own activity results to that fragment and starts a postponed enter
 * transition once a view is about to draw. onCreate calls setupTripList, which a subclass may
 * replace; the fragment is added only on a first start, since after recreation the fragment
 * manager restores it.
 */
package com.evsavel.app.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewTreeObserver;

import com.evsavel.app.R;
import com.evsavel.app.base.BaseActivity;
import com.evsavel.app.features.albums.AlbumsActivityModule;
import com.evsavel.app.ui.fragments.MyTripsFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The user's trips (the home screen's my-trips list on a screen of its own): hosts
 * MyTripsFragment, whose upload progress bar and trip rows take their injections and shared
 * element transitions from this activity.
 */
public class AlbumsActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupTripList(savedInstanceState);
    }

    /** Puts the trip list on screen; a subclass that shows its own screen overrides it. */
    protected void setupTripList(Bundle savedInstanceState) {
        setContentView(R.layout.activity_albums);
        // On recreation the restored fragment already sits in the container, and adding another
        // would stack a second copy.
        if (savedInstanceState == null) {
            MyTripsFragment fragment = new MyTripsFragment();
            // The launching intent's extras become the fragment's arguments.
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.albums_container, fragment)
                    .commit();
        }
    }

    /**
     * The screens the router opens for a result from my trips (the login, 1005, among them) answer
     * this activity: their results go on to MyTripsFragment, which handles them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment trips = getSupportFragmentManager().findFragmentById(R.id.albums_container);
        // The support FragmentActivity puts a fragment's index in the upper 16 bits of request
        // codes that fragment starts and delivers those results to the fragment itself, so only
        // codes with zero upper bits, started by the activity, are forwarded here; otherwise the
        // fragment would get them twice.
        if (trips != null && (requestCode >> 16) == 0) {
            trips.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public List<Object> getModules() {
        return new ArrayList<Object>(Arrays.asList(new AlbumsActivityModule()));
    }

    /** Starts the postponed enter transition once the trip rows are laid out. */
    public void scheduleStartPostponedTransition() {
        scheduleStartPostponedTransition(getWindow().getDecorView());
    }

    /** Starts the postponed enter transition once the given shared view is about to be drawn. */
    public void scheduleStartPostponedTransition(final View sharedElement) {
        sharedElement.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing itself first means the transition starts only once; returning true lets
                // this frame draw.
                sharedElement.getViewTreeObserver().removeOnPreDrawListener(this);
                supportStartPostponedEnterTransition();
                return true;
            }
        });
    }
}
