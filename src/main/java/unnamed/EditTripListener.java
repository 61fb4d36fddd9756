/*
 * Sends the edit-trip list's row events back to the screen. Picture taps carry both the place's
 * position and the picture's position within it, plus the tapped view and its overlay.
 */
package unnamed;

import android.view.View;

/**
 * What the rows of the edit-trip list report to the screen: taps on a place's pictures, name and
 * header, the trip's title and privacy, and the preview and publish buttons.
 */
public interface EditTripListener {
    void onPictureClicked(int poiPosition, int position, View view, View overlay);

    void onPictureLongClicked(int poiPosition, int position, View view, View overlay);

    void onPoiClicked(int poiPosition);

    void onPoiHeaderClicked(int position, String coordinates);

    void onSelectionModeChanged(boolean selectionMode);

    void onSelectionCleared();

    void onPreviewRequested();

    void onPublishRequested();

    void setTripPrivate(boolean isPrivate);

    void closeScreen();
}
