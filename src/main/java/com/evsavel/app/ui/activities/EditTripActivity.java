package com.evsavel.app.ui.activities;

import android.os.Bundle;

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
        return getIntent().getBooleanExtra("is_published_trip", false);
    }

    @Override
    public List<Object> getModules() {
        return new ArrayList<Object>(Arrays.asList(new EditTripActivityModule(this, isPublishedTrip())));
    }
}
