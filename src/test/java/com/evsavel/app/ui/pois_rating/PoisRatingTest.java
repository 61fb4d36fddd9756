package com.evsavel.app.ui.pois_rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.evsavel.app.ui.poi.PoiDetailTest.await;
import static com.evsavel.app.ui.poi.PoiDetailTest.json;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.amplitude.api.Amplitude;

import com.evsavel.app.R;
import com.evsavel.app.databases.core.BaseDatabaseSqlite;
import com.evsavel.app.features.discover.ScreenSteps;
import com.evsavel.app.features.trips.TripTestSupport;
import com.evsavel.app.start.AppLauncher;
import com.evsavel.app.model.apiresults.PoiCarousel;
import com.evsavel.app.ui.activities.AlbumsActivity;
import com.evsavel.app.ui.activities.GalleryBucketsActivity;
import com.evsavel.app.ui.activities.PoisRatingDetailActivity;
import com.evsavel.app.ui.activities.SearchActivity;
import com.evsavel.app.ui.permissions.dialog.PermissionDialog;
import com.evsavel.app.ui.poi.PoiActivity;
import com.evsavel.app.ui.poi.PoiDetailTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import apiserver.ApiServer;
import com.google.gson.JsonObject;

/**
 * Rating places: the home screen's button opens the stack of places around the user, whose trips
 * button asks a new account for the gallery consent before my trips; the stack
 * opened for a city shows that city's places, and rating the top card opens the rating form with
 * the stars given. The form, opened from a place's rating card, asks first when the experience is
 * empty (publishing then sends the rating and closes it); an experience of text alone, or with a
 * picture, is published and read back on the place.
 */
@RunWith(RobolectricTestRunner.class)
public class PoisRatingTest {

  private ApiServer server;

  @Before
  public void setUp() throws Exception {
    forgetDatabase();
    // ButterKnife turns clicks back on through the main looper; a test that ended before that
    // leaves them off for the next one.
    Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
    clicks.setAccessible(true);
    clicks.set(null, true);
    server = AppLauncher.startServer();
  }

  @After
  public void tearDown() throws Exception {
    server.stop();
    forgetDatabase();
  }

  /**
   * The app keeps one static database handle (BaseDatabaseSqlite), which outlives a test's
   * application: forgotten here so that counts kept there (home views, which ask for the app's
   * rating on the second one) start afresh in each test.
   */
  private static void forgetDatabase() throws Exception {
    new BaseDatabaseSqlite(RuntimeEnvironment.getApplication()).close(); // (closes the shared handle)
  }

  @Test
  public void theHomeButtonOpensTheStackOfPlacesAroundTheUser() throws Exception {
    json("/_admin/destinations", "id", "7", "name", "Lisbon", "level", "city");
    json("/_admin/pois", "id", "71", "name", "Jeronimos Monastery", "city_id", "7",
        "latitude", "38.6979", "longitude", "-9.2063");
    Application app = RuntimeEnvironment.getApplication();
    Location here = new Location(LocationManager.GPS_PROVIDER);
    here.setLatitude(38.6916);
    here.setLongitude(-9.2160);
    here.setTime(System.currentTimeMillis());
    shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);

    TripTestSupport.newAccount(server);
    Activity home = AppLauncher.start();
    // the discover tab asks for the location permission (location is on): allowed
    home.findViewById(R.id.icon_inspirator).performClick();
    TripTestSupport.answerPermissionRequest(Manifest.permission.ACCESS_FINE_LOCATION, true);
    shadowOf(app).clearNextStartedActivities();
    home.findViewById(R.id.fab).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Intent next = shadowOf(home).getNextStartedActivity();
    assertEquals(PoisRatingActivity.class.getName(), next.getComponent().getClassName());
    PoisRatingActivity stack = Robolectric.buildActivity(PoisRatingActivity.class, next).setup().get();

    assertEquals("Jeronimos Monastery", waitForCard(stack).getText().toString());

