package unnamed;

import android.content.Context;

import com.evsavel.app.utils.ImageLoader;

/**
 * Entry point for one-off image loads: ImageManager.with(context).load(url).into(view).
 */
public final class ImageManager {

    private ImageManager() {
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader().withContext(context);
    }
}
