/*
 * Exercises the trip editor's place and picture flows on TripTestSupport's Device rule, which owns
 * the server. A place with coordinates is seeded, and a stored trip is opened in the editor. The
 * first place's name opens a search screen, and the result picked there is fed back to the editor
 * as an activity result. The test then waits until the server's first group carries the place's id
 * and the editor has rebuilt its item. Finally the first picture leads to the viewer and the
 * picture editor, whose remove button must finish with RESULT_OK and return the shown picture's
 * path.
 */
package com.evsavel.app.features.poipicture;

import static com.evsavel.app.features.experience.TripPlaceSteps.firstPlace;
import static com.evsavel.app.features.experience.TripPlaceSteps.firstPlaceText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.evsavel.app.EvsavelApplication;
import com.evsavel.app.R;
import com.evsavel.app.features.discover.ScreenSteps;
import com.evsavel.app.features.experience.TripPlaceSteps;
import com.evsavel.app.features.trips.TripTestSupport;
import com.evsavel.app.model.viewmodel.AlbumTripItem;
import com.evsavel.app.model.viewmodel.Picture;
import com.evsavel.app.requests.ApiRequestsV2;
import com.evsavel.app.ui.activities.EditPoiPictureActivity;
import com.evsavel.app.ui.activities.EditTripActivity;
import com.evsavel.app.ui.activities.PreviewGalleryDetailActivity;
import com.evsavel.app.ui.activities.SearchActivity;
import com.evsavel.app.ui.adapter.EditTripAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * A trip's pictures put at a place and edited: the place's name in the trip editor opens the place
 * selector, whose suggestion near the pictures becomes the place of the group on the server; a
 * picture of the place opens the viewer and from there the picture editor, whose remove button
 * hands the picture back to remove.
 */
@RunWith(RobolectricTestRunner.class)
public class TripPlacePicturesTest {

    /**
     * device.server receives every post and read in the test; the rule sets it up and tears it
     * down around each run.
     */
    @Rule public final TripTestSupport.Device device = new TripTestSupport.Device();

    @Test
    public void aPlaceNearThePicturesIsChosenAndAPictureHandedBackToRemove() throws Exception {
        EvsavelApplication app = (EvsavelApplication) RuntimeEnvironment.getApplication();
        // Seeded through the admin endpoint with a name and coordinates; id 82 is what the group's
        // poiId must equal afterwards.
        TripTestSupport.post(device.server, "/_admin/pois", "id=82&name=Casa%20Batllo&latitude=41.3853&longitude=2.1736");
        String tripId = TripTestSupport.storedTrip(app, TripTestSupport.tripsDataSource());
        EditTripActivity editor = TripPlaceSteps.openEditor(tripId);

        EditTripAdapter places = (EditTripAdapter) TripPlaceSteps.places(editor).getAdapter();
        // The current item is kept by reference so the wait below can tell that the adapter
        // received a new object, not only new text.
        AlbumTripItem before = places.getAlbumTripItem();
        firstPlace(editor, R.id.name_layer).performClick();
        SearchActivity selector = TripTestSupport.next(SearchActivity.class);
        ScreenSteps.click(selector, "Casa Batllo");
        // The click on the suggestion must finish the selector. Robolectric does not deliver the
        // result on its own, so the next line hands the result code and intent to the editor.
        assertTrue(selector.isFinishing());
        shadowOf(editor).receiveResult(selector.getIntent(), shadowOf(selector).getResultCode(),
                shadowOf(selector).getResultIntent());
        // the place is set on the server, then the editor shows the trip as stored anew
        TripPlaceSteps.until(() -> "82".equals(groupPoi(app, tripId)) && places.getAlbumTripItem() != before
                && "Casa Batllo".equals(firstPlaceText(editor, R.id.card_title)));
        // These repeat two of the polled conditions to give clear failure messages once the wait
        // has ended.
        assertEquals("82", groupPoi(app, tripId));
        assertEquals("Casa Batllo", firstPlaceText(editor, R.id.card_title));

        firstPlace(editor, R.id.image_1).performClick();
        PreviewGalleryDetailActivity viewer = TripTestSupport.next(PreviewGalleryDetailActivity.class);
        RecyclerView pictures = (RecyclerView) viewer.findViewById(R.id.preview_gallery_pictures);
        // Idling lets the viewer's list lay out, so position 0 has a view holder to click.
        shadowOf(Looper.getMainLooper()).idle();
        pictures.findViewHolderForAdapterPosition(0).itemView.performClick();
        EditPoiPictureActivity pictureEditor = TripTestSupport.next(EditPoiPictureActivity.class);
        pictureEditor.findViewById(R.id.editPictureRemove).performClick();

        assertTrue(pictureEditor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pictureEditor).getResultCode());
        // The viewer's own intent carries the pictures it shows; the first one's available path
        // must equal the value the editor returns under "picture_remove".
        ArrayList<Picture> shown = viewer.getIntent().getParcelableArrayListExtra("pictures");
        assertEquals(shown.get(0).getAvailablePath(),
                shadowOf(pictureEditor).getResultIntent().getStringExtra("picture_remove"));
    }

    /** The place of the trip's (first) group, as the server keeps it. */
    private static String groupPoi(EvsavelApplication app, String tripId) {
        // Any failure of the request, or a trip without groups, yields null, so the polling
        // condition just stays false and retries.
        try {
            return ApiRequestsV2.getTrip(app, tripId).groups.get(0).poiId;
        } catch (Exception e) {
            return null;
        }
    }
}
