/*
 * Two callbacks: adding a new place from the search text, or choosing an existing place by its id.
 */
package unnamed;

import android.view.View;

/**
 * Told which place was picked in the place selector's list (with its position and whether the
 * "add a place" header row was shown), or that the header was tapped to add the searched place.
 */
public interface PoiSelectListener {

    void onAddPoiClicked(String searchQuery);

    /**
     * headerShown is a boxed Boolean, so an implementation must allow for null before unboxing it.
     */
    void onPoiSelected(int position, View view, String poiId, Boolean headerShown);
}
