/*
 * Fades a CoordinatorLayout child as an AppBarLayout collapses and hides it once faded far enough.
 * The coordinator calls layoutDependsOn to pick the app bar as the dependency, then calls
 * onDependentViewChanged each time the bar moves.
 */
package com.evsavel.app.components.behaviors;

import android.content.Context;
import android.os.Build;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

public class DisappearBehavior extends CoordinatorLayout.Behavior<View> {

  private final Context context;

  public DisappearBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
  }

  @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
      return dependency instanceof AppBarLayout;
    }

  @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {

      if (dependency instanceof AppBarLayout) {


        // The fraction of the scroll range used, inverted: a y of -150 with a range of 300 gives
        // an alpha of 0.5.
        float alpha = 1 - Math.abs(dependency.getY() / ((AppBarLayout) dependency).getTotalScrollRange());
        child.setAlpha(alpha);

        // API 19 hides the child below 0.2 alpha; other API levels hide it only at exactly zero.
        if (Build.VERSION.SDK_INT == 19) {
          child.setVisibility(alpha < 0.2f ? View.GONE : View.VISIBLE);
        } else {
          child.setVisibility( alpha == 0 ? View.GONE : View.VISIBLE);
        }
      }
      return false;
    }

  /**
   * Returns the system status bar height in pixels, or 0 when the platform dimension is not found.
   */
  public int getStatusBarHeight() {
    int result = 0;
    int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
    if (resourceId > 0) {
      result = context.getResources().getDimensionPixelSize(resourceId);
    }
    return result;
  }


}
