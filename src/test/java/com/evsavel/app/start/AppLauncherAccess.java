package com.evsavel.app.start;

import android.app.Activity;

import java.util.List;

import apiserver.ApiServer;

/** AppLauncher's steps for job tests in other packages: start the server stand-in, then the app. */
public class AppLauncherAccess {

  /** The server stand-in on the app's address, holding the destination the home screen opens on. */
  public static ApiServer startServer() throws Exception {
    ApiServer server = AppLauncher.startServer();
    AppLauncher.admin(server, "destinations", "{\"id\":1,\"name\":\"Sevilla\"}");
    return server;
  }

  public static Activity start() {
    return AppLauncher.start();
  }

  public static List<String> texts(Activity activity) {
    return AppLauncher.texts(activity);
  }

  /** Waits (5 s at most) for a view showing the text, then clicks it or the parent that takes its clicks. */
  public static void click(Activity activity, String text) throws InterruptedException {
    android.view.View found = null;
    for (int i = 0; i < 100 && found == null; i++) {
      Thread.sleep(50);
      org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
      found = find(activity.getWindow().getDecorView(), text);
    }
    while (!found.hasOnClickListeners()) {
      found = (android.view.View) found.getParent();
    }
    found.performClick();
  }

  private static android.view.View find(android.view.View view, String text) {
    if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString().trim())) {
      return view;
    }
    if (view instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
        android.view.View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }
}
