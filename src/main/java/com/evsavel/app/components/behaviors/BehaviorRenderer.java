/*
 * Contract for updating a CoordinatorLayout child when the view it depends on changes.
 */
package com.evsavel.app.components.behaviors;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.view.ViewGroup;

public interface BehaviorRenderer<T extends ViewGroup> {

  void render(CoordinatorLayout parent, T child, View dependency);


}
