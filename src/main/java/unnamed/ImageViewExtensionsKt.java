package unnamed;

import android.widget.ImageView;

import com.evsavel.app.utils.ImageLoader;

/**
 * ImageView helpers under the name the callers use: loadUrl shows the picture at an address in
 * the view (through the app's ImageLoader).
 */
public final class ImageViewExtensionsKt {

    private ImageViewExtensionsKt() {
    }

    public static void loadUrl(ImageView imageView, String url) {
        new ImageLoader().withContext(imageView.getContext()).load(url).into(imageView);
    }
}
