package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loading an image address into an image view, as the map's hotel bubbles do.
 */
public final class ImageLoaderKt {

    private ImageLoaderKt() {
    }

    public static void loadImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}
