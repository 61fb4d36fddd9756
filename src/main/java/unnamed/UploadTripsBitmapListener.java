/*
 * Bitmap callback that hands each loaded bitmap to the upload trips activity's onBitmapLoaded, and
 * on failure only calls CallbackUtils.emptyCallback with itself.
 */
package unnamed;

import android.graphics.Bitmap;

import com.evsavel.app.ui.activities.UploadTripsActivity;
import com.evsavel.app.utils.ImageLoader;

public final class UploadTripsBitmapListener implements ImageLoader.BitmapCallback {
    private final UploadTripsActivity activity;

    public UploadTripsBitmapListener(UploadTripsActivity uploadTripsActivity) {
        this.activity = uploadTripsActivity;
    }

    @Override
    public void onBitmapFailed() {
        CallbackUtils.emptyCallback(this);
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        UploadTripsActivity uploadTripsActivity = this.activity;
        uploadTripsActivity.onBitmapLoaded(bitmap);
    }
}
