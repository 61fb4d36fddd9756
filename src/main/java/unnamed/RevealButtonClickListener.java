/*
 * A single-method callback that a lambda can implement; it gets the reveal button and the exact
 * view that was tapped.
 */
package unnamed;

import android.view.View;

import com.evsavel.app.components.FloatingRevealButton;

/**
 * A tap on a FloatingRevealButton's round button, with the button and the tapped view.
 */
public interface RevealButtonClickListener {
    void onClick(FloatingRevealButton button, View clickedView);
}
