package com.evsavel.app.features.profiles.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.evsavel.app.R;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.data.auth.AuthApiDataSource;
import com.evsavel.app.data.base.ApiCallsUtils;
import com.evsavel.app.data.base.RetrofitBuilder;
import com.evsavel.app.data.base.Signature;
import com.evsavel.app.model.apiresults.getuser.GetUserData;
import com.evsavel.app.start.AppLauncherAccess;
import com.evsavel.app.ui.activities.EditProfileActivity;
import com.evsavel.app.ui.activities.MainActivity;
import com.evsavel.app.ui.auth.DeleteUserActivity;
import com.evsavel.app.ui.components.dialogs.DialogActivity;
import com.evsavel.app.utils.SharedPreferenceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import apiserver.ApiServer;
import butterknife.internal.DebouncingOnClickListener;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The logged user's profile settings, opened as the router opens them: the new name saved from the
 * toolbar reaches the server, a picture picked from the gallery becomes the avatar, and a deleted
 * account is logged out and can no longer log in.
 */
@RunWith(RobolectricTestRunner.class)
public class EditProfileScreenTest {

    private ApiServer server;
    private AuthApiDataSource auth;
    private FragmentActivity screen;

    @Before
    public void setUp() throws Exception {
        java.lang.reflect.Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
        server = AppLauncherAccess.startServer();
        Context app = RuntimeEnvironment.getApplication();
        auth = new AuthApiDataSource(new RetrofitBuilder(new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), app, new Signature(app)), new ApiCallsUtils());
        GetUserData account = new GetUserData();
        account.user.id = auth.signUp("Ana Viajera", "ana@example.com", "secret5").blockingGet().getUser().getId();
        account.user.name = "Ana Viajera";
        new UserAccountsRepository(app, new SharedPreferenceManager(app), null, null).saveUserData(account);
        screen = (FragmentActivity) Robolectric.buildActivity(EditProfileActivity.class,
                new Intent(app, EditProfileActivity.class)).setup().get();
        waitAWhile();
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    @Test
    public void savedNameIsTheOneTheServerKeeps() throws Exception {
        ((EditText) screen.findViewById(R.id.profile_edit_name)).setText("Anita");
        ((EditText) screen.findViewById(R.id.profile_edit_about)).setText("Walks");
        for (Fragment form : screen.getSupportFragmentManager().getFragments()) {
            form.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        }
        waitAWhile();

        assertEquals("Anita", auth.login("ana@example.com", "secret5").blockingGet().getUser().getName());
    }

    @Test
    public void pictureFromTheGalleryBecomesTheAvatar() throws Exception {
        screen.findViewById(R.id.profile_avatar).performClick();
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        choice.getListView().performItemClick(null, 1, 1); // the gallery
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());

        File picture = new File(screen.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitAWhile();

        assertFalse(auth.login("ana@example.com", "secret5").blockingGet().getUser().getAvatar().isEmpty());
    }

    @Test
    public void deletedAccountIsLoggedOutAndCanNoLongerLogIn() throws Exception {
        screen.findViewById(R.id.delete_user_data).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(screen).getNextStartedActivityForResult();
        Activity delete = Robolectric.buildActivity(DeleteUserActivity.class, opened.intent).setup().get();
        delete.findViewById(R.id.deleteAccount).performClick();
        ShadowActivity.IntentForResult confirm = shadowOf(delete).getNextStartedActivityForResult();
        assertEquals(DialogActivity.class.getName(), confirm.intent.getComponent().getClassName());
        shadowOf(delete).receiveResult(confirm.intent, Activity.RESULT_OK, null);
        for (int i = 0; i < 100 && !delete.isFinishing(); i++) {
            waitAWhile();
        }

        assertTrue(delete.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(delete).getNextStartedActivity().getComponent().getClassName());
        assertFalse(new UserAccountsRepository(delete, new SharedPreferenceManager(delete), null, null).isLoggedIn());
        assertEquals(1, auth.login("ana@example.com", "secret5").test().await().errors().size());
    }

    private static void waitAWhile() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
