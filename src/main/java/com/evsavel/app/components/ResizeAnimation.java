/*
 * Animates a view's layout height between two values, writing the new height on every frame and
 * requesting a layout pass.
 */
package com.evsavel.app.components;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ResizeAnimation extends Animation {
  final int endHeight;
  int startHeight;
  View view;

  /**
   * s is stored as endHeight and e as startHeight, so the height moves from e toward s.
   */
  public ResizeAnimation(View v, int s, int e) {
    view = v;
    endHeight = s;
    startHeight = e;
  }

  @Override protected void applyTransformation(float interpolatedTime, Transformation t) {
    // Linear in interpolatedTime. For example, going from 100 to 300, a time of 0.25 gives 100 +
    // 200 × 0.25 = 150.
    int newHeight = (int) (startHeight + (endHeight - startHeight) * interpolatedTime);

    view.getLayoutParams().height = newHeight;
    view.requestLayout();
  }

  @Override public void initialize(int width, int height, int parentWidth, int parentHeight) {
    super.initialize(width, height, parentWidth, parentHeight);
  }

  @Override public boolean willChangeBounds() {
    return true;
  }
}
