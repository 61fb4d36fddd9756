/*
 * Turns a GestureDetector's taps into two callbacks. Every handler returns true, so the detector
 * treats the tap as handled.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Gestures on an experience row of a place's detail: a double tap toggles the like, a single tap
 * (one that is not the start of a double tap) opens the experience.
 */
public abstract class ExperienceGestureListener extends GestureDetector.SimpleOnGestureListener {

    public abstract void onLikeToggled();

    public abstract void onContentClicked();

    @Override
    public boolean onDown(MotionEvent e) {
        // Claims the touch so that the taps that follow reach this listener.
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        onLikeToggled();
        return true;
    }

    /**
     * Fires only after the double-tap wait passes without a second tap, so a like never also opens
     * the experience.
     */
    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        onContentClicked();
        return true;
    }
}
