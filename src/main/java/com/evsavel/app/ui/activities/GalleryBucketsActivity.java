/*
 * Hosts GalleryBucketsFragment and turns the intent's extras into its arguments: the POI under
 * "poi" (null when absent), whether a POI was given, and whether the chosen pictures go back to
 * the caller.
 */
package com.evsavel.app.ui.activities;

import android.os.Bundle;

import com.evsavel.app.R;
import com.evsavel.app.base.BaseActivity;
import com.evsavel.app.features.upload_poi.GalleryBucketsActivityModule;
import com.evsavel.app.model.PoiSelectorElement;
import com.evsavel.app.ui.fragments.GalleryBucketsFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Picker of the device gallery's folders (buckets): hosts GalleryBucketsFragment, handing it the
 * POI the pictures are for ("poi") and whether the chosen pictures go back to the caller
 * ("for_pictures").
 */
public class GalleryBucketsActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_buckets);
        // The arguments are built only on a first start; after recreation the restored fragment
        // keeps its own arguments.
        if (savedInstanceState == null) {
            PoiSelectorElement poi = getIntent().getParcelableExtra("poi");
            Bundle arguments = new Bundle();
            // This flag is derived from whether a POI is present: with no "poi" extra it is false
            // and "selected_poi" holds null.
            arguments.putBoolean("from_poi_section", poi != null);
            arguments.putParcelable("selected_poi", poi);
            // "for_pictures" is passed to the fragment as "return_pictures"; a missing extra means
            // false.
            arguments.putBoolean("return_pictures", getIntent().getBooleanExtra("for_pictures", false));
            GalleryBucketsFragment fragment = new GalleryBucketsFragment();
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.gallery_buckets_container, fragment)
                    .commit();
        }
    }

    @Override
    public List<Object> getModules() {
        return new ArrayList<Object>(Arrays.asList(new GalleryBucketsActivityModule()));
    }
}
