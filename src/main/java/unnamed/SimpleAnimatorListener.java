package unnamed;

import android.animation.AnimatorListenerAdapter;

/**
 * An animator listener whose callbacks do nothing; users override the ones they need.
 */
public abstract class SimpleAnimatorListener extends AnimatorListenerAdapter {
}
