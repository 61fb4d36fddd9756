/*
 * Binds the bottom bar's views and clicks. The fab and four tab icons each get a debounced click
 * listener that calls the matching bar method, and the four icons are collected into the icons
 * list. unbind clears the two fields.
 */
package com.evsavel.app.components.bottom_bar;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsavel.app.R;

public class EvsavelBottomBar$$ViewBinder<T extends EvsavelBottomBar> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is missing from the inflated
    // layout.
    view = (View) finder.findRequiredView(source, R.id.fab, "field 'fab' and method 'onFabClicked'");
    target.fab = (FloatingActionButton) finder.castView(view, R.id.fab, "field 'fab'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFabClicked();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.icon_discover, "method 'onDiscoverClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDiscoverClicked();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.icon_inspirator, "method 'onInspiratorClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInspiratorClicked();
      }
    });
    // The missions icon is wired to onToursClicked.
    view = (View) finder.findRequiredView(source, R.id.icon_missions, "method 'onToursClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToursClicked();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.icon_profile, "method 'onProfileClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onProfileClicked();
      }
    });
    // The list order is discover, missions, inspirator, profile, which matches the DISCOVER,
    // TOURS, INSPIRATOR and PROFILE constants 0 to 3 that the bar uses as indexes.
    target.icons = ButterKnife.Finder.listOf(
        finder.<ImageView>findRequiredView(source, R.id.icon_discover, "field 'icons'"),
        finder.<ImageView>findRequiredView(source, R.id.icon_missions, "field 'icons'"),
        finder.<ImageView>findRequiredView(source, R.id.icon_inspirator, "field 'icons'"),
        finder.<ImageView>findRequiredView(source, R.id.icon_profile, "field 'icons'")
    );
  }

  @Override
  public void unbind(T target) {
    // Only the fab and icons fields are cleared; the click listeners stay set on the views.
    target.fab = null;
    target.icons = null;
  }
}
