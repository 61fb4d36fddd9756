package com.evsavel.app.features.profiles.edit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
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
import com.evsavel.app.utils.SharedPreferenceManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import apiserver.ApiServer;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Editing the logged user's profile, opened as the router opens it: the new name saved from the
 * toolbar reaches the server, and the next log in reads it back.
 */
@RunWith(RobolectricTestRunner.class)
public class EditProfileScreenTest {

    private ApiServer server;

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    @Test
    public void savedNameIsTheOneTheServerKeeps() throws Exception {
        server = AppLauncherAccess.startServer();
        Context app = RuntimeEnvironment.getApplication();
        AuthApiDataSource auth = new AuthApiDataSource(new RetrofitBuilder(new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), app, new Signature(app)), new ApiCallsUtils());
        GetUserData account = new GetUserData();
        account.user.id = auth.signUp("Ana Viajera", "ana@example.com", "secret5").blockingGet().getUser().getId();
        account.user.name = "Ana Viajera";
        new UserAccountsRepository(app, new SharedPreferenceManager(app), null, null).saveUserData(account);

        FragmentActivity screen = (FragmentActivity) Robolectric.buildActivity(EditProfileActivity.class,
                new Intent(app, EditProfileActivity.class)).setup().get();
        waitAWhile();
        ((EditText) screen.findViewById(R.id.profile_edit_name)).setText("Anita");
        ((EditText) screen.findViewById(R.id.profile_edit_about)).setText("Walks");
        for (Fragment form : screen.getSupportFragmentManager().getFragments()) {
            form.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        }
        waitAWhile();

        assertEquals("Anita", auth.login("ana@example.com", "secret5").blockingGet().getUser().getName());
    }

    private static void waitAWhile() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
