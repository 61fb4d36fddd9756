package com.evsavel.app.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.evsavel.app.R;
import com.evsavel.app.start.AppLauncherAccess;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

/**
 * The first run's onboarding: its three pages are walked with the next button, and the last one
 * shows the start button.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingScreenTest {

    private ApiServer server;

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    @Test
    public void nextWalksThePagesUpToTheStartButton() throws Exception {
        server = AppLauncherAccess.startServer();
        Activity screen = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pages = (ViewPager) screen.findViewById(R.id.viewpager);
        assertEquals(3, pages.getAdapter().getCount());

        screen.findViewById(R.id.nextButton).performClick();
        screen.findViewById(R.id.nextButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, pages.getCurrentItem());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.startButton).getVisibility());
    }
}
