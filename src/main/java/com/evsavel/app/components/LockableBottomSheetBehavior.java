/*
 * A BottomSheetBehavior whose user dragging can be turned off with setLocked. Each touch and
 * nested-scroll entry point returns false while locked. Because of the short-circuit, the
 * superclass never sees those events, so no drag can begin. Locking does not touch the other
 * methods, so state changes made in code are not blocked here.
 */
package com.evsavel.app.components;

import android.content.Context;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** A bottom sheet behaviour the screen can lock: while locked, the user can't drag the sheet. */
public class LockableBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

  private boolean locked;

  public LockableBottomSheetBehavior() {
    super();
  }

  public LockableBottomSheetBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * A lock taken mid-drag stops the events that follow, so the drag ends where the finger was.
   */
  public void setLocked(boolean locked) {
    this.locked = locked;
  }

  public boolean isLocked() {
    return locked;
  }

  @Override public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
    return !locked && super.onInterceptTouchEvent(parent, child, event);
  }

  @Override public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
    return !locked && super.onTouchEvent(parent, child, event);
  }

  @Override public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild,
      View target, int axes, int type) {
    // Returning false keeps a scrolling child inside the sheet from dragging the sheet while it is
    // locked.
    return !locked && super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
  }
}
