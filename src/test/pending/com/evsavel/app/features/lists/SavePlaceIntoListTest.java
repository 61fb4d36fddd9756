package com.evsavel.app.features.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import com.evsavel.app.R;
import com.evsavel.app.base.repository.BaseRepository;
import com.evsavel.app.features.savedtrips.repository.SavedListsRepository;
import com.evsavel.app.model.viewmodel.ListGenericItem;
import com.evsavel.app.model.viewmodel.ListTripItem;
import com.evsavel.app.requests.ApiRequestsV2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import apiserver.ApiServer;

/**
 * Saving a place without choosing a list, as the save buttons do, against the api-server
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SavePlaceIntoListTest {

    private ApiServer server;
    private String url;
    private Context context;
    private String userId;
    private String poiId;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        url = "http://127.0.0.1:" + server.port();
        Map<Integer, String> strings = new HashMap<>();
        strings.put(R.string.baseurl, url);
        strings.put(R.string.baseurlv2, url);
        strings.put(R.string.api_domain, url);
        strings.put(R.string.mapi_base_url, url + "/");
        strings.put(R.string.v1_base_url, url + "/");
        context = withStrings(RuntimeEnvironment.getApplication(), strings);
        post("/_admin/destinations", "id=500&name=Sevilla");
        post("/_admin/pois", "id=700&name=Alcazar&city_id=500");
        poiId = "700";
        userId = ApiRequestsV2.getFakeUserId(context);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void savingAPlaceWithoutAListMakesANewListNamedAfterItsCity() throws Exception {
        ListTripItem list = savePoi();

        assertTrue(list.newList);
        assertEquals("Sevilla", list.title);
        assertEquals(1, list.poiCount);
    }

    /** As SavePoiInteractorImpl calls it: the user, and no list. */
    private ListTripItem savePoi() throws Exception {
        SavedListsRepository repository = new SavedListsRepository();
        Field field = BaseRepository.class.getDeclaredField("context");
        field.setAccessible(true);
        field.set(repository, context);
        ListGenericItem place = new ListGenericItem("", "Alcazar", poiId);
        return repository.savePoiToList(place, userId, "");
    }

    private String post(String path, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static Context withStrings(Context base, Map<Integer, String> strings) {
        Resources real = base.getResources();
        @SuppressWarnings("deprecation")
        Resources resources = new Resources(real.getAssets(), real.getDisplayMetrics(), real.getConfiguration()) {
            @Override
            public String getString(int id) {
                return strings.containsKey(id) ? strings.get(id) : base.getResources().getString(id);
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
