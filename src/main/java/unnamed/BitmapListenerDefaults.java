/*
 * Gives listeners a shared, empty failure handler to forward to; the class itself cannot be
 * instantiated.
 */
package unnamed;

import com.evsavel.app.utils.ImageLoader;

/**
 * Default bodies of ImageLoader.BitmapListener: a failed image is left as it is.
 */
public final class BitmapListenerDefaults {

    private BitmapListenerDefaults() {
    }

    public static void onBitmapFailed(ImageLoader.BitmapListener listener) {
    }
}
