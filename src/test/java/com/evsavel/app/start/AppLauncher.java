/*
 * Boots the app the way a device would under Robolectric; it serves both as a runnable main and as
 * a helper for other tests. main runs the launch test through JUnitCore. launch starts ApiServer
 * on the port from the app's baseurl string, seeds a destination, starts the app and prints the
 * texts on screen. startFirstRun resets static library state, creates the content providers and
 * then follows started activities from the splash screen for at most MAX_STEPS, pausing, stopping
 * and destroying covered screens in turn. The last controller is kept in shown, and the server
 * must be up before the application is first asked for.
 */
package com.evsavel.app.start;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evsavel.app.EvsavelApplication;
import com.evsavel.app.R;
import com.evsavel.app.ui.activities.SplashActivity;

import apiserver.ApiServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app the way a device would, with Robolectric as the host: the application
 * (EvsavelApplication, named in the manifest) is created first, then the launcher activity, and
 * each activity that the one on screen starts in turn, until no further one is started. Then it
 * prints the texts that the screen shows.
 *
 * Run: mvn -q test-compile exec:exec -Dexec.classpathScope=test -Dexec.executable=java
 *      -Dexec.args="-cp %classpath com.evsavel.app.start.AppLauncher"
 */
@RunWith(RobolectricTestRunner.class)
// The application is created when start() first asks for it, after the server stand-in is up.
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppLauncher {

  /** Activities are followed at most this many steps, in case two screens keep opening each other. */
  static final int MAX_STEPS = 5;

  /**
   * Static so that shown() can hand other tests the controller left by the last start; each start
   * overwrites it.
   */
  private static ActivityController<? extends Activity> shown;

  public static void main(String[] args) {
    Result result = new JUnitCore().run(Request.method(AppLauncher.class, "launch"));
    for (Failure failure : result.getFailures()) {
      System.err.println(failure.getTrace());
    }
    // The exit status is 0 only when the launch test passed.
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  @Test
  public void launch() throws Exception {
    ApiServer server = startServer();
    // The seeded destination's name is the text awaited below, so seeing it shows that the screen
    // loaded data from the server.
    admin(server, "destinations", "{\"id\":1,\"name\":\"Sevilla\"}");
    Activity screen = start();
    awaitText(screen, "Sevilla");
    System.out.println("Screen: " + screen.getClass().getName());
    for (String text : texts(screen)) {
      System.out.println("  " + text);
    }
    server.stop();
  }

  /**
   * Starts the server stand-in on the address that the app's settings name (R.string.baseurl), read
   * from the resources that Robolectric loads, so that a lazily created application finds it up.
   */
  public static ApiServer startServer() throws java.io.IOException {
    java.util.Properties config = new java.util.Properties();
    // The apk path comes from test_config.properties on the test classpath; the string is read
    // from its resources without creating the application.
    config.load(AppLauncher.class.getResourceAsStream("/com/android/tools/test_config.properties"));
    android.content.res.AssetManager assets = new android.content.res.AssetManager();
    assets.addAssetPath(config.getProperty("android_resource_apk"));
    Uri address = Uri.parse(new android.content.res.Resources(assets,
        new android.util.DisplayMetrics(), new android.content.res.Configuration()).getString(R.string.baseurl));
    // Up to 60 bind attempts are made, one second apart; an interrupt during the wait rethrows the
    // BindException at once.
    for (int attempt = 1; ; attempt++) {
      try {
        return ApiServer.start(address.getPort());
      } catch (java.net.BindException busy) {
        // Another run on this machine holds the port: wait for it, for a minute at most.
        if (attempt == 60) {
          throw busy;
        }
        try {
          Thread.sleep(1000);
        } catch (InterruptedException e) {
          throw busy;
        }
      }
    }
  }

  /** Stores content that the app only reads through the stand-in's admin path (POST /_admin/kind). */
  public static String admin(ApiServer server, String kind, String json) throws java.io.IOException {
    java.net.HttpURLConnection connection = (java.net.HttpURLConnection)
        new java.net.URL("http://127.0.0.1:" + server.port() + "/_admin/" + kind).openConnection();
    connection.setRequestMethod("POST");
    connection.setDoOutput(true);
    connection.setRequestProperty("Content-Type", "application/json");
    connection.getOutputStream().write(json.getBytes("UTF-8"));
    try (java.util.Scanner in = new java.util.Scanner(connection.getInputStream(), "UTF-8")) {
      // The pattern \\A matches only at the start of the input, so the scanner returns the whole
      // body as one token; an empty body gives "".
      return in.useDelimiter("\\A").hasNext() ? in.next() : "";
    }
  }

  /** Runs the launcher activity and follows the activities it starts; returns the one left on screen. */
  public static Activity start() {
    // A device that has seen the walkthrough (OnboardingNavigator's flag): the launcher goes on to home.
    new com.evsavel.app.utils.SharedPreferenceManager(RuntimeEnvironment.getApplication()).putBoolean("walkthrough_done", true);
    return startFirstRun();
  }

  /** As start(), on a fresh install's preferences: the launcher opens the onboarding. */
  public static Activity startFirstRun() {
    EvsavelApplication application = (EvsavelApplication) RuntimeEnvironment.getApplication();
    // The app's SQLite handle is static (BaseDatabaseSqlite): close the one that an earlier test in
    // this JVM left open on its own files, so each start finds a fresh database as a new device
    // does (with the old one, a second home view opens the rating dialog).
    new com.evsavel.app.databases.core.BaseDatabaseSqlite(application).close();
    // Dexter keeps its request in a static instance: one whose permission screen never ran under an
    // earlier test would stay "ongoing" and drop every later request. ButterKnife's click debounce
    // is static too, and an earlier test may end before its re-enabling post runs. A new process
    // has neither.
    try {
      java.lang.reflect.Field dexter = com.karumi.dexter.Dexter.class.getDeclaredField("instance");
      dexter.setAccessible(true);
      dexter.set(null, null);
      java.lang.reflect.Field clicks = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
      clicks.setAccessible(true);
      clicks.set(null, true);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
    // Providers are created before the splash activity, so whatever they set up is in place when
    // it starts.
    createContentProviders(application);
    // A device with Google Play services has their package installed (GoogleApiAvailability looks for it).
    android.content.pm.PackageInfo playServices = new android.content.pm.PackageInfo();
    playServices.packageName = "com.google.android.gms";
    shadowOf(application.getPackageManager()).installPackage(playServices);
    shown = Robolectric.buildActivity(SplashActivity.class).setup();
    // At most MAX_STEPS further activities are followed; the loop stops early when nothing was
    // started or the intent names no component.
    for (int step = 0; step < MAX_STEPS; step++) {
      shadowOf(android.os.Looper.getMainLooper()).idle();
      Intent next = shadowOf(application).getNextStartedActivity();
      if (next == null || next.getComponent() == null) {
        break;
      }
      // As on a device, the screen that the next one covers is paused, then stopped once the next
      // one shows, and destroyed if it finished.
      ActivityController<? extends Activity> covered = shown.pause();
      // For example, splash to home: splash is paused, home is set up, and splash is then stopped
      // and destroyed if it finished.
      shown = build(next);
      covered.stop();
      if (covered.get().isFinishing()) {
        covered.destroy();
      }
    }
    // The final idle lets the last screen's posted work run before it is returned.
    shadowOf(android.os.Looper.getMainLooper()).idle();
    return shown.get();
  }

  /** The controller of the screen that the last start left on screen, to take it off screen and back. */
  public static ActivityController<? extends Activity> shown() {
    return shown;
  }

  /**
   * A device creates the manifest's content providers as the app's process starts (the Facebook
   * SDK's init provider among them); Robolectric creates one only when it is first asked for.
   */
  private static void createContentProviders(android.content.Context application) {
    // The Facebook SDK, once initialised, calls its servers over https in the background: this
    // machine reaches none, so those calls are pointed at a closed port of this machine.
    System.setProperty("https.proxyHost", "127.0.0.1");
    // These system properties are JVM-wide, so they stay in force for every later test in the same
    // run.
    System.setProperty("https.proxyPort", "9");
    try {
      for (android.content.pm.ProviderInfo provider : application.getPackageManager().getPackageInfo(
          application.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS).providers) {
        // Acquiring a client makes Robolectric create the provider; the client is closed straight
        // away.
        application.getContentResolver().acquireContentProviderClient(provider.authority).close();
      }
    } catch (android.content.pm.PackageManager.NameNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  @SuppressWarnings("unchecked")
  private static ActivityController<? extends Activity> build(Intent intent) {
    try {
      Class<? extends Activity> type =
          (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
      return Robolectric.buildActivity(type, intent).setup();
    } catch (ClassNotFoundException e) {
      // Thrown when the started intent names a class that is not on the classpath.
      throw new IllegalStateException("Started activity is not in the app: " + intent.getComponent(), e);
    }
  }

  /** Idles the main looper until the screen shows the text (loaded on the app's executors), 10 s at most. */
  public static void awaitText(Activity screen, String text) throws InterruptedException {
    // 200 rounds of 50 ms give the 10 s limit; the method returns without failing if the text
    // never shows, so callers check afterwards.
    for (int i = 0; i < 200 && !texts(screen).contains(text); i++) {
      Thread.sleep(50);
      shadowOf(android.os.Looper.getMainLooper()).idle();
    }
  }

  /** The texts of the visible text views of the activity's window, in layout order. */
  static List<String> texts(Activity activity) {
    List<String> texts = new ArrayList<>();
    collect(activity.getWindow().getDecorView(), texts);
    return texts;
  }

  private static void collect(View view, List<String> texts) {
    // An invisible or gone view is skipped together with its whole subtree.
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView) {
      CharSequence text = ((TextView) view).getText();
      // Blank texts are dropped and the others trimmed, so callers compare texts without
      // surrounding whitespace.
      if (text != null && text.toString().trim().length() > 0) {
        texts.add(text.toString().trim());
      }
    }
    // Children are visited depth-first in index order, which gives the layout order of the list.
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        collect(group.getChildAt(i), texts);
      }
    }
  }
}
