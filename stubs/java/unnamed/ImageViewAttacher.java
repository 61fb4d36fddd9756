// Stand-in for PhotoView's PhotoViewAttacher (com.github.chrisbanes:PhotoView, not served), under
// the name the app uses: attached to an ImageView it lets a double tap zoom the picture in (twice
// its fitted size, around the tapped point) and out again.
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

public class ImageViewAttacher {

    private static final float ZOOM = 2f;

    private final ImageView imageView;
    private boolean zoomed;

    public ImageViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        fit();
        final GestureDetector detector = new GestureDetector(imageView.getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override public boolean onDoubleTap(MotionEvent e) {
                        toggleZoom(e.getX(), e.getY());
                        return true;
                    }
                });
        // Only double taps are handled here, with no pinch zoom, dragging or fling as in
        // PhotoView, and the picture is not refitted when the view is laid out.
        imageView.setOnTouchListener((view, event) -> detector.onTouchEvent(event));
    }

    public boolean isZoomed() {
        return zoomed;
    }

    /**
     * PhotoView steps through three scales, while this toggles between two.
     */
    private void toggleZoom(float x, float y) {
        if (zoomed) {
            fit();
        } else {
            Matrix matrix = new Matrix(imageView.getImageMatrix());
            matrix.postScale(ZOOM, ZOOM, x, y);
            imageView.setImageMatrix(matrix);
            zoomed = true;
        }
    }

    /** Fits the whole picture in the view, centred. */
    private void fit() {
        Drawable drawable = imageView.getDrawable();
        Matrix matrix = new Matrix();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0
                && imageView.getWidth() > 0 && imageView.getHeight() > 0) {
            matrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, imageView.getWidth(), imageView.getHeight()), Matrix.ScaleToFit.CENTER);
        }
        imageView.setImageMatrix(matrix);
        zoomed = false;
    }
}
