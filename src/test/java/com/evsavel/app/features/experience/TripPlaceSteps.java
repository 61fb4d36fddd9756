package com.evsavel.app.features.experience;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evsavel.app.R;
import com.evsavel.app.features.trips.TripTestSupport;
import com.evsavel.app.ui.activities.EditTripActivity;
import com.evsavel.app.utils.SharedPreferenceManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import butterknife.internal.DebouncingOnClickListener;
import unnamed.AlbumTripsAdapter;

/** Steps of the tests on a trip's places: from the app's start to the trip's editor and its rows. */
public final class TripPlaceSteps {

    private TripPlaceSteps() {
    }

    /**
     * A device that has seen the walkthrough, so the launcher goes on to home; ButterKnife's clicks
     * on (it turns them back on through the main looper, which an earlier test may have left off).
     */
    public static void returningDevice() throws Exception {
        new SharedPreferenceManager(RuntimeEnvironment.getApplication()).putBoolean("walkthrough_done", true);
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
    }

    /** My trips, from the app's start: the trip's row opens its editor. */
    public static EditTripActivity openEditor(String tripId) throws InterruptedException {
        RecyclerView list = TripTestSupport.tripList(TripTestSupport.openMyTrips());
        AlbumTripsAdapter rows = (AlbumTripsAdapter) list.getAdapter();
        int position = 0;
        while (!rows.getTrip(position).id.equals(tripId)) {
            position++;
        }
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.btn_view_trip).performClick();
        EditTripActivity editor = next(EditTripActivity.class);
        RecyclerView places = places(editor);
        TripTestSupport.waitFor(() -> places.getAdapter() != null && places.getAdapter().getItemCount() > 2, 5000);
        return editor;
    }

    public static RecyclerView places(EditTripActivity editor) {
        return (RecyclerView) editor.findViewById(R.id.comments_list);
    }

    /** The view of the first place's row (under the header) with the given id, or null while it is not laid out. */
    public static View firstPlace(EditTripActivity editor, int id) {
        RecyclerView places = places(editor);
        places.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder row = places.findViewHolderForAdapterPosition(1);
        return row == null ? null : row.itemView.findViewById(id);
    }

    /** The text of the first place's row view with the given id, or null while it is not laid out. */
    public static String firstPlaceText(EditTripActivity editor, int id) {
        View text = firstPlace(editor, id);
        return text == null ? null : ((TextView) text).getText().toString();
    }

    /** Runs the main looper, its clock going on, until done (5 s at most). */
    public static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
    }

    /** The activity of the given type once the app has started it (within 5 s), running. */
    public static <T extends Activity> T next(Class<T> type) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent;
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (type.getName().equals(intent.getComponent().getClassName())) {
                    return Robolectric.buildActivity(type, intent).setup().get();
                }
            }
            Thread.sleep(100);
        }
        throw new IllegalStateException("The app did not open " + type.getSimpleName());
    }

    /** A form POST to the server stand-in; its JSON answer. */
    public static JsonElement post(ApiServer server, String path, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
