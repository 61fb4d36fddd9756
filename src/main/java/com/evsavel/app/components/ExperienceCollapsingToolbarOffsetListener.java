/*
 * Drives a detail header from an AppBarLayout's scroll offset. At offset 0 the header layout fades
 * in, unless the experience is ONLY_TEXT, and any non-zero offset fades it out. Crossing the
 * threshold while the scrolled distance grows runs shrink: the image scales to 80% and shifts, and
 * the title colour animates from start to end. Crossing back while the distance shrinks runs
 * expand, which reverses both. The collapsed flag makes each crossing fire once, and
 * previousOffset gives the scroll direction.
 */
package com.evsavel.app.components;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evsavel.app.model.DetailExperienceItem;
import com.evsavel.app.model.ExperienceItemContent;

import unnamed.ViewAnimationUtils2;

public class ExperienceCollapsingToolbarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

  private int previousOffset = 0;

  private Toolbar toolbar;
  private TextView titleView;
  private RelativeLayout headerLayout;
  private RelativeLayout imageLayout;
  private DetailExperienceItem experience;

  private int translationY;
  private int translationX;
  private int marginEnd;
  private int threshold;
  private boolean collapsed = false;

  private final int startColor;
  private final int endColor;

  public ExperienceCollapsingToolbarOffsetListener(Toolbar toolbar, TextView titleView, RelativeLayout headerLayout,
      RelativeLayout imageLayout, DetailExperienceItem experience, int translationY, int translationX, int marginEnd,
      int threshold, int startColor, int endColor) {
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.headerLayout = headerLayout;
    this.imageLayout = imageLayout;
    this.experience = experience;
    this.translationY = translationY;
    this.translationX = translationX;
    this.marginEnd = marginEnd;
    this.threshold = threshold;
    this.startColor = startColor;
    this.endColor = endColor;
  }

  @Override public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    if (verticalOffset == 0
        && headerLayout.getVisibility() != View.VISIBLE
        && experience.experienceType != ExperienceItemContent.ExperienceType.ONLY_TEXT.ordinal()) {
      ViewAnimationUtils2.fadeIn(headerLayout, 300);
    } else if (verticalOffset != 0) {
      // This runs on every non-zero offset event, not just on the first one after the bar leaves
      // the top.
      ViewAnimationUtils2.fadeOut(headerLayout, 300);
    }

    // verticalOffset is 0 or negative, so -verticalOffset is the distance scrolled. For example,
    // previous 40 and offset -60 gives 40 < 60, so isExpanding is true while the distance grows.
    boolean isExpanding = previousOffset < -verticalOffset;

    // With threshold 100: offset -120 with a growing distance and not collapsed calls shrink. A
    // later offset of -80 with previous 120 and collapsed calls expand.
    if (-verticalOffset >= threshold && isExpanding && !collapsed) {
      shrink();
    } else if (-verticalOffset < threshold && !isExpanding && collapsed) {
      expand();
    }

    // Stored after the comparisons, so the next event is measured against this one.
    previousOffset = -verticalOffset;
  }

  private void shrink() {
    // ViewPropertyAnimator starts on the next frame without an explicit start call.
    imageLayout.animate()
        .scaleX(0.8f)
        .scaleY(0.8f)
        .translationX(translationX)
        .translationY(translationY);

    updateMargin();

    ObjectAnimator objectAnimator = ObjectAnimator.ofInt(titleView, "textColor", startColor, endColor);
    // ArgbEvaluator blends each colour channel separately. Without it the packed int would be
    // interpolated as one number.
    objectAnimator.setEvaluator(new ArgbEvaluator());
    objectAnimator.start();

    collapsed = true;
  }

  private void expand() {
    imageLayout.animate()
        .scaleX(1f)
        .scaleY(1f)
        .translationX(0f)
        .translationY(0f);

    ObjectAnimator objectAnimator = ObjectAnimator.ofInt(titleView, "textColor", endColor, startColor);
    objectAnimator.setEvaluator(new ArgbEvaluator());
    objectAnimator.start();

    collapsed = false;
    updateMargin();
  }

  private void updateMargin() {
    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
    // Only the end (right) margin changes, and it is set to the same marginEnd in both shrink and
    // expand.
    layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, marginEnd, layoutParams.bottomMargin);

    titleView.setLayoutParams(layoutParams);
  }
}
