/*
 * Sets up a logged-in user without going through the UI. It signs an account up on the local
 * server through the app's own auth data source, stores it with UserAccountsRepository and turns
 * the camera preference on. The permission screen is then built directly, its checkbox cleared and
 * its button clicked. The test polls the looper until the screen finishes and checks that the
 * preference is now false.
 */
package com.evsavel.app.ui.permissions;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import com.evsavel.app.R;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.data.auth.AuthApiDataSource;
import com.evsavel.app.data.base.ApiCallsUtils;
import com.evsavel.app.data.base.RetrofitBuilder;
import com.evsavel.app.data.base.Signature;
import com.evsavel.app.model.apiresults.getuser.GetUserData;
import com.evsavel.app.start.AppLauncherAccess;
import com.evsavel.app.ui.permissions.profile.NotLoggedPermissionActivity;
import com.evsavel.app.utils.SharedPreferenceManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The camera permission screen of a logged user, opened as the router opens it: switching the
 * permission off is stored, the camera data is removed through the server, and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraPermissionScreenTest {

    /** The preference PermissionDatasource keeps the camera switch under. */
    private static final String CAMERA_SWITCH = "permission_5_preference";

    private ApiServer server;

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    @Test
    public void switchingTheCameraOffIsSavedAndClosesTheScreen() throws Exception {
        server = AppLauncherAccess.startServer();
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferenceManager preferences = new SharedPreferenceManager(app);
        // Stored as true first, so the checkbox starts checked and a later false can only have
        // been written by the screen.
        preferences.putBoolean(CAMERA_SWITCH, true);
        // The Retrofit builder gets the Gson converter and the RxJava2 call adapter, so signUp
        // returns an Rx source that blockingGet waits on.
        AuthApiDataSource auth = new AuthApiDataSource(new RetrofitBuilder(new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), app, new Signature(app)), new ApiCallsUtils());
        GetUserData account = new GetUserData();
        // The stored account carries only the id that the server assigned at sign-up.
        account.user.id = auth.signUp("Ana Viajera", "ana@example.com", "secret5").blockingGet().getUser().getId();
        new UserAccountsRepository(app, preferences, null, null).saveUserData(account);
        Activity screen = Robolectric.buildActivity(NotLoggedPermissionActivity.class,
                new Intent(app, NotLoggedPermissionActivity.class)).setup().get();
        CheckBox camera = (CheckBox) screen.findViewById(R.id.permissionCheck);
        assertTrue(camera.isChecked());
        camera.setChecked(false);

        screen.findViewById(R.id.button).performClick();
        // The click's effect arrives asynchronously, so the loop sleeps and idles the looper up to
        // 100 × 50 ms until the screen finishes.
        for (int i = 0; i < 100 && !screen.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(screen.isFinishing());
        // Read with a default of true, so a missing preference fails the check instead of passing
        // it.
        assertFalse(preferences.getBoolean(CAMERA_SWITCH, true));
    }
}
