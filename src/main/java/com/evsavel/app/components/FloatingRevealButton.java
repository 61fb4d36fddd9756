/*
 * A FrameLayout that inflates a floating action button and a reveal layout from its own layout
 * resource. The constructor keeps the styled attributes. onFinishInflate then finds the views,
 * routes fab clicks to the RevealButtonClickListener and applies the attributes.
 * startActivityWithAnimation grows a circular reveal from the fab's centre on Lollipop and later,
 * then starts the intent for a result. Earlier versions start the intent directly.
 */
package com.evsavel.app.components;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.evsavel.app.R;

import java.lang.ref.WeakReference;

import unnamed.RevealButtonClickListener;

public class FloatingRevealButton extends FrameLayout {
  private FloatingActionButton fab;
  private RelativeLayout revealLayout;

  private int backgroundColor;
  private Intent intent;
  private RevealButtonClickListener clickListener;

  private WeakReference<Context> contextRef;
  private TypedArray attributes;

  public FloatingRevealButton(Context context) {
    this(context, null);
  }

  public FloatingRevealButton(Context context, AttributeSet attrs) {
    super(context, attrs);

    LayoutInflater.from(context).inflate(R.layout.view_floating_reveal_button, this);

    // A weak reference, so the view does not keep its context alive on its own.
    this.contextRef = new WeakReference<>(context);
    // Kept until onFinishInflate, because the fab and reveal layout don't exist before the views
    // are bound.
    this.attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FloatingRevealButton, 0, 0);
  }

  public Intent getIntent() {
    return intent;
  }

  public void setIntent(Intent intent) {
    this.intent = intent;
  }

  public void onResume() {
    // Hides the reveal layout, so the screen shows the button again when it resumes.
    revealLayout.setVisibility(View.INVISIBLE);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();

    // bindViews must run first, because setupClick and applyAttributes use fab and revealLayout.
    bindViews();
    setupClick();
    applyAttributes();
  }

  private void bindViews() {
    fab = (FloatingActionButton) findViewById(R.id.fab);
    revealLayout = (RelativeLayout) findViewById(R.id.layoutRevealSearch);
  }

  private void setupClick() {
    fab.setOnClickListener(view -> {
      // Clicks reach only the listener passed to the RevealButtonClickListener overload of
      // setOnClickListener.
      clickListener.onClick(this, view);
    });
  }

  private void applyAttributes() {
    try {
      fab.setImageDrawable(attributes.getDrawable(R.styleable.FloatingRevealButton_frbIcon));
      fab.setBackgroundTintList(ColorStateList.valueOf(
          attributes.getColor(R.styleable.FloatingRevealButton_frbFabColor, 0x0FFFFFFF)));
      backgroundColor = attributes.getColor(R.styleable.FloatingRevealButton_frbRevealColor, 0);
      revealLayout.setBackgroundColor(backgroundColor);
    } finally {
      // Recycled in finally, so the array is released even if a lookup throws. It can't be read
      // again afterwards.
      attributes.recycle();
    }
  }

  public void startActivityWithAnimation() {
    // The reveal grows from radius 0 to the larger side, so 400×700 gives 700.
    int maxRadius = Math.max(revealLayout.getWidth(), revealLayout.getHeight());
    startReveal(0, maxRadius);
  }

  public void setOnClickListener(RevealButtonClickListener listener) {
    clickListener = listener;
  }

  private void startReveal(float firstValue, float lastValue) {
    // The centre is taken from the fab's position within this layout, which is the coordinate
    // space the reveal uses.
    int centerX = fab.getLeft() + (fab.getMeasuredWidth() / 2);
    int centerY = fab.getTop() + (fab.getMeasuredHeight() / 2);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      Animator animator =
          ViewAnimationUtils.createCircularReveal(revealLayout, centerX, centerY, firstValue, lastValue);
      // The layout is made visible before the animator starts, so the growing circle is drawn.
      revealLayout.setVisibility(View.VISIBLE);

      animator.addListener(new Animator.AnimatorListener() {
        @Override public void onAnimationStart(Animator animator) {
        }

        @Override public void onAnimationEnd(Animator animator) {
          // The context must be an Activity for this cast and for startActivityForResult.
          Activity activity = (Activity) contextRef.get();
          activity.startActivityForResult(intent, 1014);
        }

        @Override public void onAnimationCancel(Animator animator) {
        }

        @Override public void onAnimationRepeat(Animator animator) {
        }
      });
      animator.start();
    } else {
      // The circular reveal needs API 21, so older devices skip the animation.
      contextRef.get().startActivity(intent);
    }
  }
}
