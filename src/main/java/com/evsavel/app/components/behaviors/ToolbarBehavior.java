/*
 * Toolbar behavior that watches an AppBarLayout and passes each of its changes to a pluggable
 * renderer, so the visual effect can be swapped without changing the behavior.
 */
package com.evsavel.app.components.behaviors;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import javax.inject.Inject;

public class ToolbarBehavior extends CoordinatorLayout.Behavior<Toolbar> {

  private BehaviorRenderer<Toolbar> renderer;

  @Inject
  public ToolbarBehavior(BehaviorRenderer renderer) {

    this.renderer = renderer;
  }

  /**
   * Replaces the injected renderer; later app bar changes use the new one.
   */
  public void setBehaviorRenderer(BehaviorRenderer<Toolbar> renderer) {
    this.renderer = renderer;
  }

  @Override
  public boolean layoutDependsOn(CoordinatorLayout parent, Toolbar child, View dependency) {
    return dependency instanceof AppBarLayout;
  }

  @Override
  public boolean onDependentViewChanged(CoordinatorLayout parent, Toolbar child, View dependency) {
    renderer.render(parent, child, dependency);
    // False tells the coordinator that the toolbar's own size and position were not changed here.
    return false;
  }
}
