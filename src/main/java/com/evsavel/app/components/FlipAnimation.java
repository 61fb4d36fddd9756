/*
 * Rotates a view about its vertical axis. Past the halfway point of the 2-second
 * accelerate-decelerate run, it hides frontView and shows backView. reverse swaps the two views
 * and the spin direction, so it must be called before the animation starts.
 */
package com.evsavel.app.components;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class FlipAnimation extends Animation {
  private Camera camera;

  private View frontView;
  private View backView;

  private float centerX;
  private float centerY;

  private boolean forward = true;

  public FlipAnimation(View frontView, View backView) {
    this.frontView = frontView;
    this.backView = backView;

    setDuration(2000);
    setFillAfter(false);
    setInterpolator(new AccelerateDecelerateInterpolator());
  }

  public void reverse() {
    forward = false;
    View switchView = backView;
    backView = frontView;
    frontView = switchView;
  }

  @Override public void initialize(int width, int height, int parentWidth, int parentHeight) {
    super.initialize(width, height, parentWidth, parentHeight);

    // Integer division truncates odd sizes, so a width of 101 gives a centerX of 50.
    centerX = width / 2;
    centerY = height / 2;
    camera = new Camera();
  }

  @Override protected void applyTransformation(float interpolatedTime, Transformation t) {
    // The angle goes to radians and back, so rotationY is 1440 × t degrees, four full turns over
    // the run.
    final double angle = Math.toRadians(180d * 8 * interpolatedTime);
    float rotationY = (float) ((angle * 180d) / Math.PI);

    // At t = 0.5, 720 - 1440 = -720, and at t = 1 it is 0. The second half winds back to the
    // resting angle. The visibilities are reset on every frame past the midpoint.
    if (interpolatedTime >= 0.5f) {
      rotationY -= 180f * 8;

      frontView.setVisibility(View.GONE);
      backView.setVisibility(View.VISIBLE);
    }

    rotationY = forward ? -rotationY : rotationY;

    Matrix matrix = t.getMatrix();

    // save and restore keep each frame's rotation from adding onto the camera's state.
    camera.save();
    camera.rotateY(rotationY);
    camera.getMatrix(matrix);
    camera.restore();

    // Moving the pivot to the origin and back rotates the view about its centre instead of its
    // top-left corner.
    matrix.preTranslate(-centerX, -centerY);
    matrix.postTranslate(centerX, centerY);
  }

  public void setDelay(long delay) {
    super.setStartOffset(delay);
  }
}
