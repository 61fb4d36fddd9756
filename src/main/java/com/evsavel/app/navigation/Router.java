/*
 * Builds and fires Android intents for the app's screens from one Context that the router holds
 * for its whole life. The intent() helper adds FLAG_ACTIVITY_NEW_TASK when that context is not an
 * Activity. startForResult, the finish methods and several others cast the context to Activity or
 * FragmentActivity, so they need an activity context. Methods that take a Map go through
 * putParams, which turns each value into an extra according to its runtime type. The four
 * package-visible helper fields are not set by the constructor, so they must be assigned before
 * any method that reads them is called.
 */
package com.evsavel.app.navigation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.util.Pair;
import android.view.View;

import com.evsavel.app.R;
import com.evsavel.app.core.tracking.parameters.InitBy;
import com.evsavel.app.core.tracking.parameters.Section;
import com.evsavel.app.model.PoiMapViewModel;
import com.evsavel.app.model.PoiSelectorElement;
import com.evsavel.app.model.User;
import com.evsavel.app.model.viewmodel.Picture;
import com.evsavel.app.model.viewmodel.PoiTrip;
import com.evsavel.app.model.viewmodel.ProfileRiverListViewModel;
import com.evsavel.app.ui.activities.AlbumsActivity;
import com.evsavel.app.ui.activities.EditPoiPictureActivity;
import com.evsavel.app.ui.activities.EditProfileActivity;
import com.evsavel.app.ui.activities.EditTripActivity;
import com.evsavel.app.ui.activities.EvsavelAccountActivity;
import com.evsavel.app.ui.activities.GalleryBucketPicturesActivity;
import com.evsavel.app.ui.activities.GalleryBucketsActivity;
import com.evsavel.app.ui.activities.GridPoiTripPicturesActivity;
import com.evsavel.app.ui.activities.LoginActivity;
import com.evsavel.app.ui.activities.MainActivity;
import com.evsavel.app.ui.activities.MapActivity;
import com.evsavel.app.ui.activities.PoiGalleryDetailActivity;
import com.evsavel.app.ui.activities.PoiGalleryGridActivity;
import com.evsavel.app.ui.activities.PoisRatingDetailActivity;
import com.evsavel.app.ui.activities.PreviewActivity;
import com.evsavel.app.ui.activities.PreviewGalleryDetailActivity;
import com.evsavel.app.ui.activities.SearchActivity;
import com.evsavel.app.ui.activities.SelectHomeTownActivity;
import com.evsavel.app.ui.activities.UploadTripsActivity;
import com.evsavel.app.ui.activities.UserTripActivity;
import com.evsavel.app.ui.activities.UsersLikedExperienceActivity;
import com.evsavel.app.ui.activities.WriteExperienceActivity;
import com.evsavel.app.ui.components.dialogs.DialogActivity;
import com.evsavel.app.ui.dialogs.RatingDialog;
import com.evsavel.app.ui.permissions.dialog.PermissionDialog;
import com.evsavel.app.data.permissions.model.PermissionType;
import com.evsavel.app.ui.destination.grid_detail.GridItemsActivity;
import com.evsavel.app.ui.destination.sections.DestinationSectionActivity;
import com.evsavel.app.ui.fragments.FragmentFactory;
import com.evsavel.app.ui.hotels_search.SearchHotelsActivity;
import com.evsavel.app.ui.lists.EditListNameActivity;
import com.evsavel.app.ui.lists.ListActivity;
import com.evsavel.app.ui.news.detail.NewDetailActivity;
import com.evsavel.app.ui.permissions.profile.NotLoggedPermissionActivity;
import com.evsavel.app.ui.experience.ExperienceActivity;
import com.evsavel.app.ui.poi.PoiActivity;
import com.evsavel.app.ui.pois_rating.PoisRatingActivity;
import com.evsavel.app.ui.profile.ProfileActivity;
import com.evsavel.app.ui.river_detail.RiverDetailActivity;
import com.evsavel.app.ui.sharing_app.SelectHomeTownDialog;
import com.evsavel.app.ui.tours.TourActivity;
import com.evsavel.app.ui.tours.grid.PoiToursGridActivity;
import com.evsavel.app.ui.tours.model.TourMiniViewModel;
import com.evsavel.app.utils.IntentUtils;
import com.evsavel.app.utils.SharedPreferenceManager;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.evsavel.app.ui.profile.detail.DetailActivitiesFactory;
import unnamed.ProfileSectionType;
import unnamed.SearchType;

/**
 * Opens the app's screens. Each open method starts its activity with the extras that activity
 * reads; the finish methods close the current one with a result. The context is the activity
 * the router was made for.
 */
public class Router {

    /**
     * Read by switchFragment, isWalkthroughDone and markWalkthroughDone; while it is null, those
     * calls throw NullPointerException.
     */
    SharedPreferenceManager sharedPreferenceManager;
    /**
     * Read by openViaIntentUtils, openViaIntentUtilsDefault, openViaIntentUtilsPair and shareText.
     */
    IntentUtils intentUtils;
    /**
     * Chooses the activity class for openDetail, openDetailWithTransition and openDetailWithCount
     * from the ProfileSectionType.
     */
    DetailActivitiesFactory detailActivitiesFactory;
    /**
     * Read only by switchFragment, which builds the page's fragment with it.
     */
    FragmentFactory fragmentFactory;

    /**
     * Held for the router's whole life; many methods cast it, so its concrete type decides which
     * methods can run without a ClassCastException.
     */
    private final Context context;

    public Router(Context context) {
        this.context = context;
    }

    // ===========================================================
    // Helpers
    // ===========================================================

    private Activity activity() {
        // Throws ClassCastException when the router was made with a context that is not an
        // Activity. startForResult and every finish method go through this cast.
        return (Activity) context;
    }

    private Intent intent(Class<?> activityClass) {
        Intent intent = new Intent(context, activityClass);
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not
        // an Activity, such as the application context. With an Activity context the new screen
        // stays in the current task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    private void start(Intent intent) {
        context.startActivity(intent);
    }

    private void startForResult(Intent intent, int requestCode) {
        // The result comes back to the context activity's onActivityResult under requestCode.
        // Fragment callers use the ...ForFragment variants instead, so the result reaches the
        // fragment.
        activity().startActivityForResult(intent, requestCode);
    }

