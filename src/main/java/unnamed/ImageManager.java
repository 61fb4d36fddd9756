package unnamed;

import android.content.Context;

/**
 * Entry point for one-off image loads: ImageManager.with(context).load(url).into(view).
 */
public final class ImageManager {

    private ImageManager() {
    }

    public static ImageRequestBuilder with(Context context) {
        return new ImageRequestBuilder().withContext(context);
    }
}
