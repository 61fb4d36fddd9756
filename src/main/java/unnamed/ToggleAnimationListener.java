package unnamed;

import android.view.View;
import android.view.animation.Animation;

import javax.inject.Inject;

/**
 * Callbacks get the inverse of clickableWhenDone, so with the default true they report false.
 */
public class ToggleAnimationListener implements Animation.AnimationListener {

  private View target;
  private View clickableView;
  private Boolean clickableWhenDone = true;
  private Boolean animating = false;
  private Callback2 callback;

  @Inject
  public ToggleAnimationListener() {
  }

  @Override public void onAnimationEnd(Animation animation) {
    // clickableView is updated only when set; target must be set before the animation
    // ends when a callback is present, or this throws NullPointerException.
    if (clickableView != null) clickableView.setClickable(clickableWhenDone);
    animating = false;
    // The callback is posted 200 ms after the end so it runs after this frame's layout.
    if (callback != null) target.postDelayed(new Runnable() {
      @Override public void run() {
        callback.onToggle(!clickableWhenDone);
      }
    }, 200);
  }

  @Override public void onAnimationStart(Animation animation) {
    animating = true;
  }

  @Override public void onAnimationRepeat(Animation animation) {
  }

  public interface Callback2 {
    void onToggle(Boolean open);
  }
}
