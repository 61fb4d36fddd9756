/*
 * An ImageView that scales its drawable uniformly with a matrix until it covers the whole view. It
 * anchors the image at the top-left corner, so any excess is cut off at the bottom or right.
 */
package com.evsavel.app.components;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An image scaled to fill the view's width and height and cropped from the top, so the upper part
 * of a banner stays visible.
 */
public class TopCropImageView extends AppCompatImageView {

  public TopCropImageView(Context context) {
    this(context, null);
  }

  public TopCropImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // MATRIX scaling is required, or the matrix set in setFrame would be ignored.
    setScaleType(ScaleType.MATRIX);
  }

  @Override protected boolean setFrame(int l, int t, int r, int b) {
    boolean changed = super.setFrame(l, t, r, b);
    Drawable drawable = getDrawable();
    // Drawables without an intrinsic size, such as plain colours, are left unscaled.
    if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
      // The larger ratio makes the image cover both sides. Example: a 1080×600 view and a 540×600
      // image give max(2, 1) = 2, so the image becomes 1080×1200 and only its top 600 pixels show.
      float scale = Math.max((float) (r - l) / drawable.getIntrinsicWidth(),
          (float) (b - t) / drawable.getIntrinsicHeight());
      Matrix matrix = new Matrix();
      matrix.setScale(scale, scale);
      setImageMatrix(matrix);
    }
    return changed;
  }
}
