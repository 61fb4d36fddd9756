package com.evsavel.app.features.lists;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evsavel.app.start.AppLauncher;
import com.evsavel.app.utils.SharedPreferenceManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

/** Steps the lists tests share: calls on the api-server stand-in, signing in, waiting on the main looper. */
public final class ListSteps {

    private ListSteps() {
    }

    /** POSTs the form to the stand-in; returns its answer. */
    public static String post(ApiServer server, String path, String form) throws IOException {
        // The URL is the server's port plus path, so path must begin with a slash. The form is
        // sent exactly as given, with no URL-encoding, so a value holding & or = would split into
        // extra fields.
        HttpURLConnection connection = (HttpURLConnection)
                new URL("http://127.0.0.1:" + server.port() + path).openConnection();
        connection.setRequestMethod("POST");
        // getOutputStream refuses to write a body unless doOutput is set first.
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // Closing the stream in try-with-resources ends the body before the answer is read.
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws an IOException for an error status, so a rejected call fails the
        // test instead of returning the error body.
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Signs up on the stand-in; returns the user of its answer. */
    public static JsonObject signUp(ApiServer server, String email) throws IOException {
        // Every account gets the same password. If the answer has no user object, null is
        // returned.
        return JsonParser.parseString(post(server, "/user/sso/signup", "email=" + email + "&password=secret"))
                .getAsJsonObject().getAsJsonObject("user");
    }

    /** Sevilla (500) with Alcazar (700) on the stand-in, and Ana, who has saved Alcazar into a list; returns Ana. */
    public static JsonObject anaWithAListOfSevilla(ApiServer server) throws IOException {
        // Destination 500 is inserted before place 700, whose city_id points back at it. The save
        // carries neither trip_id nor name, so it starts a new list, which the tests later find
        // under the name Sevilla.
        AppLauncher.admin(server, "destinations", "{\"id\":500,\"name\":\"Sevilla\"}");
        AppLauncher.admin(server, "pois", "{\"id\":700,\"name\":\"Alcazar\",\"city_id\":500}");
        JsonObject owner = signUp(server, "ana@example.com");
        post(server, "/list/poi/save", "user_id=" + owner.get("id").getAsString() + "&poi_id=700");
        return owner;
    }

    /** The id of the list that a save of a place made or filled. */
    public static String listId(String saved) {
        // Follows trip, then Trip, then id in the save's answer. If any step is missing, the next
        // call throws, so a save that answers without a list fails right here.
        return JsonParser.parseString(saved).getAsJsonObject()
                .getAsJsonObject("trip").getAsJsonObject("Trip").get("id").getAsString();
    }

    /** Keeps the account on the device as the login does. */
    public static void signIn(JsonObject user) {
        // Wraps the server's user object, unchanged and id included, under a User key, and stores
        // the JSON text under user_account.
        JsonObject account = new JsonObject();
        account.add("User", user);
        new SharedPreferenceManager(RuntimeEnvironment.getApplication()).putString("user_account", account.toString());
    }

    /** The lists as the stand-in holds them. */
    public static JsonArray lists(ApiServer server) {
        try {
            // A plain GET on the admin path. The whole array is read again on every call, so
            // repeated calls inside waitFor see the server's latest state.
            HttpURLConnection connection = (HttpURLConnection)
                    new URL("http://127.0.0.1:" + server.port() + "/_admin/lists").openConnection();
            return JsonParser.parseString(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonArray();
        } catch (IOException e) {
            // The exception is made unchecked so lists can run inside a BooleanSupplier lambda,
            // which cannot throw checked exceptions.
            throw new UncheckedIOException(e);
        }
    }

    /** Idles the main looper until the condition holds, 5 s at most; returns whether it holds. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // 250 rounds of 20 ms give the 5 s. The condition is tested before each round, so one that
        // is already true returns at once without idling. The sleep gives other threads time to
        // answer, and idle then runs whatever they posted to the main looper.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The condition is tested once more after the last idle, so one met in the final round
        // still counts. Callers that ignore the result go on, and their own asserts fail.
        return condition.getAsBoolean();
    }

    /** The text view showing the title, in a card or a row. */
    public static TextView titled(View view, String title) {
        // contentEquals compares the shown text as a CharSequence, so only a whole, exact match
        // counts, and styled text matches too.
        if (view instanceof TextView && title.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        // The instanceof test in the loop condition skips the loop for a leaf view. Children are
        // searched depth-first in order, so the first match in layout order wins; null means
        // nothing matched.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = titled(((ViewGroup) view).getChildAt(i), title);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
