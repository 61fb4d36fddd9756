package com.evsavel.app.features.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import com.evsavel.app.R;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.base.RetrofitBuilder;
import com.evsavel.app.data.base.Signature;
import com.evsavel.app.data.lists.ListsApiDatasource;
import com.evsavel.app.data.lists.model.ListApiMapper;
import com.evsavel.app.features.lists.interactors.SubscribeListInteractor;
import com.evsavel.app.features.lists.interactors.SubscribeListInteractorImpl;
import com.evsavel.app.features.lists.interactors.UnsubscribeListInteractor;
import com.evsavel.app.features.lists.interactors.UnsubscribeListInteractorImpl;
import com.evsavel.app.model.viewmodel.ListTripItem;
import com.evsavel.app.requests.ApiRequestsV2;
import com.google.gson.GsonBuilder;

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
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Opening a list (list/get) through the app's datasource and mapper, and saving someone else's
 * list, against the api-server stand-in; the list is made on the stand-in as the app's save call
 * makes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OpenListTest {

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
    public void theSavedListOpensWithItsPlace() throws Exception {
        String listId = post("/list/poi/save", "user_id=" + userId + "&poi_id=" + poiId)
                .replaceAll("(?s).*?\"Trip\":\\{\"id\":\"(\\d+)\".*", "$1");

        ListTripItem opened = new ListApiMapper(context).map(
                new ListsApiDatasource(retrofitBuilder()).getList(listId, userId).blockingGet());

        assertEquals(listId, opened.id);
        assertEquals("Sevilla", opened.title);
        assertEquals(1, opened.pois.size());
        assertEquals("Alcazar", opened.pois.get(0).title);
        assertFalse(opened.listStatus.isSaved);
    }

    @Test
    public void anotherUserSavesTheListAndStopsSavingIt() throws Exception {
        String listId = post("/list/poi/save", "user_id=" + userId + "&poi_id=" + poiId)
                .replaceAll("(?s).*?\"Trip\":\\{\"id\":\"(\\d+)\".*", "$1");
        String reader = ApiRequestsV2.getFakeUserId(context);
        final boolean[] done = new boolean[2];

        SubscribeListInteractorImpl subscribe = injected(new SubscribeListInteractorImpl());
        subscribe.subscribe(reader, listId, new SubscribeListInteractor.Callback() {
            @Override public void onSuccess() { done[0] = true; }
            @Override public void onError(int error) { }
        });
        assertTrue(done[0]);
        assertTrue(open(listId, reader).listStatus.isSaved);

        UnsubscribeListInteractorImpl unsubscribe = injected(new UnsubscribeListInteractorImpl());
        unsubscribe.unsubscribe(reader, listId, new UnsubscribeListInteractor.Callback() {
            @Override public void onSuccess() { done[1] = true; }
            @Override public void onError(int error) { }
        });
        assertTrue(done[1]);
        assertFalse(open(listId, reader).listStatus.isSaved);
    }

    private ListTripItem open(String listId, String user) throws Exception {
        return new ListApiMapper(context).map(
                new ListsApiDatasource(retrofitBuilder()).getList(listId, user).blockingGet());
    }

    /** Sets the fields the object graph injects: the context and executors that run at once. */
    private <T> T injected(T interactor) throws Exception {
        for (Field field : interactor.getClass().getDeclaredFields()) {
            field.setAccessible(true);
            if (field.getType() == Context.class) {
                field.set(interactor, context);
            } else if (field.getType() == ThreadExecutor.class) {
                field.set(interactor, new ThreadExecutor() {
                    @Override public void execute(Runnable runnable) { runnable.run(); }
                    @Override public void run(Runnable runnable) { runnable.run(); }
                    @Override public void run(Runnable command, Object runOptions) { command.run(); }
                    @Override public void cancelAll() { }
                });
            } else if (field.getType() == MainThread.class) {
                field.set(interactor, (MainThread) Runnable::run);
            }
        }
        return interactor;
    }

    /** The Retrofit set-up of RootModule.provideRetrofitBuilder. */
    private RetrofitBuilder retrofitBuilder() {
        Retrofit.Builder builder = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        return new RetrofitBuilder(builder, context, new Signature(context));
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
