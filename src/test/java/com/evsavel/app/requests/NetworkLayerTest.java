/*
 * Checks the app's request classes against ApiServer on a free loopback port, through a Context
 * from ScreenSteps.withStrings whose base-url strings point at that server. Most tests make a fake
 * user through ApiRequestsV2 and read it back another way: the v1 Retrofit adapter, the signed
 * permissions data source or the avatar upload. The others check how an unknown trip and a wrong
 * signature surface as exceptions. setUp and tearDown give each test its own server.
 */
package com.evsavel.app.requests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.evsavel.app.R;
import com.evsavel.app.data.ApiException;
import com.evsavel.app.features.discover.ScreenSteps;
import com.evsavel.app.model.apiresults.getuser.GetUserResult;
import com.evsavel.app.requests.controller.UsersController;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import apiserver.ApiServer;
import com.evsavel.app.data.base.RetrofitBuilder;
import com.evsavel.app.data.base.Signature;
import com.evsavel.app.data.permissions.UserPermissionsApiDataSource;
import com.evsavel.app.data.permissions.model.Permission;
import com.evsavel.app.data.permissions.model.PermissionsResource;
import com.evsavel.app.utils.EnviromentInfo;
import com.evsavel.app.utils.MyDeviceInfo;
import com.evsavel.app.utils.SharedPreferenceManager;
import com.google.gson.Gson;
import android.graphics.Bitmap;
import java.io.File;
import java.io.FileOutputStream;
import com.google.gson.GsonBuilder;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit.RetrofitError;
import unnamed.UnknownServerException;

/**
 * The app's request classes against the api-server stand-in, started on a free loopback port. The
 * code reads its server addresses from string resources through the Context it is given, so the
 * test hands it a Context whose resources answer those strings with the stand-in's address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkLayerTest {

    private ApiServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back with port().
        server = ApiServer.start(0);
        String url = "http://127.0.0.1:" + server.port();
        Map<Integer, String> strings = new HashMap<>();
        strings.put(R.string.baseurl, url);
        strings.put(R.string.baseurlv2, url);
        strings.put(R.string.api_domain, url);
        // These two bases get a trailing slash; the other three strings hold the bare address.
        strings.put(R.string.mapi_base_url, url + "/");
        strings.put(R.string.v1_base_url, url + "/");
        context = ScreenSteps.withStrings(RuntimeEnvironment.getApplication(), strings);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void userMadeThroughV2IsReadBackThroughV1() throws Exception {
        String id = ApiRequestsV2.getFakeUserId(context);

        GetUserResult result = RetrofitUtils.createAdapterForApiV1(context, "user_id=" + id)
                .create(UsersController.class).getUser();

        assertEquals(id, result.response.data.user.id);
        // The server names each user "user" followed by its id, and the v1 read returns that name
        // unchanged.
        assertEquals("user" + id, result.response.data.user.username);
    }

    @Test
    public void unknownTripBecomesApiException() {
        try {
            ApiRequestsV2.getTrip(context, "987654");
            fail("expected an ApiException");
        } catch (ApiException e) {
            // 404 has no type of its own: ApiErrorFactory reports it as an unknown server error.
            assertTrue(e instanceof UnknownServerException);
            // The exception's code is 500 even though the server answered 404.
            assertEquals(500, e.getCode());
        }
    }

    @Test
    public void v1RequestCarriesTheSignatureTheServerChecks() throws Exception {
        // From here on, the server checks v1 signatures against the app's own private_key string.
        server.verifyV1Signatures(context.getString(R.string.private_key));
        String id = ApiRequestsV2.getFakeUserId(context);

        GetUserResult signed = RetrofitUtils.createAdapterForApiV1(context, "user_id=" + id)
                .create(UsersController.class).getUser();
        assertNotNull(signed.response.data.user);

        Map<Integer, String> wrongKey = new HashMap<>();
        // Only private_key is overridden, on top of the test's context, so the base urls still
        // point at the server.
        wrongKey.put(R.string.private_key, "not-the-key");
        try {
            RetrofitUtils.createAdapterForApiV1(ScreenSteps.withStrings(context, wrongKey), "user_id=" + id)
                    .create(UsersController.class).getUser();
            fail("expected the stand-in to refuse the signature");
        } catch (RetrofitError e) {
            // The v1 client reports the refusal as a RetrofitError that carries the 401 response.
            assertEquals(401, e.getResponse().getStatus());
        }
    }

    @Test
    public void permissionsSetThroughTheMapiAreReadBack() throws Exception {
        String userId = ApiRequestsV2.getFakeUserId(context);
        // The Retrofit 2 builder as the app's graph makes it (RootModule): Gson and RxJava 2.
        Retrofit.Builder builder = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        UserPermissionsApiDataSource api = new UserPermissionsApiDataSource(
                new RetrofitBuilder(builder, context, new Signature(context)),
                new EnviromentInfo(new SharedPreferenceManager(context)));
        // The chosen set grants permission 4 only.
        PermissionsResource chosen = new Gson().fromJson(
                "{\"accepted\":true,\"permissions\":[{\"id\":\"4\",\"status\":\"granted\"}]}",
                PermissionsResource.class);

        api.setUserPermissions(userId, new MyDeviceInfo("35", "device", "model", "brand", "user"), chosen)
                .blockingGet();
        PermissionsResource read = api.getUserPermissions(userId).blockingGet();

        assertTrue(read.getAccepted());
        assertEquals("granted", statusOf(read, "4"));
        // Permission 3 was never sent, yet it reads back as pending, so the server fills in the
        // permissions that were not chosen.
        assertEquals("pending", statusOf(read, "3"));
    }

    @Test
    public void avatarUploadedAsMultipartIsTheUsersAvatar() throws Exception {
        String id = ApiRequestsV2.getFakeUserId(context);
        File picture = new File(context.getCacheDir(), "avatar.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // The upload is a 64 by 48 JPEG at quality 90, written to the cache directory.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        assertEquals("ok", ApiRequests.uploadAvatar(context, picture.getAbsolutePath(), id).response.status);

        GetUserResult user = RetrofitUtils.createAdapterForApiV1(context, "user_id=" + id)
                .create(UsersController.class).getUser();
        // Only the stored avatar's file suffix is checked, not its content.
        assertTrue(user.response.data.user.avatar.endsWith(".jpg"));
    }

    private static String statusOf(PermissionsResource resource, String id) {
        for (Permission permission : resource.getPermissions()) {
            if (id.equals(permission.getId())) {
                return permission.getStatus();
            }
        }
        // Returns null when the id is absent, so the assertEquals calls above fail with null as
        // the actual value.
        return null;
    }
}
