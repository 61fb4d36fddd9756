package com.evsavel.app.start;

import android.app.Activity;
import java.util.List;

/** Temporary exploration access (accounts helper); to be removed. */
public class AppLauncherAccess {
  public static Activity start() { return AppLauncher.start(); }
  public static List<String> texts(Activity a) { return AppLauncher.texts(a); }
}
