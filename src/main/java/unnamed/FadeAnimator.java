/*
 * Animates a view's alpha to show or hide it.
 */
package unnamed;

import android.view.View;

/**
 * Fades views in and out.
 */
public final class FadeAnimator {

    private FadeAnimator() {
    }

    public static void fadeIn(View view, int duration) {
        // The view is made visible first so the fade can be seen; the animation starts from its
        // current alpha.
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(duration).start();
    }

    /** The view stays laid out (invisible) once faded. */
    public static void fadeOut(final View view, int duration) {
        // withEndAction runs only when the animation ends, not when it is cancelled.
        view.animate().alpha(0f).setDuration(duration).withEndAction(() -> view.setVisibility(View.INVISIBLE)).start();
    }
}
