/*
 * Animates a view's layout width linearly from its width at construction to a target width,
 * updating the layout params and requesting layout each frame.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class WidthChangeAnimation extends Animation {

  private int startWidth;
  private int targetWidth;
  private View view;

  public WidthChangeAnimation(View view, int width) {
    this.view = view;
    this.targetWidth = width;
    startWidth = view.getWidth();
  }

  @Override
  protected void applyTransformation(float interpolatedTime, Transformation t) {
    // With start 100 and target 300 at time 0.25 the delta is 50, giving width 150; a smaller
    // target shrinks the view.
    int newSize = (int) ((targetWidth - startWidth) * interpolatedTime);
    View convertView = view;
    int finalSize = startWidth + newSize;
    convertView.getLayoutParams().width = finalSize;
    convertView.requestLayout();
  }

  @Override public boolean willChangeBounds() {
    return true;
  }
}
