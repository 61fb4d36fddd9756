/*
 * Checks how the crash handling is wired without raising a crash. CustomActivityOnCrash must name
 * CrashActivity as its error screen, and the default uncaught-exception handler must come from
 * that library. CrashActivity is then built directly, and its restart button must carry the label
 * "Restart" and a click listener.
 */
package com.evsavel.app.ui.activities;

import android.widget.Button;

import com.evsavel.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The crash screen: the application's crash interceptor is set to open it, and it offers to start
 * the app again. (A real crash or the restart would end the test's process.)
 */
@RunWith(RobolectricTestRunner.class)
public class CrashScreenTest {

    @Test
    public void theCrashInterceptorOpensTheCrashScreenWhichOffersARestart() {
        assertEquals(CrashActivity.class, CustomActivityOnCrash.getErrorActivityClass());
        // The handler is matched by its package prefix rather than by a class, so any handler
        // class from the library passes.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler().getClass().getName()
                .startsWith("cat.ereza.customactivityoncrash"));

        // Built directly with no intent, as no crash is raised to open it.
        CrashActivity screen = Robolectric.buildActivity(CrashActivity.class).setup().get();

        assertTrue(screen.findViewById(R.id.crash_restart) instanceof Button);
        assertEquals("Restart", ((Button) screen.findViewById(R.id.crash_restart)).getText().toString());
        // Only checks that a listener is attached; the button is never clicked.
        assertTrue(screen.findViewById(R.id.crash_restart).hasOnClickListeners());
    }
}
