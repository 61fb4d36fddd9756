/*
 * Hosts a place's detail as a single PoiFragment in R.id.container. onCreate builds it from the
 * intent extras, openPoi swaps in another place, and onActivityResult passes experience results
 * down to it. The activity graph is extended with PoiActivityModule, which binds the poi, comment,
 * like and save interactors.
 */
package com.evsavel.app.ui.poi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.evsavel.app.R;
import com.evsavel.app.base.BaseActivity;

import java.util.LinkedList;
import java.util.List;

/**
 * Hosts a place's detail (Router.openPoi*): a PoiFragment for the intent's place, given the extras
 * under the names the fragment reads.
 */
public class PoiActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poi);
        // On recreation the fragment manager restores the fragment already in the container, so a
        // new one is only added the first time.
        if (savedInstanceState == null) {
            // Missing extras become an empty Bundle, so every string is null and pin_tours is
            // false.
            Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
            showPoi(extras.getString("poi_id"), extras.getString("image_url"), extras.getString("name"),
                    extras.getBoolean("pin_tours", false));
        }
    }

    /** Shows the place poiId in this screen, in place of the one shown. */
    public void openPoi(String poiId) {
        showPoi(poiId, null, null, false);
    }

    private void showPoi(String poiId, String imageUrl, String name, boolean pinTours) {
        Bundle arguments = new Bundle();
        // The keys are remapped here: image_url and name from the intent become poi_image and
        // poi_name for the fragment.
        arguments.putString("poi_id", poiId);
        arguments.putString("poi_image", imageUrl);
        arguments.putString("poi_name", name);
        arguments.putBoolean("pin_tours", pinTours);
        PoiFragment fragment = new PoiFragment();
        fragment.setArguments(arguments);
        // replace drops the current fragment, so only one place is shown at a time.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    /** Results of the screens that the presenter opens (an experience's like) go to the fragment. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        // Only EXPERIENCE_REQUEST results are passed down; any other request code stops at the
        // activity.
        if (fragment != null && requestCode == PoiPresenter.EXPERIENCE_REQUEST) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public List<Object> getModules() {
        List<Object> modules = new LinkedList<>();
        modules.add(new PoiActivityModule());
        return modules;
    }
}
