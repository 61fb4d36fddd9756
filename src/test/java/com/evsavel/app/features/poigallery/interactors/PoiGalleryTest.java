package com.evsavel.app.features.poigallery.interactors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import com.evsavel.app.R;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.features.poigallery.PoiGalleryRepository;
import com.evsavel.app.model.PictureComment;
import com.evsavel.app.model.PicturesList;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import apiserver.ApiServer;
import unnamed.InteractorCallback;

/**
 * A place's gallery as its interactors join it: the pictures of the place read from the api-server
 * stand-in, and a comment posted on one read back with the picture's comments.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PoiGalleryTest {

  private ApiServer server;
  private Context context;

  @Before
  public void setUp() throws Exception {
    server = ApiServer.start(0);
    String url = "http://127.0.0.1:" + server.port();
    Map<Integer, String> strings = new HashMap<>();
    strings.put(R.string.baseurl, url);
    strings.put(R.string.baseurlv2, url);
    strings.put(R.string.mapi_base_url, url + "/");
    strings.put(R.string.v1_base_url, url + "/");
    context = withStrings(RuntimeEnvironment.getApplication(), strings);
  }

  @After
  public void tearDown() {
    server.stop();
  }

  @Test
  public void placePicturesAreListedAndACommentIsReadBack() throws Exception {
    admin("/_admin/pois", "id", "70", "name", "Belem Tower");
    String userId = admin("/user/sso/signup", "email", "ana@example.com", "password", "secret")
        .getAsJsonObject("user").get("id").getAsString();
    String pictureId = admin("/_admin/pictures", "poi_id", "70", "user_id", userId).get("id").getAsString();

    GetPoiPicturesInteractorImpl pictures = new GetPoiPicturesInteractorImpl();
    pictures.repository = new PoiGalleryRepository();
    pictures.context = context;
    pictures.executor = INLINE;
    pictures.mainThread = Runnable::run;
    Object[] listed = new Object[1];
    pictures.execute("70", userId, callback(listed));
    PicturesList list = (PicturesList) listed[0];
    assertNotNull(list);
    assertEquals(1, list.pictures.size());
    assertEquals(pictureId, list.pictures.get(0).id);

    PostPictureCommentInteractorImpl post = new PostPictureCommentInteractorImpl();
    post.repository = new PoiGalleryRepository();
    post.context = context;
    post.executor = INLINE;
    post.mainThread = Runnable::run;
    Object[] posted = new Object[1];
    post.execute("70", userId, pictureId, "Great view", callback(posted));
    @SuppressWarnings("unchecked")
    List<PictureComment> comments = (List<PictureComment>) posted[0];
    assertNotNull(comments);
    assertEquals(1, comments.size());
    assertEquals("Great view", comments.get(0).comment);
    assertEquals(userId, comments.get(0).userId);
  }

  /** Runs the interactor on the test's thread, so its answer is there when execute returns. */
  private static final ThreadExecutor INLINE = new ThreadExecutor() {
    @Override public void execute(Runnable runnable) {
      runnable.run();
    }

    @Override public void run(Runnable runnable) {
      runnable.run();
    }

    @Override public void run(Runnable command, Object runOptions) {
      command.run();
    }

    @Override public void cancelAll() {
    }
  };

  private static InteractorCallback callback(final Object[] result) {
    return new InteractorCallback() {
      @Override public void onSuccess(Object data) {
        result[0] = data;
      }

      @Override public void onError(int error) {
        throw new AssertionError("error " + error);
      }
    };
  }

  private JsonObject admin(String path, String... params) throws Exception {
    StringBuilder query = new StringBuilder();
    for (int i = 0; i < params.length; i += 2) {
      query.append(i == 0 ? "" : "&").append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
    }
    HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + path).openConnection();
    connection.setRequestMethod("POST");
    connection.setDoOutput(true);
    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
    try (OutputStream out = connection.getOutputStream()) {
      out.write(query.toString().getBytes(StandardCharsets.UTF_8));
    }
    assertEquals(200, connection.getResponseCode());
    try (InputStream in = connection.getInputStream()) {
      return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    } finally {
      connection.disconnect();
    }
  }

  /** A Context whose resources answer the given string ids with the given values. */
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
