/*
 * Two exclusive outcomes: a decoded Bitmap, or an error that carries no detail.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * Gets the picture the user took or picked for the avatar, or the failure to read it.
 */
public interface PictureReceivedListener {

    void showPhotoBitmap(Bitmap bitmap);

    void showPhotoError();
}
