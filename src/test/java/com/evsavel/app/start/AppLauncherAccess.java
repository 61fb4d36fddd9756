/*
 * Forwards to AppLauncher's launch steps so job tests in other packages can start a local
 * ApiServer already holding one destination, start the app, and read an activity's shown texts.
 */
package com.evsavel.app.start;

import android.app.Activity;

import java.util.List;

import apiserver.ApiServer;

/** AppLauncher's steps for job tests in other packages: start the server stand-in, then the app. */
public class AppLauncherAccess {

  /** The server stand-in on the app's address, holding the destination the home screen opens on. */
  public static ApiServer startServer() throws Exception {
    ApiServer server = AppLauncher.startServer();
    // The destination goes in before the app starts, so callers must start the app only after this
    // returns for the home screen's first load to find it.
    AppLauncher.admin(server, "destinations", "{\"id\":1,\"name\":\"Sevilla\"}");
    return server;
  }

  public static Activity start() {
    return AppLauncher.start();
  }

  public static List<String> texts(Activity activity) {
    return AppLauncher.texts(activity);
  }
}
