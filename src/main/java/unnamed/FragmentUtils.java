/*
 * Replaces a container's fragment synchronously.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

/** Fragment transactions the screens share. */
public final class FragmentUtils {

    private FragmentUtils() {
    }

    /** Puts the fragment in the container, replacing what was there, at once. */
    public static void addFragment(AppCompatActivity activity, Fragment fragment, int containerId) {
        // commitNow finishes before returning, so the fragment is in place at once; it throws if
        // the activity's state is already saved.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment)
                .commitNow();
    }
}
