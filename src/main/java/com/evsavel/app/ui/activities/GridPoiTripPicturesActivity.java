/*
 * Hosts GridPoiTripPicturesFragment and passes it a copy of all the intent's extras as its
 * arguments, so whatever the caller put in the intent reaches the fragment under the same keys.
 */
package com.evsavel.app.ui.activities;

import android.os.Bundle;

import com.evsavel.app.R;
import com.evsavel.app.base.BaseActivity;
import com.evsavel.app.features.trips.grid_pictures.GridPoiTripPicturesActivityModule;
import com.evsavel.app.ui.fragments.GridPoiTripPicturesFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The pictures of one place (group) of a trip in a grid, for choosing its cover picture or removing and moving pictures: hosts GridPoiTripPicturesFragment with the intent's extras as its arguments.
 */
public class GridPoiTripPicturesActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grid_poi_trip_pictures);
        if (savedInstanceState == null) {
            // made by the activity's graph: the fragment gets its injections there, not in onCreateView
            GridPoiTripPicturesFragment fragment = getActivityObjectGraph().get(GridPoiTripPicturesFragment.class);
            // A copy is used so that later changes to the arguments leave the intent untouched.
            // With no extras the fragment gets an empty bundle instead of null.
            fragment.setArguments(getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle());
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.grid_poi_trip_pictures_container, fragment)
                    .commit();
        }
    }

    @Override
    public List<Object> getModules() {
        // The module receives this activity and backs the graph used above to build the fragment.
        return new ArrayList<Object>(Arrays.asList(new GridPoiTripPicturesActivityModule(this)));
    }
}
