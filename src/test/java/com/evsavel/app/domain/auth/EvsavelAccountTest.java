package com.evsavel.app.domain.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import com.evsavel.app.R;
import com.evsavel.app.data.auth.AuthApiDataSource;
import com.evsavel.app.data.auth.model.UserLogedResource;
import com.evsavel.app.data.base.ApiCallsUtils;
import com.evsavel.app.data.base.RetrofitBuilder;
import com.evsavel.app.data.base.Signature;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import apiserver.ApiServer;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's own account (sign up, log in) through its account calls, against the api-server
 * stand-in: a user signed up can log in; a wrong password and an empty field are refused; a deleted
 * account can no longer log in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EvsavelAccountTest {

    private ApiServer server;
    private AuthApiDataSource auth;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        Context context = withMapiUrl(RuntimeEnvironment.getApplication(), "http://127.0.0.1:" + server.port() + "/");
        // Wired as RootModule and the Dagger graph wire it.
        Retrofit.Builder builder = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        auth = new AuthApiDataSource(new RetrofitBuilder(builder, context, new Signature(context)), new ApiCallsUtils());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void signedUpUserLogsIn() {
        UserLogedResource made = auth.signUp("Ana Viajera", "ana@example.com", "secret5").blockingGet();

        UserLogedResource logged = auth.login("ana@example.com", "secret5").blockingGet();

        assertEquals(made.getUser().getId(), logged.getUser().getId());
        assertEquals("Ana Viajera", logged.getUser().getName());
    }

    @Test
    public void wrongPasswordAndEmptyFieldAreRefused() {
        auth.signUp("Ana Viajera", "ana@example.com", "secret5").blockingGet();

        assertRefused("ana@example.com", "wrong1", 460);
        assertRefused("ana@example.com", "", 400);
    }

    @Test
    public void deletedAccountCanNoLongerLogIn() {
        UserLogedResource made = auth.signUp("Ana Viajera", "ana@example.com", "secret5").blockingGet();

        assertTrue(auth.deleteUser(made.getUser().getId()).blockingGet().getData());

        assertRefused("ana@example.com", "secret5", 460);
    }

    private void assertRefused(String email, String password, int code) {
        try {
            auth.login(email, password).blockingGet();
            fail("expected the login to be refused");
        } catch (HttpException e) {
            assertEquals(code, e.code());
        }
    }

    private static Context withMapiUrl(Context base, String url) {
        Resources real = base.getResources();
        @SuppressWarnings("deprecation")
        Resources resources = new Resources(real.getAssets(), real.getDisplayMetrics(), real.getConfiguration()) {
            @Override
            public String getString(int id) {
                return id == R.string.mapi_base_url ? url : base.getResources().getString(id);
            }
        };
        return new ContextWrapper(base) {
            @Override
            public Resources getResources() {
                return resources;
            }

            @Override
            public Context getApplicationContext() {
                return this;
            }
        };
    }
}
