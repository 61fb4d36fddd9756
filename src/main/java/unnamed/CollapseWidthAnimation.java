/*
 * Shrinks a view's layout width from the width it had when constructed down to zero as the
 * animation runs, requesting a new layout on every frame.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class CollapseWidthAnimation extends Animation {

  private int initialWidth;
  private View view;

  public CollapseWidthAnimation(View view) {
    this.view = view;
    initialWidth = view.getWidth();
  }

  @Override
  protected void applyTransformation(float interpolatedTime, Transformation t) {
    // With an initial width of 300, interpolatedTime 0.5 gives 300 - 150 = 150 and 1.0 gives 0.
    int newSize = initialWidth - (int) (initialWidth * interpolatedTime);
    view.getLayoutParams().width = newSize;
    view.requestLayout();
  }

  @Override public boolean willChangeBounds() {
    return true;
  }
}
