/*
 * Connects the views of an inflated profile pager layout to the matching fields of
 * ProfileViewPagerFragment, wires two click handlers, and clears the fields again on unbind.
 * ButterKnife calls bind with a finder and a source view when the fragment binds, and calls unbind
 * when it unbinds. For each id, bind looks the view up with findRequiredView, casts it to the
 * field's declared type with castView, and stores it on the target. The text passed with each id
 * names the field or method the lookup serves, for the lookup's error message.
 */
package com.evsavel.app.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ProfileViewPagerFragment$$ViewBinder<T extends ProfileViewPagerFragment>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * Every lookup is required, so a layout without one of these ids fails here instead of leaving a
   * null field. A view whose class does not fit the field's type also fails here, during castView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131297512, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131297512, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131297310, "field 'rootView'");
    target.rootView = finder.castView(view, 2131297310, "field 'rootView'");
    view = finder.findRequiredView(source, 2131297520, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, 2131297520, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, 2131296353, "field 'appBarLayout'");
    target.appBarLayout = finder.castView(view, 2131296353, "field 'appBarLayout'");
    view = finder.findRequiredView(source, 2131296514, "field 'collapsingToolbarLayout'");
    target.collapsingToolbarLayout = finder.castView(view, 2131296514, "field 'collapsingToolbarLayout'");
    view = finder.findRequiredView(source, 2131296842, "field 'headerImage'");
    target.headerImage = finder.castView(view, 2131296842, "field 'headerImage'");
    view = finder.findRequiredView(source, 2131296893, "field 'switcher'");
    target.switcher = finder.castView(view, 2131296893, "field 'switcher'");
    view = finder.findRequiredView(source, 2131297637, "field 'userAvatar'");
    target.userAvatar = finder.castView(view, 2131297637, "field 'userAvatar'");
    view = finder.findRequiredView(source, 2131297003, "field 'notLoggedMap'");
    target.notLoggedMap = finder.castView(view, 2131297003, "field 'notLoggedMap'");
    view = finder.findRequiredView(source, 2131296367, "field 'authUserAvatar'");
    target.authUserAvatar = finder.castView(view, 2131296367, "field 'authUserAvatar'");
    view = finder.findRequiredView(source, 2131297501, "field 'expandedToolbarTitle'");
    target.expandedToolbarTitle = finder.castView(view, 2131297501, "field 'expandedToolbarTitle'");
    view = finder.findRequiredView(source, 2131296273, "field 'about'");
    target.about = finder.castView(view, 2131296273, "field 'about'");
    // A single lookup serves both the web field and its click listener, so its description names
    // both.
    view = finder.findRequiredView(source, 2131297667, "field 'web' and method 'onWebClicked'");
    target.web = finder.castView(view, 2131297667, "field 'web'");
    // DebouncingOnClickListener suppresses repeated clicks that arrive before it resets, so a
    // burst of quick taps on the web icon calls onWebClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onWebClicked();
      }
    });
    view = finder.findRequiredView(source, 2131297658, "field 'viewPager'");
    target.viewPager = finder.castView(view, 2131297658, "field 'viewPager'");
    view = finder.findRequiredView(source, 2131297100, "field 'notLoggedLayerContent'");
    // There is no castView here because the field is a plain View, so the found view is assigned
    // directly.
    target.notLoggedLayerContent = view;
    view = finder.findRequiredView(source, 2131297641, "field 'userHeaderLayer'");
    target.userHeaderLayer = finder.castView(view, 2131297641, "field 'userHeaderLayer'");
    view = finder.findRequiredView(source, 2131296368, "field 'authUserHeaderLayer'");
    target.authUserHeaderLayer = finder.castView(view, 2131296368, "field 'authUserHeaderLayer'");
    // This view is only wired for clicks and is never kept in a field, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, 2131296970, "method 'onLoginClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onLoginClick();
      }
    });
  }

  /**
   * Nulls every field that bind set, so the fragment stops referring to the view hierarchy once it
   * is unbound. The click listeners are not removed here; they stay on the views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.rootView = null;
    target.toolbarTitle = null;
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.headerImage = null;
    target.switcher = null;
    target.userAvatar = null;
    target.notLoggedMap = null;
    target.authUserAvatar = null;
    target.expandedToolbarTitle = null;
    target.about = null;
    target.web = null;
    target.viewPager = null;
    target.notLoggedLayerContent = null;
    target.userHeaderLayer = null;
    target.authUserHeaderLayer = null;
  }
}
