/*
 * Fades a profile card and a data block out when the app bar has collapsed by 30% or more of its
 * scroll range, and fades them back in below that. A hidden flag stops each fade from restarting
 * on every scroll callback.
 */
package com.evsavel.app.components.behaviors;

import android.animation.ObjectAnimator;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.evsavel.app.R;

import javax.inject.Inject;

public class ProfileBehaviorRendererImpl implements BehaviorRenderer<Toolbar> {

  /**
   * True from the start of the fade-out until the fade-in starts; one instance keeps this state
   * across calls.
   */
  private boolean hidden = false;

  @Inject
  public ProfileBehaviorRendererImpl() {
  }

  @Override
  public void render(CoordinatorLayout parent, Toolbar child, View dependency) {

    if (dependency instanceof AppBarLayout) {
      double percentage =
          Math.abs(dependency.getY() / ((AppBarLayout) dependency).getTotalScrollRange());

      // Both views are looked up in the parent on every call.
      CardView cardView = ButterKnife.findById(parent, R.id.cv_card);
      RelativeLayout rl_data = ButterKnife.findById(parent, R.id.rl_data);

      ObjectAnimator objectAnimatorCardOut =
          ObjectAnimator.ofFloat(cardView, "Alpha", 1f, 0f);
      objectAnimatorCardOut.setDuration(500);
      ObjectAnimator objectAnimatorCardIn =
          ObjectAnimator.ofFloat(cardView, "Alpha", 0f, 1f);
      objectAnimatorCardIn.setDuration(500);
      ObjectAnimator objectAnimatorProfileOut =
          ObjectAnimator.ofFloat(rl_data, "Alpha", 1f, 0f);
      objectAnimatorProfileOut.setDuration(500);
      ObjectAnimator objectAnimatorProfileIn =
          ObjectAnimator.ofFloat(rl_data, "Alpha", 0f, 1f);
      objectAnimatorProfileIn.setDuration(500);

      // Example: a y of -90 over a range of 300 gives 0.3, which starts the fade-out once; later
      // calls at or above 0.3 do nothing until the value drops back below it.
      if (percentage >= 0.3 && !hidden) {
        objectAnimatorCardOut.start();
        objectAnimatorProfileOut.start();
        hidden = true;
      } else if (percentage < 0.3 && hidden){
        objectAnimatorCardIn.start();
        objectAnimatorProfileIn.start();
        hidden = false;
      }
    }
  }
}
