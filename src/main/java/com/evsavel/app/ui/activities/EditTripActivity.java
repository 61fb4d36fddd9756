/*
 * Hosts EditTripFragment for one trip and tells both the fragment (through an argument) and the
 * module graph whether the trip is published. Both read the same "is_published_trip" extra from
 * the intent each time, so they cannot disagree. Results of requests this activity started are
 * passed on to the fragment.
 */
package com.evsavel.app.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.evsavel.app.R;
import com.evsavel.app.base.BaseActivity;
import com.evsavel.app.features.trips.edit.EditTripActivityModule;
import com.evsavel.app.ui.fragments.EditTripFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Editing a trip ("trip_id"): hosts EditTripFragment. A published trip ("is_published_trip")
 * gets the published list adapter from EditTripActivityModule, a draft the unpublished one.
 */
public class EditTripActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_trip);
        // The fragment is built only on a first start; on recreation the restored fragment keeps
        // its original arguments.
        if (savedInstanceState == null) {
            EditTripFragment fragment = new EditTripFragment();
            Bundle arguments = new Bundle();
            arguments.putBoolean("is_published_trip", isPublishedTrip());
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.edit_trip_container, fragment)
                    .commit();
        }
    }

    private boolean isPublishedTrip() {
        // A missing extra means a draft.
        return getIntent().getBooleanExtra("is_published_trip", false);
    }

    /**
     * The screens the router opens for a result (the place's experience, 1012) answer this activity:
     * their results go on to EditTripFragment, which handles them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment editor = getSupportFragmentManager().findFragmentById(R.id.edit_trip_container);
        // The support library marks a fragment's own requests by putting its index in the upper 16
        // bits of the request code, and super already delivers those. Only requests the activity
        // started itself, whose upper bits are zero, are forwarded here, so the fragment never
        // gets one result twice.
        if (editor != null && (requestCode >> 16) == 0) {
            editor.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public List<Object> getModules() {
        return new ArrayList<Object>(Arrays.asList(new EditTripActivityModule(this, isPublishedTrip())));
    }
}
