/*
 * An injectable helper with no state. show puts the list name into the saved message, shows it
 * from parent for Snackbar.LENGTH_LONG, and calls listener.onCardClick when the action is tapped.
 */
package unnamed;

import android.support.design.widget.Snackbar;
import android.view.View;

import com.evsavel.app.R;

import javax.inject.Inject;

/**
 * Tells that a place was saved, and into which list; its action opens where saved places are.
 */
public class SavePoiSnackBar {

    @Inject
    public SavePoiSnackBar() {
    }

    public void show(View parent, String listName, final PoiCardClickListener listener) {
        String message = parent.getContext().getString(R.string.poi_saved_in_list, listName);
        Snackbar.make(parent, message, Snackbar.LENGTH_LONG)
                .setAction(R.string.poi_saved_see, v -> listener.onCardClick())
                .show();
    }
}
