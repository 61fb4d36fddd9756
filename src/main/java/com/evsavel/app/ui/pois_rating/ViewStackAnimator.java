/*
 * Subclasses the shuffle library's animator to override how the next card appears after one
 * leaves. Two flags, one per horizontal side, are set through chaining setters before use.
 * animateViewStackFrom picks the scale-up animation when the side's flag is set and otherwise
 * defers to the library.
 */
package com.evsavel.app.ui.pois_rating;

import android.view.View;

import com.meetic.dragueur.Direction;
import com.meetic.shuffle.ShuffleViewAnimator;

/**
 * Lets the rating stack choose, per side, whether the next card grows into place instead of
 * sliding in after a card is pushed out.
 */
public class ViewStackAnimator extends ShuffleViewAnimator {

  /**
   * Both flags start false, so until a setter runs every push keeps the library's default
   * animation.
   */
  private boolean pushRightScaleUp;
  private boolean pushLeftScaleUp;

  /**
   * Returns this so the two setters can be chained while building the animator.
   */
  public ViewStackAnimator setPushRightAnimateViewStackScaleUp(boolean scaleUp) {
    this.pushRightScaleUp = scaleUp;
    return this;
  }

  public ViewStackAnimator setPushLeftAnimateViewStackScaleUp(boolean scaleUp) {
    this.pushLeftScaleUp = scaleUp;
    return this;
  }

  @Override
  public void animateViewStackFrom(View nextCard, Direction direction) {
    // Example: with only the left flag set, a card leaving LEFT makes the next one scale up, while
    // one leaving RIGHT uses the default. Any other direction always uses the default.
    if ((direction == Direction.RIGHT && pushRightScaleUp)
        || (direction == Direction.LEFT && pushLeftScaleUp)) {
      animateViewStackScaleUp(nextCard);
    } else {
      super.animateViewStackFrom(nextCard, direction);
    }
  }
}
