/*
 * Hosts GridTripHeaderPictureFragment, built from this activity's graph, and gives it the intent's
 * extras unchanged as its arguments.
 */
package com.evsavel.app.ui.activities;

import android.os.Bundle;

import com.evsavel.app.R;
import com.evsavel.app.base.BaseActivity;
import com.evsavel.app.features.trips.edit.GridTripHeaderPictureActivityModule;
import com.evsavel.app.ui.fragments.GridTripHeaderPictureFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * All pictures of a trip in a grid for choosing the trip's cover (header) picture: hosts GridTripHeaderPictureFragment with the intent's extras as its arguments; the fragment returns the choice.
 */
public class GridTripHeaderPictureActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grid_trip_header_picture);
        // The fragment is built only on a first start; after recreation the restored fragment is
        // reused with its arguments.
        if (savedInstanceState == null) {
            // made by the activity's graph: the fragment gets its injections there, not in onCreateView
            GridTripHeaderPictureFragment fragment = getActivityObjectGraph().get(GridTripHeaderPictureFragment.class);
            // Copying the extras gives the fragment its own arguments. An intent without extras
            // yields an empty bundle, so the fragment never sees null arguments.
            fragment.setArguments(getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle());
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.grid_trip_header_picture_container, fragment)
                    .commit();
        }
    }

    @Override
    public List<Object> getModules() {
        // The module gets this activity, so the graph's objects, the fragment among them, are tied
        // to this screen.
        return new ArrayList<Object>(Arrays.asList(new GridTripHeaderPictureActivityModule(this)));
    }
}
