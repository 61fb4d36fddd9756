/*
 * Connects an image load to one ImageView: a ready bitmap goes to
 * PoiPicturesDetailPagerAdapter.showBitmap for that view, and a failure is passed to
 * CallbackUtils.emptyCallback.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.evsavel.app.ui.adapter.PoiPicturesDetailPagerAdapter;
import com.evsavel.app.utils.ImageLoader;

public final class ImageViewBitmapCallback implements ImageLoader.BitmapCallback {

    private final ImageView imageView;

    public ImageViewBitmapCallback(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onBitmapFailed() {
        CallbackUtils.emptyCallback(this);
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        PoiPicturesDetailPagerAdapter.showBitmap(imageView, bitmap);
    }
}