    // the trips button asks the new account for the gallery consent (permission 5); accepted, my trips
    stack.findViewById(R.id.tripsButton).performClick();
    PermissionDialog consent = TripTestSupport.next(PermissionDialog.class);
    TripTestSupport.acceptPermissionDialog(consent);
    shadowOf(stack).receiveResult(consent.getIntent(), shadowOf(consent).getResultCode(), null);
    AlbumsActivity myTrips = TripTestSupport.next(AlbumsActivity.class);
    // the new account has no trips: my trips' placeholder, once the server answered (an answer
    // left pending fails when the server stops, and its error would reach the next test)
    TripTestSupport.waitFor(() -> myTrips.findViewById(R.id.fragment_mytrips_placeholder_included).getVisibility() == View.VISIBLE, 5000);
    assertEquals(View.VISIBLE, myTrips.findViewById(R.id.fragment_mytrips_placeholder_included).getVisibility());
  }

  @Test
  public void cityStackShowsItsPlacesAndRatingOneOpensTheForm() throws Exception {
    json("/_admin/destinations", "id", "7", "name", "Lisbon", "level", "city");
    json("/_admin/pois", "id", "70", "name", "Belem Tower", "city_id", "7");

    PoisRatingActivity activity = openLisbonStack();

    TextView poiName = waitForCard(activity);
    assertEquals("Belem Tower", poiName.getText().toString());
    assertEquals("Lisbon", ((TextView) activity.findViewById(R.id.poiCity)).getText().toString());

    ((RatingBar) activity.findViewById(R.id.ratingBar)).setRating(4f);

    Intent form = shadowOf(activity).getNextStartedActivity();
    assertNotNull(form);
    assertEquals(PoisRatingDetailActivity.class.getName(), form.getComponent().getClassName());
    assertEquals(4, form.getIntExtra("rating", 0));
    assertEquals(70L, ((PoiCarousel) form.getSerializableExtra("poi_carousel")).getIdLocatedPoi());
  }

  /** The rating stack of Lisbon (city 7). */
  private static PoisRatingActivity openLisbonStack() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), PoisRatingActivity.class)
        .putExtra("city_id", "7")
        .putExtra("city_name", "Lisbon");
    return Robolectric.buildActivity(PoisRatingActivity.class, intent).setup().get();
  }

  /** The city's places can't be loaded (the server can't be reached): the error shows, and the close button still leaves the stack. */
  @Test
  public void theCloseButtonLeavesAStackWhosePlacesFailedToLoad() throws Exception {
    server.stop();
    PoisRatingActivity activity = openLisbonStack();
    assertNotNull(ScreenSteps.waitForShown(activity, activity.getString(R.string.ups_error)));

    activity.findViewById(R.id.closeButton).performClick();
    assertTrue(activity.isFinishing());
  }

  /** The stack's search, the server out of reach: a query typed, the search screen is left before the search fails, and the app goes on. */
  @Test
  public void aSearchThatFailsAfterTheSearchScreenIsLeftEndsQuietly() throws Exception {
    server.stop();
    PoisRatingActivity activity = openLisbonStack();
    shadowOf(activity).clickMenuItem(R.id.menu_item_search);
    ActivityController<SearchActivity> search = Robolectric.buildActivity(SearchActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
    ((EditText) search.get().findViewById(R.id.search_query)).setText("Belem");
    search.pause().stop().destroy();
    TripTestSupport.waitFor(() -> false, 2000); // the failed search's answer reaches the main thread
  }

  /**
   * The form of a place's rating card: with its stars taken off, nothing is published and it stays
   * open; a rating alone is sent and closes it.
   */
  @Test
  public void anEmptyExperienceAsksFirstThenTheRatingIsSentAndTheFormCloses() throws Exception {
    String userId = signUp();
    PoisRatingDetailActivity form = openFormFromPlace(userId);

    RatingBar stars = form.findViewById(R.id.ratingBar);
    stars.setRating(0f);
    publishAnyway(form);
    assertFalse(form.isFinishing());
    assertNull(ratedBy(userId));

    stars.setRating(4f);
    publishAnyway(form);
    await(() -> ratedBy(userId) != null);
    assertEquals("4", ratedBy(userId).getAsJsonObject("userRating").get("rating").getAsString());
    assertTrue(form.isFinishing());
    assertEquals(PoisRatingDetailActivity.RESULT_PUBLISHED, shadowOf(form).getResultCode());
  }

  /** The form's text bar counts down the characters the experience still needs, then says it is long enough. */
  @Test
  public void theTextBarCountsDownThenSaysTheExperienceIsLongEnough() throws Exception {
    PoisRatingDetailActivity form = openFormFromPlace(signUp());
    TextView bar = form.findViewById(R.id.textLengthBar).findViewById(R.id.text);
    EditText experience = form.findViewById(R.id.experience);
    assertEquals("Characters to go: 20", bar.getText().toString());
    experience.append("Goya");
    assertEquals("Characters to go: 16", bar.getText().toString());
    experience.append(" at his darkest");
    assertEquals("Characters to go: 1", bar.getText().toString());
    experience.append(".");
    assertEquals("Your experience is long enough", bar.getText().toString());
  }

  /** An experience of text alone is published (no pictures to upload), and the form closes. */
  @Test
  public void aTextExperienceIsPublishedAndReadBackOnThePlace() throws Exception {
    PoisRatingDetailActivity form = openFormFromPlace(signUp());
    ((EditText) form.findViewById(R.id.experience)).setText("Goya at his darkest");
    form.findViewById(R.id.uploadExperienceButtonLayer).findViewById(R.id.button).performClick();
    await(form::isFinishing);
    assertEquals(PoisRatingDetailActivity.RESULT_PUBLISHED, shadowOf(form).getResultCode());

    EditText readBack = openForm().findViewById(R.id.experience);
    await(() -> readBack.getText().length() > 0);
    assertEquals("Goya at his darkest", readBack.getText().toString());
  }

  /** The server out of reach when a text experience is published: the form says so and stays open. */
  @Test
  public void aPublicationTheServerNeverGetsShowsTheErrorAndKeepsTheForm() throws Exception {
    PoisRatingDetailActivity form = openFormFromPlace(signUp());
    server.stop();
    ((EditText) form.findViewById(R.id.experience)).setText("Goya at his darkest");
    form.findViewById(R.id.uploadExperienceButtonLayer).findViewById(R.id.button).performClick();
    assertNotNull(ScreenSteps.waitForShown(form, form.getString(R.string.ups_error)));
    assertFalse(form.isFinishing());
  }

  @Test
  public void anExperienceWithAPictureIsPublishedAndReadBackOnThePlace() throws Exception {
    json("/_admin/destinations", "id", "7", "name", "Lisbon", "level", "city");
    json("/_admin/pois", "id", "70", "name", "Belem Tower", "city_id", "7");
    logIn();
    PoisRatingDetailActivity form = openForm();
    ((EditText) form.findViewById(R.id.experience)).setText("Sunset over the river");
    // a picture picked in the device gallery, opened for pictures as Router does it
    File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sunset.jpg");
    Files.write(photo.toPath(), new byte[] {1, 2, 3, 4});
    Intent gallery = new Intent(form, GalleryBucketsActivity.class).putExtra("for_pictures", true);
    form.startActivityForResult(gallery, 1004);
    shadowOf(form).receiveResult(gallery, Activity.RESULT_OK,
        new Intent().putStringArrayListExtra("pictures", new ArrayList<>(Arrays.asList(photo.getPath()))));

    int tracked = Amplitude.getInstance().getLoggedEvents().size();
    form.findViewById(R.id.uploadExperienceButtonLayer).findViewById(R.id.button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    await(form::isFinishing);
    assertEquals(PoisRatingDetailActivity.RESULT_PUBLISHED, shadowOf(form).getResultCode());

    // the place's form opened again shows the experience the server keeps for this user
    EditText readBack = openForm().findViewById(R.id.experience);
    await(() -> readBack.getText().length() > 0);
    assertEquals("Sunset over the river", readBack.getText().toString());
    // The form closes once the experience is out (the rating went first); its picture follows in
    // the background, and the publication, which ends by tracking itself, must not outlive the server.
    await(() -> Amplitude.getInstance().getLoggedEvents().stream().skip(tracked)
        .anyMatch(event -> event.eventType.equals("publish_experience")));
  }

  /** The publish button (a ProgressButton, which takes its clicks on its inner label) with an empty experience: the dialog's Publish. */
  private static void publishAnyway(PoisRatingDetailActivity form) {
    form.findViewById(R.id.uploadExperienceButtonLayer).findViewById(R.id.button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
    assertNotNull("an empty experience asks first", dialog);
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Signs a user up on the server and logs the app in as that user; returns the user's id. */
  private static String logIn() throws Exception {
    String userId = signUp();
    PoiDetailTest.logIn(userId, null);
    return userId;
  }

  private static String signUp() throws Exception {
    return json("/user/sso/signup", "email", "ana@example.com", "password", "secret")
        .getAsJsonObject().getAsJsonObject("user").get("id").getAsString();
  }

  /** From the start, the user's place detail (PoiDetailTest's Prado, place 70): its rating card given 4 stars opens the form. */
  private PoisRatingDetailActivity openFormFromPlace(String userId) throws Exception {
    PoiDetailTest.seedPrado(server);
    PoiActivity detail = PoiDetailTest.openPrado(userId, "Prado Museum");
    ((RatingBar) detail.findViewById(R.id.ratingBar)).setRating(4f);
    return PoiDetailTest.follow(PoisRatingDetailActivity.class);
  }

  /** The rating form of place 70, as the stack opens it for its card given 4 stars. */
  private static PoisRatingDetailActivity openForm() {
    PoiCarousel card = new PoiCarousel();
    card.setIdLocatedPoi(70L);
    card.setIdRealPoi(70L);
    card.setTitle("Belem Tower");
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), PoisRatingDetailActivity.class)
        .putExtra("rating", 4).putExtra("poi_carousel", card);
    return Robolectric.buildActivity(PoisRatingDetailActivity.class, intent).setup().get();
  }

  /** The place that the user rated, as the server lists the user's places, or null. */
  private static JsonObject ratedBy(String userId) throws Exception {
    for (com.google.gson.JsonElement poi : json("/pois/get-by-user", "user_id", userId).getAsJsonArray()) {
      if (poi.getAsJsonObject().get("userRating").isJsonObject()) return poi.getAsJsonObject();
    }
    return null;
  }

  /** Lets the background load finish and its result reach the screen; returns the card's name. */
  private static TextView waitForCard(PoisRatingActivity activity) throws InterruptedException {
    for (int i = 0; i < 200; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      View name = activity.findViewById(R.id.poiName);
      if (name instanceof TextView && ((TextView) name).getText().length() > 0) {
        return (TextView) name;
      }
      Thread.sleep(25);
    }
    throw new AssertionError("no card was shown");
  }
}
