// Stand-in for PhotoView's PhotoViewAttacher (com.github.chrisbanes:PhotoView, not served), under
// the second name the app gives it: the same double-tap zoom as ImageViewAttacher.
package unnamed;

import android.widget.ImageView;

public class ImageAttacher extends ImageViewAttacher {

    public ImageAttacher(ImageView imageView) {
        super(imageView);
    }
}