    private static void putParams(Intent intent, Map<String, ?> params) {
        // A null map adds no extras; searchIntent and the openSearch overloads with no params rely
        // on this.
        if (params == null) {
            return;
        }
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            Object value = entry.getValue();
            // A null value is stored as a null String extra, so the key is present but empty.
            // Integer, Boolean and Long are Serializable too, so they never reach the Serializable
            // branch. A value that is both Parcelable and Serializable takes the Parcelable
            // branch.
            if (value == null || value instanceof String) {
                intent.putExtra(entry.getKey(), (String) value);
            } else if (value instanceof Integer) {
                intent.putExtra(entry.getKey(), (Integer) value);
            } else if (value instanceof Boolean) {
                intent.putExtra(entry.getKey(), (Boolean) value);
            } else if (value instanceof Long) {
                intent.putExtra(entry.getKey(), (Long) value);
            } else if (value instanceof android.os.Parcelable) {
                intent.putExtra(entry.getKey(), (android.os.Parcelable) value);
            } else if (value instanceof Serializable) {
                intent.putExtra(entry.getKey(), (Serializable) value);
            } else {
                // Anything else, such as a model object that is neither Parcelable nor
                // Serializable, is stored as its Gson JSON string. The receiving screen must read
                // it with getStringExtra and parse it back.
                intent.putExtra(entry.getKey(), new Gson().toJson(value));
            }
        }
    }

    private void startWithTransition(Intent intent, Activity activity, Pair<View, String>[] sharedElements) {
        // With no shared elements, or a null array, the screen starts plainly with no scene
        // transition.
        if (sharedElements == null || sharedElements.length == 0) {
            activity.startActivity(intent);
            return;
        }
        // Each Pair links a view to its transition name, so the new screen can animate the
        // matching views from these positions.
        ActivityOptionsCompat options =
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, sharedElements);
        activity.startActivity(intent, options.toBundle());
    }

    // ===========================================================
    // Main, walkthrough and settings
    // ===========================================================

    public void openMainActivity(boolean clearTask) {
        Intent intent = intent(MainActivity.class);
        // NEW_TASK plus CLEAR_TASK finishes every activity in the task, so MainActivity becomes
        // the only one and Back does not return to the previous screens.
        if (clearTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        start(intent);
    }

    public void openMainScreen() {
        // Keeps the current back stack, the same as openMainActivity(false).
        openMainActivity(false);
    }

    public void openMainClearTop() {
        Intent intent = intent(MainActivity.class);
        // CLEAR_TOP finishes the activities above an existing MainActivity. SINGLE_TOP then
        // delivers the intent to that instance through onNewIntent instead of creating a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        start(intent);
    }

    /** Puts the page into the main screen's container, in place of the page being left. */
    public void switchFragment(String page, String currentPage) {
        // The home screen starts on the discover page with the container still empty, so the
        // page that is already current is skipped only once its fragment is in place.
        if (page == null || (page.equals(currentPage)
                && ((FragmentActivity) context).getSupportFragmentManager().findFragmentByTag(page) != null)) {
            // A null page changes nothing. Selecting the current page again also changes nothing,
            // but only while a fragment with that tag is still in the FragmentManager.
            return;
        }
        // The fragment is added under the page string as its tag, which is the tag the check above
        // looks up on the next switch.
        Fragment fragment = fragmentFactory.createFragment(page);
        // The profile page reads its user from its arguments: none given is the own profile.
        if (fragment.getArguments() == null) {
            fragment.setArguments(new Bundle());
        }
        // A destination page shows the home destination that MainActivity keeps (id and level), once one was picked.
        if (fragment.getArguments().containsKey("destination_id")) {
            // When "home_destination_id" was never stored, getString returns the fragment's own
            // argument, so the argument stays as the factory set it.
            fragment.getArguments().putString("destination_id", sharedPreferenceManager.getString("home_destination_id",
                    fragment.getArguments().getString("destination_id")));
            // The level falls back in the same way: it is replaced only when
            // "home_destination_level" is stored.
            fragment.getArguments().putString("level", sharedPreferenceManager.getString("home_destination_level",
                    fragment.getArguments().getString("level")));
        }
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment, page)
                .commitAllowingStateLoss();
    }

    public boolean isWalkthroughDone() {
        // Gives false until markWalkthroughDone has stored true; nothing in this class resets it.
        return sharedPreferenceManager.getBoolean("walkthrough_done", false);
    }

    public void markWalkthroughDone() {
        // The flag stays set in preferences from then on; no method here clears it.
        sharedPreferenceManager.putBoolean("walkthrough_done", true);
    }

    public void openPreferences() {
        // Opens the same EditProfileActivity as openEditProfile, but without a request code, so no
        // result comes back.
        start(intent(EditProfileActivity.class));
    }

    public void openEditProfile() {
        // The caller's onActivityResult gets the profile editor's outcome under 3014.
        startForResult(intent(EditProfileActivity.class), 3014);
    }

    public void openLocationSettings() {
        // A bare intent for the system's location settings screen, started without going through
        // intent().
        start(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    public boolean isPlayServicesAvailable() {
        // Only ConnectionResult.SUCCESS gives true; any other status, such as services missing or
        // needing an update, gives false.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
                == ConnectionResult.SUCCESS;
    }

    public void openPlayServicesStore() {
        openUrl("market://details?id=com.google.android.gms");
    }

    /** The prompt to rate the app (ui/dialogs/RatingDialog), over the screen; it tracks who opened it. */
    public void openRatingDialog(String section) {
        // The dialog reads "init_by" from its arguments; the section string passed in is stored
        // under that key.
        RatingDialog dialog = new RatingDialog();
        Bundle arguments = new Bundle();
        arguments.putString("init_by", section);
        dialog.setArguments(arguments);
        // Needs a FragmentActivity context for the cast. The tag "RatingDialog" lets the
        // FragmentManager find the dialog later.
        dialog.show(((FragmentActivity) context).getSupportFragmentManager(), "RatingDialog");
    }

    /** The terms step: the permission dialog for the terms of service, whose accept stores them. */
    public void openRegisterPermissions() {
        // Launched through the dialog's own companion starter with the router's context.
        PermissionDialog.Companion.startActivity(context, PermissionType.TOS_ACCEPTED);
    }

    /** The gallery consent (permission 5), whose accept comes back under PermissionDialog.REQUEST_CODE. */
    public void openGalleryPermission() {
        PermissionDialog.Companion.startActivity(context, PermissionType.ALLOW_ACCESS_GALLERY_TO_CUSTOMIZE);
    }

    public void openNotLoggedPermission() {
        start(intent(NotLoggedPermissionActivity.class));
    }

    // ===========================================================
    // Finishing
    // ===========================================================

    public void finishActivity() {
        // No result is set first, so a caller that started this screen for a result receives
        // RESULT_CANCELED, Android's default.
        activity().finish();
    }

    public void finishActivityWithResult(int resultCode) {
        // The result must be set before finish() for it to reach the caller; the same order holds
        // in every finish method.
        activity().setResult(resultCode);
        activity().finish();
    }

    public void finishActivityWithResultMap(int resultCode, Map<String, ?> data) {
        Intent result = new Intent();
        // Each map value becomes an extra through putParams; a null map gives a result intent with
        // no extras.
        putParams(result, data);
        activity().setResult(resultCode, result);
        activity().finish();
    }

    public void finishActivityWithResultMap(int resultCode, SearchType searchType, Map<String, ?> data) {
        Intent result = new Intent();
        // Put before the map, so a "search_type" entry in the map replaces this value.
        result.putExtra("search_type", searchType);
        putParams(result, data);
        activity().setResult(resultCode, result);
        activity().finish();
    }

    public void finishActivityWithStrings(int resultCode, ArrayList<String> values) {
        Intent result = new Intent();
        // The caller reads the list from the result intent under "values".
        result.putStringArrayListExtra("values", values);
        activity().setResult(resultCode, result);
        activity().finish();
    }

    public void finishWithPictureResult(String path) {
        // The three picture-result methods differ only in the key, so the caller tells "set",
        // "replace" and "remove" apart by which key the result holds.
        finishWithPicture(path, "picture_path", Activity.RESULT_OK);
    }

    public void finishWithPictureReplace(String path) {
        finishWithPicture(path, "picture_replace", Activity.RESULT_OK);
    }

    public void finishWithPictureRemove(String path) {
        finishWithPicture(path, "picture_remove", Activity.RESULT_OK);
    }

    private void finishWithPicture(String path, String key, int resultCode) {
        Intent result = new Intent();
        // The result code is always RESULT_OK for the public callers above.
        result.putExtra(key, path);
        activity().setResult(resultCode, result);
        activity().finish();
    }

    public void skipShare() {
        // Closes the screen as cancelled, through finishActivityWithResult.
        finishActivityWithResult(Activity.RESULT_CANCELED);
    }

    // ===========================================================
    // Web, deep links and outside apps
    // ===========================================================

    public void openUrl(String url) {
        // A null or empty url is ignored without any feedback to the caller.
        if (url == null || url.isEmpty()) {
            return;
        }
        // ACTION_VIEW lets the system choose the handling app, for example a browser for http
        // links or the store for market: links.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // A url no installed app can handle is only logged, and the caller is not told that
            // nothing opened.
            unnamed.AppLog.logError("no activity for " + url);
        }
    }

    public void openUri(String uri) {
        // openUri and openClickOut both behave exactly like openUrl.
        openUrl(uri);
    }

    public void openClickOut(String url) {
        openUrl(url);
    }

    /** An evsavel:// link goes to the app's own screen that handles it. */
    public void openDeepLink(String deepLink) {
        // A null link is ignored. Other values are parsed as given.
        if (deepLink == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));
        // Limiting resolution to this package means a link that no screen of the app handles
        // throws ActivityNotFoundException, which the fallback below catches.
        intent.setPackage(context.getPackageName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The fallback opens the main screen without clearing the task.
            openMainActivity(false);
        }
    }

    public void openDeeplink(String deepLink) {
        // Same as openDeepLink.
        openDeepLink(deepLink);
    }

    public void openViaIntentUtils(String url) {
        // Hands the URL to IntentUtils instead of the openUrl path above, so its handling of
        // errors applies.
        intentUtils.openUrl(url);
    }

    public void openViaIntentUtilsDefault() {
        // The base URL comes from the string resource R.string.baseurl.
        intentUtils.openUrl(context.getString(R.string.baseurl));
    }

    public void openViaIntentUtilsPair(String accessToken, String poiId) {
        // Builds the link by plain concatenation. For poiId "42" and token "abc" it gives baseurl
        // + "/poi/42?token=abc", with both values inserted as given.
        intentUtils.openUrl(context.getString(R.string.baseurl) + "/poi/" + poiId + "?token=" + accessToken);
    }

    public void shareText(String title, String text) {
        // Delegates to IntentUtils with the title and text unchanged.
        intentUtils.shareText(title, text);
    }

    public void openMapsDirections(String latitude, String longitude) {
        // The coordinates become the destination address. Latitude "40.4" and longitude "-3.7"
        // give ".../maps?daddr=40.4,-3.7", opened through openUrl.
        openUrl("https://maps.google.com/maps?daddr=" + latitude + "," + longitude);
    }

    public void openVoiceSearch() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // The recognizer's result comes back under request code 1050; the free-form model is meant
        // for general speech, not web search phrases.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        startForResult(intent, 1050);
    }

    public void openCameraForResult() {
        // The camera result comes back under 1888, and the gallery picker under 1889, so one
        // onActivityResult can tell them apart.
        startForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1888);
    }

    public void openImagePicker() {
        // Picks from the images on external storage through the MediaStore content URI.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startForResult(intent, 1889);
    }

    public void openPhotoPicker() {
        // Same as openImagePicker.
        openImagePicker();
    }

    // ===========================================================
    // Login
    // ===========================================================

    private Intent loginIntent(int titleResource, int detailResource, InitBy initBy, Section section) {
        Intent intent = intent(LoginActivity.class);
        // Title and detail are passed as int resource ids. Every call of loginIntent in this class
        // passes 0 for detail.
        intent.putExtra("title", titleResource);
        intent.putExtra("detail", detailResource);
        intent.putExtra("init_by", initBy);
        intent.putExtra("section", section);
        return intent;
    }

    public void openLogin(int titleResource, InitBy initBy, Section section) {
        // Starts the login without a request code, so no result comes back.
        start(loginIntent(titleResource, 0, initBy, section));
    }

    public void openLogin(int requestCode, int titleResource, InitBy initBy, Section section) {
        // This overload, openLoginForResult and openLoginWithTitle build the same intent and start
        // it for a result in the same way; only their names differ.
        startForResult(loginIntent(titleResource, 0, initBy, section), requestCode);
    }

    public void openLoginForResult(int requestCode, int titleResource, InitBy initBy, Section section) {
        startForResult(loginIntent(titleResource, 0, initBy, section), requestCode);
    }

    /** Callers pass the request code first (1005, 1018, 1051, ...) and the title second. */
    public void openLoginWithTitle(int requestCode, int titleResource, InitBy initBy, Section section) {
        startForResult(loginIntent(titleResource, 0, initBy, section), requestCode);
    }

    public void openLoginForFragment(Fragment fragment, int requestCode, InitBy initBy, Section section) {
        // The result goes to the fragment's onActivityResult. This is the only login variant whose
        // title resource is always 0.
        fragment.startActivityForResult(loginIntent(0, 0, initBy, section), requestCode);
    }

    public void openSignup(int titleResource, InitBy initBy, Section section) {
        // Sign-up opens EvsavelAccountActivity with the same title, init_by and section keys as
        // login, but with no detail key.
        Intent intent = intent(EvsavelAccountActivity.class);
        intent.putExtra("title", titleResource);
        intent.putExtra("init_by", initBy);
        intent.putExtra("section", section);
        start(intent);
    }

    // ===========================================================
    // Profile
    // ===========================================================

    public void openProfile(String userId) {
        Intent intent = intent(ProfileActivity.class);
        // The profile screen reads the user id as a String under "user_id".
        intent.putExtra("user_id", userId);
        start(intent);
    }

    public void openDetail(ProfileSectionType type, String title, String userId) {
        // The activity class depends on the section type, and the type itself is also passed so
        // the screen knows which detail it shows.
        Intent intent = intent(detailActivitiesFactory.getDetailActivityClass(type));
        intent.putExtra("detail_type", type);
        intent.putExtra("title", title);
        intent.putExtra("user_id", userId);
        start(intent);
    }

    // The profile passes the river's title second and the user's id third (ProfilePresenter.openExperiences).
    public void openDetailWithTransition(ProfileSectionType type, String title, String userId,
            Activity activity, Pair<View, String>... sharedElements) {
        // Built with the given activity instead of intent(), so no NEW_TASK flag is added and the
        // router's own context is not used.
        Intent intent = new Intent(activity, detailActivitiesFactory.getDetailActivityClass(type));
        intent.putExtra("detail_type", type);
        intent.putExtra("user_id", userId);
        intent.putExtra("title", title);
        startWithTransition(intent, activity, sharedElements);
    }

    // The profile passes the river's title second and the user's id fourth (ProfilePresenter.openLists/openTrips).
    public void openDetailWithCount(ProfileSectionType type, String title, int count, String userId,
            Activity activity, Pair<View, String>... sharedElements) {
        Intent intent = new Intent(activity, detailActivitiesFactory.getDetailActivityClass(type));
        intent.putExtra("detail_type", type);
        intent.putExtra("user_id", userId);
        // The same count goes under both "lists_count" and "followers_updated_count", so the
        // detail screen finds it under whichever key it reads.
        intent.putExtra("lists_count", count);
        intent.putExtra("followers_updated_count", count);
        intent.putExtra("title", title);
        startWithTransition(intent, activity, sharedElements);
    }

    public void openLikers(ArrayList<User> users) {
        Intent intent = intent(UsersLikedExperienceActivity.class);
        // The users travel as one Gson JSON string, which the receiving screen must parse back
        // into a list.
        intent.putExtra("users", new Gson().toJson(users));
        start(intent);
    }

    // ===========================================================
    // Albums, trips and uploads
    // ===========================================================

    public void openAlbums() {
        start(intent(AlbumsActivity.class));
    }

    public void openAlbumsWithError() {
        Intent intent = intent(AlbumsActivity.class);
        // The albums screen reads the boolean "error" to know it was opened after a failure.
        intent.putExtra("error", true);
        start(intent);
    }

    public void openAlbumsWithTransition(View view) {
        Intent intent = new Intent(activity(), AlbumsActivity.class);
        // The new screen scales up from the view's whole area, from its top-left corner (0, 0) to
        // its full width and height.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(
                view, 0, 0, view.getWidth(), view.getHeight());
        activity().startActivity(intent, options.toBundle());
    }

    public void openUploadTrips() {
        start(intent(UploadTripsActivity.class));
    }

    /** The hometown dialog offering the server's suggestions (a hometown_suggestions message's json). */
    public void openHometownSelection(String suggestions) {
        // Uses request code 3010, the same code openHometownSearch uses, so the caller handles
        // both hometown results in one place.
        SelectHomeTownDialog.launcher.startActivity(activity(), 3010, suggestions);
    }

    /** The hometown screen, which stores the city picked and hands back its name (hometown_name). */
    public void openHometownSearch() {
        // The hometown screen's result, including "hometown_name", arrives under 3010.
        startForResult(intent(SelectHomeTownActivity.class), 3010);
    }

    public void openTripList() {
        // Opens AlbumsActivity just as openAlbums does.
        start(intent(AlbumsActivity.class));
    }

    /** The upload screen, which builds trips from the phone's photos. */
    public void openTripCreator() {
        // Delegates to openUploadTrips.
        openUploadTrips();
    }

    public void openUserTrip(String tripId, boolean isOwnTrip) {
        Intent intent = intent(UserTripActivity.class);
        intent.putExtra("trip_id", tripId);
        // The trip screen reads "is_own_trip" as a boolean.
        intent.putExtra("is_own_trip", isOwnTrip);
        start(intent);
    }

    public void openUserTripFromEdit(String tripId, String userId) {
        Intent intent = intent(UserTripActivity.class);
        intent.putExtra("trip_id", tripId);
        intent.putExtra("user_id", userId);
        // Opened from the editor, the trip is always marked as the user's own.
        intent.putExtra("is_own_trip", true);
        // CLEAR_TOP finishes the activities above an existing UserTripActivity in the task, so the
        // editor is not left on the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        start(intent);
    }

    public void openPublishedTrip(String tripId, String userId) {
        // A published trip opens the same way as a trip coming back from the editor.
        openUserTripFromEdit(tripId, userId);
    }

    /** The cover picker of a trip being edited; the trip's screen takes the choice (1004, "headers_selected"). */
    public void openTrip(String tripId, String starredImage) {
        Intent intent = intent(com.evsavel.app.ui.activities.GridTripHeaderPictureActivity.class);
        intent.putExtra("trip_id", tripId);
        intent.putExtra("trip_starred_image", starredImage);
        // Request code 1004 is also used by openGalleryBucketsForPictures, so a screen that starts
        // both must tell their results apart by their contents.
        startForResult(intent, 1004);
    }

    public void openTripDetail(String tripId, String tripUrl, boolean isPrivate, boolean fromNotification) {
        Intent intent = intent(PreviewActivity.class);
        intent.putExtra("trip_id", tripId);
        intent.putExtra("trip_url", tripUrl);
        // The preview reads "is_private_trip" and "from_notification" as booleans.
        intent.putExtra("is_private_trip", isPrivate);
        intent.putExtra("from_notification", fromNotification);
        start(intent);
    }

    public void openTripPage(String tripName, String tripUrl, String thumbnail, String userUrl,
            String userName, boolean isOwnTrip) {
        Intent intent = intent(PreviewActivity.class);
        // The same PreviewActivity opened with no "trip_id", using the trip's name, url, thumbnail
        // and owner instead.
        intent.putExtra("trip_name", tripName);
        intent.putExtra("trip_url", tripUrl);
        intent.putExtra("thumbnail", thumbnail);
        intent.putExtra("user_url", userUrl);
        intent.putExtra("user_name", userName);
        intent.putExtra("is_own_trip", isOwnTrip);
        start(intent);
    }

    public void openEditTrip(String tripId, boolean fromPoiList) {
        Intent intent = intent(EditTripActivity.class);
        intent.putExtra("trip_id", tripId);
        // The editor reads "from_poi_list" as a boolean.
        intent.putExtra("from_poi_list", fromPoiList);
        start(intent);
    }

    public void navigateTo(int requestCode, Map<String, ?> data) {
        // All the editor's extras come from the map through putParams, and its result returns
        // under the caller's request code.
        Intent intent = intent(EditTripActivity.class);
        putParams(intent, data);
        startForResult(intent, requestCode);
    }

    public void navigate(int requestCode, Map<String, ?> data) {
        // Opens the POI's trip pictures grid with extras from the map, for a result under the
        // caller's code.
        Intent intent = intent(GridPoiTripPicturesActivity.class);
        putParams(intent, data);
        startForResult(intent, requestCode);
    }

    public void openGridPoiTripPictures(String groupId, String poiName, String poiCategory,
            String poiCity, String tripId, boolean isOwnTrip) {
        Intent intent = intent(GridPoiTripPicturesActivity.class);
        intent.putExtra("group_id", groupId);
        intent.putExtra("poi_name", poiName);
        intent.putExtra("poi_category", poiCategory);
        intent.putExtra("poi_city", poiCity);
        intent.putExtra("trip_id", tripId);
        // The grid reads "is_own_trip" as a boolean.
        intent.putExtra("is_own_trip", isOwnTrip);
        start(intent);
    }

    public void openUserGridPoiTripPictures(String groupId, String poiName, String poiCategory,
            String poiCity, String tripId) {
        // Always opens the user's own version, with isOwnTrip true.
        openGridPoiTripPictures(groupId, poiName, poiCategory, poiCity, tripId, true);
    }

    public void openPreviewGalleryDetail(String starredImage, String groupId, String poiId,
            String subtitle, String poiName, Integer dayNumber) {
        Intent intent = intent(PreviewGalleryDetailActivity.class);
        intent.putExtra("starred_image", starredImage);
        intent.putExtra("group_id", groupId);
        intent.putExtra("poi_id", poiId);
        intent.putExtra("subtitle", subtitle);
        intent.putExtra("poi_name", poiName);
        // A null dayNumber is sent as 0.
        intent.putExtra("day_number", dayNumber == null ? 0 : dayNumber);
        start(intent);
    }

    public void openUserPreviewGalleryDetail(String starredImage, String groupId, String poiId,
            String subtitle, String poiName, Integer position) {
        // The position is sent under the "day_number" extra through openPreviewGalleryDetail.
        openPreviewGalleryDetail(starredImage, groupId, poiId, subtitle, poiName, position);
    }

    public void openGroupPictureDetail(String pictureId, String groupId, String poiId, String title,
            String subtitle, int position) {
        Intent intent = intent(PreviewGalleryDetailActivity.class);
        // Puts "picture_id" and "position" in place of the "starred_image" and "day_number" keys
        // used by openPreviewGalleryDetail.
        intent.putExtra("picture_id", pictureId);
        intent.putExtra("group_id", groupId);
        intent.putExtra("poi_id", poiId);
        intent.putExtra("poi_name", title);
        intent.putExtra("subtitle", subtitle);
        intent.putExtra("position", position);
        start(intent);
    }

    private Intent pictureIntent(Class<?> activityClass, List<Picture> pictures, Picture picture,
            String tripId, String poiId, String poiName, int position, String groupId) {
        Intent intent = intent(activityClass);
        // The list is copied into a new ArrayList because putParcelableArrayListExtra takes an
        // ArrayList. A null list throws NullPointerException here.
        intent.putParcelableArrayListExtra("pictures", new ArrayList<>(pictures));
        // The chosen picture is sent on its own as well as inside the full list.
        intent.putExtra("picture", picture);
        intent.putExtra("trip_id", tripId);
        intent.putExtra("poi_id", poiId);
        intent.putExtra("poi_name", poiName);
        intent.putExtra("position", position);
        intent.putExtra("group_id", groupId);
        return intent;
    }

    public void openPictureDetail(View view, ArrayList<Picture> pictures, Picture picture, String tripId,
            String poiId, String poiName, int position, String groupId) {
        // The picture detail's result returns under 3007.
        startForResult(pictureIntent(PreviewGalleryDetailActivity.class, pictures, picture, tripId,
                poiId, poiName, position, groupId), 3007);
    }

    public void openPictureViewer(View view, ArrayList<Picture> pictures, Picture picture, String tripId,
            String poiId, String poiName, int position, String groupId) {
        // The same extras as openPictureDetail, started without a request code.
        start(pictureIntent(PreviewGalleryDetailActivity.class, pictures, picture, tripId, poiId,
                poiName, position, groupId));
    }

    public void openPoiPictureEditor(View view, List<Picture> pictures, Picture picture, String tripId,
            String poiId, String poiName, int position, String groupId) {
        // The picture editor's result returns under 3006.
        startForResult(pictureIntent(EditPoiPictureActivity.class, pictures, picture, tripId, poiId,
                poiName, position, groupId), 3006);
    }

    public void openGalleryBuckets(PoiSelectorElement poi) {
        Intent intent = intent(GalleryBucketsActivity.class);
        intent.putExtra("poi", poi);
        // The bucket list's result returns under 1003.
        startForResult(intent, 1003);
    }

    public void openGalleryBucketsForPictures(PoiSelectorElement poi) {
        Intent intent = intent(GalleryBucketsActivity.class);
        intent.putExtra("poi", poi);
        // "for_pictures" marks the picture-adding flow; its result returns under 1004.
        intent.putExtra("for_pictures", true);
        startForResult(intent, 1004);
    }

    public void openGalleryBucketPictures(String bucketId, boolean multiple, PoiSelectorElement poi,
            boolean forPictures) {
        Intent intent = intent(GalleryBucketPicturesActivity.class);
        intent.putExtra("bucket_id", bucketId);
        intent.putExtra("multiple", multiple);
        intent.putExtra("poi", poi);
        intent.putExtra("for_pictures", forPictures);
        // Both the "multiple" and "for_pictures" flags are passed on; the result returns under
        // 1005.
        startForResult(intent, 1005);
    }

    // ===========================================================
    // Search
    // ===========================================================

    private Intent searchIntent(SearchType searchType, Map<String, ?> params) {
        Intent intent = intent(SearchActivity.class);
        // The search type is put first, so a "search_type" entry in params replaces it.
        intent.putExtra("search_type", searchType);
        putParams(intent, params);
        return intent;
    }

    public void openSearch(SearchType searchType) {
        // Starts the search with only its type and no result.
        start(searchIntent(searchType, null));
    }

    public void openSearch(int requestCode, SearchType searchType, Map<String, ?> params) {
        // openSearch with a request code, openForResult and openSearchForResultWithParams build
        // the same intent and differ only in name.
        startForResult(searchIntent(searchType, params), requestCode);
    }

    public void openForResult(int requestCode, SearchType searchType, Map<String, ?> params) {
        startForResult(searchIntent(searchType, params), requestCode);
    }

    public void openSearchForResult(SearchType searchType) {
        // The search result returns under the fixed request code 1048.
        startForResult(searchIntent(searchType, null), 1048);
    }

    public void openSearchForResultWithParams(int requestCode, SearchType searchType, Map<String, ?> params) {
        startForResult(searchIntent(searchType, params), requestCode);
    }

    public void openSearchForUser(SearchType searchType, String userId, boolean isOwnProfile) {
        Intent intent = searchIntent(searchType, null);
        intent.putExtra("user_id", userId);
        // The search screen reads whether the profile is the user's own under "is_auth_user".
        intent.putExtra("is_auth_user", isOwnProfile);
        start(intent);
    }

    // ===========================================================
    // Pois, lists, maps and destinations
    // ===========================================================

    public void openPoi(String poiId, String imageUrl, String name) {
        // Opens the POI screen with pin_tours false.
        openPoiDetail(poiId, imageUrl, name, false);
    }

    /** A saved list picked in the saved-lists search (FilterSavedListsSearchPresenter): that list, with its flag. */
    public void openPoiWithFlag(String listId, String title, String imageUrl, boolean fromSavedSection) {
        openList(listId, title, imageUrl, fromSavedSection);
    }

    public void openPoiDetail(String poiId, String imageUrl, String name, Boolean pinTours) {
        Intent intent = intent(PoiActivity.class);
        intent.putExtra("poi_id", poiId);
        intent.putExtra("image_url", imageUrl);
        intent.putExtra("name", name);
        // A null pinTours is sent as false.
        intent.putExtra("pin_tours", pinTours != null && pinTours);
        start(intent);
    }

    /** A trip's place (its experience text tapped in the trip editor): writing its experience. */
    public void openPoiDetail(PoiTrip poiTrip, String tripId) {
        Intent intent = intent(WriteExperienceActivity.class);
        intent.putExtra("trip_id", tripId);
        intent.putExtra("poi_id", poiTrip.poiId);
        intent.putExtra("poi_name", poiTrip.poiName);
        intent.putExtra("experience", poiTrip.experience);
        // The written experience returns under 1012.
        startForResult(intent, 1012);
    }

    public void openList(String listId, String title, String imageUrl, boolean fromSavedSection) {
        // Built with new Intent instead of intent(), so no NEW_TASK flag is added. startForResult
        // needs an Activity context anyway.
        Intent intent = new Intent(context, ListActivity.class);
        // The list's id, image and name go under the "trip_" keys; the list's result returns under
        // 1040.
        intent.putExtra("trip_id", listId);
        intent.putExtra("trip_image_url", imageUrl);
        intent.putExtra("trip_name", title);
        intent.putExtra("from_saved_section", fromSavedSection);
        startForResult(intent, 1040);
    }

    /** The chooser of the list to merge into (ListChooserSearchPresenter reads trip_id); 1033 is the merge result. */
    public void openListChooser(ProfileRiverListViewModel list) {
        Intent intent = searchIntent(SearchType.NEW_LIST_CHOOSER, null);
        // The list id goes under "trip_id"; the merge result returns under 1033.
        intent.putExtra("trip_id", list.id);
        startForResult(intent, 1033);
    }

    // ListCategoryPresenter.openFromFragment passes the place's id, then its list's id; 1032 is the move result.
    public void openListChooserForFragment(Fragment fragment, String poiId, String listId) {
        Intent intent = searchIntent(SearchType.NEW_LIST_CHOOSER, null);
        intent.putExtra("poi_id", poiId);
        intent.putExtra("trip_id", listId);
        // The result goes to the fragment's onActivityResult instead of the activity's.
        fragment.startActivityForResult(intent, 1032);
    }

    public void openListChooserForFragmentModel(Fragment fragment, ProfileRiverListViewModel list) {
        Intent intent = searchIntent(SearchType.NEW_LIST_CHOOSER, null);
        intent.putExtra("trip_id", list.id);
        // The fragment variant of openListChooser uses the same key and the same request code,
        // 1033.
        fragment.startActivityForResult(intent, 1033);
    }

    public void openEditListName(String listId, String title) {
        Intent intent = intent(EditListNameActivity.class);
        intent.putExtra("id", listId);
        intent.putExtra("title", title);
        // Both rename variants send "id" and "title" and use request code 1031.
        startForResult(intent, 1031);
    }

    public void openEditListNameForFragment(Fragment fragment, String listId, String title) {
        Intent intent = intent(EditListNameActivity.class);
        intent.putExtra("id", listId);
        intent.putExtra("title", title);
        fragment.startActivityForResult(intent, 1031);
    }

    public void openMap(String name, String address, String latitude, String longitude) {
        Intent intent = intent(MapActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("address", address);
        // The coordinates travel as Strings, not as doubles.
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        start(intent);
    }

    public void openDestinationMap(ArrayList<PoiMapViewModel> pois, String title, boolean fromTrip) {
        Intent intent = intent(MapActivity.class);
        // The places go as a Parcelable list under "pois", with "from_trip" as a boolean.
        intent.putParcelableArrayListExtra("pois", pois);
        intent.putExtra("title", title);
        intent.putExtra("from_trip", fromTrip);
        start(intent);
    }

    public void openDestinationMapWithTitle(ArrayList<PoiMapViewModel> pois, String title, String subtitle) {
        Intent intent = intent(MapActivity.class);
        intent.putParcelableArrayListExtra("pois", pois);
        intent.putExtra("title", title);
        // Puts a "subtitle" where openDestinationMap puts "from_trip".
        intent.putExtra("subtitle", subtitle);
        start(intent);
    }

    /** The destination map: rivers of places or hotels of a location's section (MapFragment's arguments). */
    public void openRiversMap(ArrayList<com.evsavel.app.ui.base.RiverMiniViewModel> rivers, String section,
            com.evsavel.app.ui.destination.model.LocationViewModel location, String title, String initBy) {
        // This MapActivity is in ui.map, a different class from the ui.activities MapActivity used
        // by openMap.
        Intent intent = intent(com.evsavel.app.ui.map.MapActivity.class);
        // An ArrayList matches only the Serializable overload of putExtra, so the screen must read
        // "items" as a Serializable extra.
        intent.putExtra("items", rivers);
        intent.putExtra("category_group", section);
        intent.putExtra("location", location);
        intent.putExtra("title", title);
        intent.putExtra("init_by", initBy);
        start(intent);
    }

    public void openNearby() {
        start(intent(com.evsavel.app.ui.activities.AroundMeActivity.class));
    }

    public void openDestinationSection(InitBy initBy, String destinationId, String level,
            String destinationName) {
        // Opens with no section tag and section id "-1", so no particular section is chosen.
        openDestinationSectionAt(initBy, destinationId, destinationName, level, null, "-1");
    }

    public void openDestinationSectionAt(InitBy initBy, String destinationId, String destinationName,
            String level, String sectionTag, String sectionId) {
        Intent intent = intent(DestinationSectionActivity.class);
        intent.putExtra("init_by", initBy);
        intent.putExtra("destination_id", destinationId);
        intent.putExtra("destination_name", destinationName);
        intent.putExtra("level", level);
        intent.putExtra("section", sectionTag);
        // The section id is sent as a String under "section_id".
        intent.putExtra("section_id", sectionId);
        start(intent);
    }

    // DiscoverPresenter.openDestination hands on the feed's list items only: the list opens.
    public void navigateToDestination(String listId, String title, String imageUrl, boolean fromSavedSection) {
        openList(listId, title, imageUrl, fromSavedSection);
    }

    public void navigateToItem(String itemId, String imageUrl, String name) {
        // Same as openPoi.
        openPoi(itemId, imageUrl, name);
    }

    // A discover block's header (DiscoverFragment.onClickMore: the block's title, then its title's and
    // subtitle's texts) opens the whole block, found by its title.
    public void navigateWithTransition(String itemId, String imageUrl, String name, Activity activity,
            Pair<View, String>... sharedElements) {
        Intent intent = new Intent(activity, RiverDetailActivity.class);
        intent.putExtra(RiverDetailActivity.ID, itemId);
        // The same value goes under both ID and TITLE, so the block is found by that text.
        intent.putExtra(RiverDetailActivity.TITLE, itemId);
        startWithTransition(intent, activity, sharedElements);
    }

    /** An experience of a place (ExperienceActivity, the data its fragment reads), for its like result. */
    public void openExperienceForResult(int requestCode, Map<String, ?> data) {
        Intent intent = intent(ExperienceActivity.class);
        // The experience's extras come from the map through putParams; its result returns under
        // the caller's code.
        putParams(intent, data);
        startForResult(intent, requestCode);
    }

    public void openRiverDetail(InitBy initBy, String riverId, String section, String title) {
        Intent intent = intent(RiverDetailActivity.class);
        intent.putExtra("init_by", initBy);
        // The river's id goes under "id" and its section under "section".
        intent.putExtra("id", riverId);
        intent.putExtra("title", title);
        intent.putExtra("section", section);
        start(intent);
    }

    public void openGridItems(InitBy initBy, boolean isLocalContent, String sectionId, String level,
            ArrayList<? extends android.os.Parcelable> content, String destinationId, String section,
            String riverTitle) {
        Intent intent = intent(GridItemsActivity.class);
        intent.putExtra("local_content", isLocalContent);
        // The content is copied into a Parcelable ArrayList. A null content list is sent as a null
        // extra.
        intent.putParcelableArrayListExtra("content",
                content == null ? null : new ArrayList<android.os.Parcelable>(content));
        intent.putExtra("section_id", sectionId);
        intent.putExtra("section", section);
        intent.putExtra("destination_id", destinationId);
        intent.putExtra("level", level);
        // init_by is sent as the enum's toString() String, not as the enum itself, so initBy must
        // not be null.
        intent.putExtra("init_by", initBy.toString());
        intent.putExtra("title", riverTitle);
        start(intent);
    }

    public void openPoiGalleryGrid(String poiId, String poiName, String imageUrl, boolean isFromDestination,
            String destinationId, String subtitle) {
        Intent intent = intent(PoiGalleryGridActivity.class);
        intent.putExtra("poi_id", poiId);
        intent.putExtra("poi_name", poiName);
        intent.putExtra("image_url", imageUrl);
        // The gallery reads "is_from_destination" as a boolean.
        intent.putExtra("is_from_destination", isFromDestination);
        intent.putExtra("destination_id", destinationId);
        intent.putExtra("subtitle", subtitle);
        start(intent);
    }

    /**
     * Chooses the level: with isFromDestination true and poiId "city", the level is "city"; with
     * it false, the level is "".
     */
    public void openPoiGalleryDetail(String pictureId, String poiId, int position, String destinationId,
            String title, String subtitle, boolean isFromDestination) {
        // A destination's grid looks its pictures up with its poiId as the level, so the gallery does too.
        openPoiGalleryDetail(pictureId, poiId, position, destinationId, isFromDestination ? poiId : "", title,
                subtitle, isFromDestination);
    }

    /** The gallery asks for a destination's pictures by its id and level. */
    public void openPoiGalleryDetail(String pictureId, String poiId, int position, String destinationId,
            String level, String title, String subtitle, boolean isFromDestination) {
        Intent intent = intent(PoiGalleryDetailActivity.class);
        // The level comes first and is read together with destination_id to query the gallery's
        // pictures.
        intent.putExtra("level", level);
        intent.putExtra("picture_id", pictureId);
        intent.putExtra("poi_id", poiId);
        intent.putExtra("position", position);
        intent.putExtra("destination_id", destinationId);
        intent.putExtra("title", title);
        intent.putExtra("subtitle", subtitle);
        intent.putExtra("is_from_destination", isFromDestination);
        start(intent);
    }

    // ===========================================================
    // Tours, hotels, news and ratings
    // ===========================================================

    public void openTour(String tourId, String tourName, InitBy initBy) {
        Intent intent = intent(TourActivity.class);
        intent.putExtra("id", tourId);
        intent.putExtra("name", tourName);
        // This overload sends init_by; the TourMiniViewModel overload below sends location ids
        // instead.
        intent.putExtra("init_by", initBy);
        start(intent);
    }

    public void openTour(TourMiniViewModel tour, String cityId, String countryId, String zoneId) {
        Intent intent = intent(TourActivity.class);
        // The tour's id and name come from the view model's getters.
        intent.putExtra("id", tour.getId());
        intent.putExtra("name", tour.getName());
        intent.putExtra("city_id", cityId);
        intent.putExtra("country_id", countryId);
        intent.putExtra("zone_id", zoneId);
        start(intent);
    }

    public void openDestinationToursGrid(String id, String level, String name, String poiId, String zoneId,
            String countryId, Boolean starModule) {
        Intent intent = intent(PoiToursGridActivity.class);
        intent.putExtra("city_id", id);
        // The same id goes under both "city_id" and "id", together with its level.
        intent.putExtra("id", id);
        intent.putExtra("level", level);
        intent.putExtra("name", name);
        intent.putExtra("poi_id", poiId);
        intent.putExtra("zone_id", zoneId);
        intent.putExtra("country_id", countryId);
        // A null starModule is sent as false.
        intent.putExtra("star_module", starModule != null && starModule);
        start(intent);
    }

    public void openPoiToursGrid(String poiId, int toursCount, String name, String cityId, String zoneId,
            String countryId, Boolean starModule) {
        Intent intent = intent(PoiToursGridActivity.class);
        intent.putExtra("poi_id", poiId);
        // The tour count is sent as an int under "tours_count".
        intent.putExtra("tours_count", toursCount);
        intent.putExtra("name", name);
        intent.putExtra("city_id", cityId);
        intent.putExtra("zone_id", zoneId);
        intent.putExtra("country_id", countryId);
        intent.putExtra("star_module", starModule != null && starModule);
        // init_by is always InitBy.POI_SECTION here.
        intent.putExtra("init_by", InitBy.POI_SECTION);
        start(intent);
    }

    public void openHotelSearch(String cityId, String cityName) {
        Intent intent = intent(SearchHotelsActivity.class);
        intent.putExtra("city_id", cityId);
        // The city's name goes under "name" here, and under "city_name" in the overload below.
        intent.putExtra("name", cityName);
        start(intent);
    }

    /** Hotel search of a destination page's sleep section (DestinationNavigator): the destination and its blocks of hotels. */
    public void openHotelSearch(String destinationName, String cityName, String cityId, String zoneId, String countryId,
            InitBy initBy, String level, ArrayList<? extends android.os.Parcelable> content) {
        Intent intent = intent(SearchHotelsActivity.class);
        intent.putExtra("destination_name", destinationName);
        intent.putExtra("city_name", cityName);
        intent.putExtra("city_id", cityId);
        intent.putExtra("zone_id", zoneId);
        intent.putExtra("country_id", countryId);
        intent.putExtra("init_by", initBy);
        intent.putExtra("level", level);
        // The content is copied into a Parcelable ArrayList; a null content list throws
        // NullPointerException here.
        intent.putParcelableArrayListExtra("content", new ArrayList<android.os.Parcelable>(content));
        start(intent);
    }

    /** The hotel search's dates (CalendarActivity, request 10234), from and to in milliseconds. */
    public void openHotelDates(long from, long to) {
        // The router's activity is passed so the calendar's result returns to it.
        com.evsavel.app.ui.hotels_search.dates.CalendarActivity.Companion.startActivity(activity(), from, to);
    }

    /** The hotel search's guests (GuestsSelectionActivity, request 1057). */
    public void openHotelGuests(int numGuests) {
        // The guest count is passed on through the activity's own starter.
        com.evsavel.app.ui.hotels_search.guest_number_selection.GuestsSelectionActivity.Companion.startActivity(activity(), numGuests);
    }

    /** The hotel search's filters (request 1058), the search's own checked. */
    public void openHotelFilters(HashMap<String, ?> selectedFilters) {
        Intent intent = intent(com.evsavel.app.ui.hotels_search.filters.FiltersActivity.class);
        // The filters are copied into a HashMap, which goes as a Serializable extra. A null map
        // throws NullPointerException.
        intent.putExtra("selected_filters", new HashMap<String, Object>(selectedFilters));
        startForResult(intent, 1058);
    }

    /** The hotel search's sort (request 1056), the search's own checked. */
    public void openHotelSort(com.evsavel.app.ui.hotels_search.SortType currentSort) {
        Intent intent = intent(com.evsavel.app.ui.hotels_search.HotelSortActivity.class);
        intent.putExtra("current_sort", currentSort);
        // The chosen sort returns under 1056.
        startForResult(intent, 1056);
    }

    /** A hotel of the search results, for the search's dates: its detail and offers ("from": what was tapped). */
    public void openHotelDetail(com.evsavel.app.ui.hotels_search.HotelViewModel hotel, String cityId, String zoneId,
            String countryId, String checkIn, String checkOut, String from) {
        Intent intent = intent(com.evsavel.app.ui.hotels_search.detail.HotelDetailActivity.class);
        // The cast chooses the Parcelable overload; a hotel that is not Parcelable throws
        // ClassCastException.
        intent.putExtra("hotel", (android.os.Parcelable) hotel);
        intent.putExtra("city_id", cityId);
        intent.putExtra("zone_id", zoneId);
        intent.putExtra("country_id", countryId);
        intent.putExtra("check_in", checkIn);
        intent.putExtra("check_out", checkOut);
        // "from" records what was tapped to open the detail.
        intent.putExtra("from", from);
        start(intent);
    }

    public void openNews() {
        // Opens the news list, with no extras.
        start(intent(com.evsavel.app.ui.news.NewsActivity.class));
    }

    public void openNewDetail(String newId) {
        Intent intent = intent(NewDetailActivity.class);
        // The news item's id is sent under "id".
        intent.putExtra("id", newId);
        start(intent);
    }

    public void openPoisRating(Section section, int mode, String cityId, String zoneId, String countryId,
            int position, int total, String cityName, String poiId, String title) {
        Intent intent = intent(PoisRatingActivity.class);
        intent.putExtra("section", section);
        // "mode" is sent as an int; the ids are sent as Strings.
        intent.putExtra("mode", mode);
        intent.putExtra("city_id", cityId);
        intent.putExtra("zone_id", zoneId);
        intent.putExtra("country_id", countryId);
        intent.putExtra("position", position);
        intent.putExtra("total", total);
        intent.putExtra("city_name", cityName);
        intent.putExtra("poi_id", poiId);
        // Together with "position" and "total", these tell the rating stack where it starts and
        // how many places it holds.
        intent.putExtra("title", title);
        start(intent);
    }

    public void openPoisRatingSearch(Section section, int mode, String cityId, String zoneId, String countryId,
            int position, int total, boolean fromSearch, String cityName, String poiId, String title) {
        // This opens the detail activity, not PoisRatingActivity, and adds "from_search".
        Intent intent = intent(PoisRatingDetailActivity.class);
        intent.putExtra("section", section);
        intent.putExtra("mode", mode);
        intent.putExtra("city_id", cityId);
        intent.putExtra("zone_id", zoneId);
        intent.putExtra("country_id", countryId);
        intent.putExtra("position", position);
        intent.putExtra("total", total);
        intent.putExtra("from_search", fromSearch);
        intent.putExtra("city_name", cityName);
        intent.putExtra("poi_id", poiId);
        intent.putExtra("title", title);
        start(intent);
    }

    public void openPoisRatingDetailForResult(int requestCode, Map<String, ?> data) {
        Intent intent = intent(PoisRatingDetailActivity.class);
        // The detail's extras come from the map through putParams; its result returns under the
        // caller's code.
        putParams(intent, data);
        startForResult(intent, requestCode);
    }

    public void openPoisRatingSearchForResult(String section, String cityId, int requestCode, SearchType searchType) {
        // A search with no map params; section and city_id are added afterwards, so they take
        // effect.
        Intent intent = searchIntent(searchType, null);
        intent.putExtra("section", section);
        intent.putExtra("city_id", cityId);
        startForResult(intent, requestCode);
    }

    /** The rating stack as the home screen's button opens it: who opened it, and a city or none. */
    public void openPoisRatingWithCity(String initBy, String cityId) {
        Intent intent = intent(PoisRatingActivity.class);
        intent.putExtra("init_by", initBy);
        // cityId can be null when no city applies; it is still put under "city_id".
        intent.putExtra("city_id", cityId);
        start(intent);
    }
}
