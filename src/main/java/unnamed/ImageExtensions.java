package unnamed;

import android.widget.ImageView;

/** ImageView helpers under the name the hotel ratings use: loadImage shows a drawable of the app. */
public final class ImageExtensions {

    private ImageExtensions() {
    }

    public static void loadImage(ImageView imageView, int drawableRes) {
        imageView.setImageResource(drawableRes);
    }
}
