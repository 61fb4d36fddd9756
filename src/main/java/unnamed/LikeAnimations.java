/*
 * Static helpers that animate a like toggle. animateFabScale and animateLikeIcon, when liked,
 * scale their target from 0.2 to 1 with overshoot and swap in the pressed drawable as the scale
 * starts; when not liked they only set the unpressed drawable. animateLikeBurst plays a burst over
 * two overlay views of a list row and records its AnimatorSet in a caller-owned map keyed by
 * holder. That map entry guards against overlapping bursts, and clearLikeAnimation removes it when
 * the set ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

import com.evsavel.app.ui.adapter.holder.ExperienceViewHolder;

import java.util.Map;

public class LikeAnimations {

  public static void animateFabScale(boolean liked, FloatingActionButton fab) {
    if (liked) {
      AnimatorSet s = new AnimatorSet();
      ObjectAnimator scaleX = ObjectAnimator.ofFloat(fab, "scaleX", 0.2f, 1f);
      scaleX.setDuration(300);
      scaleX.setInterpolator(new OvershootInterpolator());
      ObjectAnimator scaleY = ObjectAnimator.ofFloat(fab, "scaleY", 0.2f, 1f);
      scaleY.setDuration(300);
      scaleY.setInterpolator(new OvershootInterpolator());
      // The pressed drawable is set from scaleY's start listener, so the image changes just as the
      // button begins to grow.
      scaleY.addListener(new AnimatorListenerAdapter() {
        @Override public void onAnimationStart(Animator animation) {
          fab.setImageDrawable(
              ContextCompat.getDrawable(fab.getContext(), R.drawable.edittrip_like_pressed));
        }
      });
      // Both axes play together for 300 ms; the overshoot lets the button pass full size briefly
      // before settling at 1.
      s.play(scaleX).with(scaleY);
      s.start();
    } else {
      fab.setImageDrawable(
          ContextCompat.getDrawable(fab.getContext(), R.drawable.edittrip_like_unpressed));
    }
  }

  public static void animateLikeIcon(boolean liked, ExperienceViewHolder holder,
      Map<RecyclerView.ViewHolder, AnimatorSet> animatorSets) {
    if (liked) {
      AnimatorSet s = new AnimatorSet();
      ObjectAnimator scaleX = ObjectAnimator.ofFloat(holder.likeIcon, "scaleX", 0.2f, 1f);
      scaleX.setDuration(300);
      scaleX.setInterpolator(new OvershootInterpolator());
      ObjectAnimator scaleY = ObjectAnimator.ofFloat(holder.likeIcon, "scaleY", 0.2f, 1f);
      scaleY.setDuration(300);
      scaleY.setInterpolator(new OvershootInterpolator());
      // Same scale-up as the button, but the drawable is applied to the icon's background rather
      // than its image.
      scaleY.addListener(new AnimatorListenerAdapter() {
        @Override public void onAnimationStart(Animator animation) {
          holder.likeIcon.setBackgroundResource(R.drawable.edittrip_like_pressed);
        }
      });
      s.play(scaleX).with(scaleY);
      s.start();
    } else {
      holder.likeIcon.setBackgroundResource(R.drawable.edittrip_like_unpressed);
    }
  }

  public static void animateLikeBurst(boolean liked, ExperienceViewHolder holder,
      Map<RecyclerView.ViewHolder, AnimatorSet> animatorSets) {
    // A holder already in the map has a burst playing, so liking again meanwhile only sets the
    // pressed background in the else branch.
    if (liked && !animatorSets.containsKey(holder)) {
      holder.backgroundLikeAnimation.setVisibility(View.VISIBLE);
      holder.imageLikeAnimation.setVisibility(View.VISIBLE);
      // Both overlays start at 0.1 scale, matching the animators' first values, and the background
      // at full alpha because a previous burst faded it to 0.
      resetScale(holder.backgroundLikeAnimation);
      resetScale(holder.imageLikeAnimation);
      holder.backgroundLikeAnimation.setAlpha(1f);
      AnimatorSet s = new AnimatorSet();
      // The set is recorded before it starts so the guard above blocks a second burst for this
      // holder; the updated map is also handed to the holder.
      animatorSets.put(holder, s);
      holder.setAnimatorSets(animatorSets);

      DecelerateInterpolator decelerator = new DecelerateInterpolator();
      AccelerateInterpolator accelerator = new AccelerateInterpolator();

      ObjectAnimator scaleY = new ObjectAnimator();
      scaleY = ObjectAnimator.ofFloat(holder.backgroundLikeAnimation, "scaleY", 0.1f, 1f);
      scaleY.setDuration(200);
      scaleY.setInterpolator(decelerator);
      ObjectAnimator scaleX = new ObjectAnimator();
      scaleX = ObjectAnimator.ofFloat(holder.backgroundLikeAnimation, "scaleX", 0.1f, 1f);
      scaleX.setDuration(200);
      scaleX.setInterpolator(decelerator);
      ObjectAnimator alpha = new ObjectAnimator();
      // The background fades from 1 to 0 starting at 150 ms and ending at 350 ms, overlapping the
      // end of its 200 ms grow.
      alpha = ObjectAnimator.ofFloat(holder.backgroundLikeAnimation, "alpha", 1f, 0);
      alpha.setDuration(200);
      alpha.setStartDelay(150);
      ObjectAnimator imgScaleY = new ObjectAnimator();
      imgScaleY = ObjectAnimator.ofFloat(holder.imageLikeAnimation, "scaleY", 0.1f, 1f);
      imgScaleY.setDuration(300);
      imgScaleY.setInterpolator(decelerator);
      ObjectAnimator imgScaleX = new ObjectAnimator();
      imgScaleX = ObjectAnimator.ofFloat(holder.imageLikeAnimation, "scaleX", 0.1f, 1f);
      imgScaleX.setDuration(300);
      imgScaleX.setInterpolator(decelerator);
      ObjectAnimator imgHideScaleY = new ObjectAnimator();
      imgHideScaleY = ObjectAnimator.ofFloat(holder.imageLikeAnimation, "scaleY", 1f, 0.1f);
      imgHideScaleY.setDuration(300);
      imgHideScaleY.setInterpolator(accelerator);
      ObjectAnimator imgHideScaleX = new ObjectAnimator();
      imgHideScaleX = ObjectAnimator.ofFloat(holder.imageLikeAnimation, "scaleX", 1f, 0.1f);
      imgHideScaleX.setDuration(300);
      imgHideScaleX.setInterpolator(accelerator);
      // Timeline: the background grows over 0 to 200 ms and fades over 150 to 350 ms; the image
      // grows over 0 to 300 ms, then shrinks back to 0.1 over 300 to 600 ms once imgScaleX ends.
      s.playTogether(scaleY, scaleX, alpha, imgScaleY, imgScaleX);
      s.play(imgHideScaleY).with(imgHideScaleX).after(imgScaleX);

      // The end listener also runs if the set is cancelled, so the map entry and overlays are
      // cleared either way.
      s.addListener(new AnimatorListenerAdapter() {
        @Override public void onAnimationEnd(Animator animation) {
          clearLikeAnimation(holder, animatorSets);
        }
      });
      s.start();
      holder.likeIcon.setBackgroundResource(R.drawable.edittrip_like_pressed);
    } else {
      // Reached when unliking, or when liking while a burst is playing; the background simply
      // follows liked.
      holder.likeIcon.setBackgroundResource(
          liked ? R.drawable.edittrip_like_pressed : R.drawable.edittrip_like_unpressed);
    }
  }

  private static void resetScale(View view) {
    view.setScaleX(0.1f);
    view.setScaleY(0.1f);
  }

  /**
   * Removes the holder's entry and hides both overlays; it does not cancel the set, whose own end
   * listener calls this again with the same steps.
   */
  public static void clearLikeAnimation(ExperienceViewHolder holder,
      Map<RecyclerView.ViewHolder, AnimatorSet> animatorSets) {
    animatorSets.remove(holder);
    holder.backgroundLikeAnimation.setVisibility(View.GONE);
    holder.imageLikeAnimation.setVisibility(View.GONE);
    holder.setAnimatorSets(animatorSets);
  }
}
