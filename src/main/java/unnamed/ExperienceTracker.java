/*
 * One callback for a list row click, passing the row's position and two of its views.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Click on a row of a search or friends list: its position, the clicked view and the row's title
 * view (for a shared-element transition).
 */
public interface ExperienceTracker {
    void onItemClick(int position, View sharedElement, TextView cardName);
}
