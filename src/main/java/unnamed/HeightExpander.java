/*
 * Starts, as soon as it is constructed, an animation that grows a RelativeLayout child's height
 * from 0 to 100 dp after a 500 ms delay, over 500 ms on an accelerating curve.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.RelativeLayout;

public class HeightExpander {

  private View view;
  private Context context;

  public HeightExpander(View view) {
    this.view = view;
    this.context = view.getContext();
    animateExpand();
  }

  private void animateExpand() {
    // The view's layout params must be RelativeLayout.LayoutParams or this cast throws.
    RelativeLayout.LayoutParams params =
        (RelativeLayout.LayoutParams) view.getLayoutParams();
    // Only a height of exactly 0 is expanded; wrap_content, match_parent or any fixed size is left
    // unchanged.
    if (params.height == 0) {
      ValueAnimator va = ValueAnimator.ofInt(0, ImageUtils.dpToPx(context, 100));
      va.setInterpolator(new AccelerateInterpolator(2f));
      va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
          RelativeLayout.LayoutParams layoutParams =
              (RelativeLayout.LayoutParams) view.getLayoutParams();
          layoutParams.height = (Integer) animation.getAnimatedValue();
          // Setting the params again each frame makes the view request a layout with the new
          // height.
          view.setLayoutParams(layoutParams);
        }
      });
      va.setDuration(500);
      va.setStartDelay(500);
      va.start();
    }
  }
}
