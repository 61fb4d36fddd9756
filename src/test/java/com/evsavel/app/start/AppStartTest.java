package com.evsavel.app.start;

import android.app.Activity;

import com.evsavel.app.R;
import com.evsavel.app.components.bottom_bar.EvsavelBottomBar;
import com.evsavel.app.ui.activities.MainActivity;

import apiserver.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

  @Test
  public void appStartsFromTheLauncherToTheHomeScreen() throws Exception {
    ApiServer server = AppLauncher.startServer();
    AppLauncher.admin(server, "destinations", "{\"id\":1,\"name\":\"Sevilla\"}");
    Activity screen;
    try {
      screen = AppLauncher.start();
      AppLauncher.awaitText(screen, "Sevilla");
    } finally {
      server.stop();
    }

    assertTrue("home screen expected, got " + screen.getClass().getName(), screen instanceof MainActivity);
    assertNotNull(screen.findViewById(R.id.bottom_bar));
    assertTrue(screen.findViewById(R.id.bottom_bar) instanceof EvsavelBottomBar);
    assertNotNull(((MainActivity) screen).getSupportFragmentManager().findFragmentById(R.id.container));
    assertTrue(AppLauncher.texts(screen).contains("Sevilla"));
  }
}
