/*
 * Helpers for the trip-editor tests. openEditor opens a trip through TripTestSupport and waits
 * until the editor's comments_list holds more than two items. firstPlace and firstPlaceText read
 * views of the row at adapter position 1, scrolling there and idling the main looper so that the
 * row is bound first. until polls a condition while moving the looper's clock forward.
 */
package com.evsavel.app.features.experience;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evsavel.app.R;
import com.evsavel.app.features.trips.TripTestSupport;
import com.evsavel.app.ui.activities.EditTripActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Steps of the tests on a trip's places: from the app's start to the trip's editor and its rows. */
public final class TripPlaceSteps {

    /**
     * Holds static helpers only, so it is never instantiated.
     */
    private TripPlaceSteps() {
    }

    /** My trips, from the app's start: the trip's row opens its editor. */
    public static EditTripActivity openEditor(String tripId) throws InterruptedException {
        EditTripActivity editor = TripTestSupport.openTrip(tripId);
        RecyclerView places = places(editor);
        // The wait ends once the adapter exists and holds more than two items, or after 5000 ms.
        TripTestSupport.waitFor(() -> places.getAdapter() != null && places.getAdapter().getItemCount() > 2, 5000);
        return editor;
    }

    public static RecyclerView places(EditTripActivity editor) {
        return (RecyclerView) editor.findViewById(R.id.comments_list);
    }

    /** The view of the first place's row (under the header) with the given id, or null while it is not laid out. */
    public static View firstPlace(EditTripActivity editor, int id) {
        RecyclerView places = places(editor);
        // Position 0 is the header, so the first place is at 1. Scrolling and idling lay the row
        // out before its view holder is looked up.
        places.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder row = places.findViewHolderForAdapterPosition(1);
        // Null while the row is not bound; callers poll until it is.
        return row == null ? null : row.itemView.findViewById(id);
    }

    /** The text of the first place's row view with the given id, or null while it is not laid out. */
    public static String firstPlaceText(EditTripActivity editor, int id) {
        View text = firstPlace(editor, id);
        // The cast needs the id to name a TextView in the row.
        return text == null ? null : ((TextView) text).getText().toString();
    }

    /** Runs the main looper, its clock going on, until done (5 s at most). */
    public static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            // idleFor moves the looper's clock 50 ms each round, so delayed posts also run. With
            // the 25 ms sleep, 100 rounds give the 5 s bound. The loop returns without failing
            // when done stays false, so callers assert afterwards.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
    }
}
