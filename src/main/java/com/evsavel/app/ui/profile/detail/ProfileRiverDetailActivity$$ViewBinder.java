/*
 * ButterKnife binder that finds the activity's app bar, toolbar, progress indicator, list, action
 * button and title views by resource id and stores them in its fields. unbind clears those
 * references.
 */
package com.evsavel.app.ui.profile.detail;

import android.view.View;

import butterknife.ButterKnife;

public class ProfileRiverDetailActivity$$ViewBinder<T extends com.evsavel.app.ui.profile.detail.ProfileRiverDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when no view has that id, and names the field in the message.
    // castView then converts the view to the field's declared type.
    view = finder.findRequiredView(source, 2131296353, "field 'appBarLayout'");
    target.appBarLayout = finder.castView(view, 2131296353, "field 'appBarLayout'");
    view = finder.findRequiredView(source, 2131297512, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131297512, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131296917, "field 'progressBar'");
    // The progress indicator field is a plain View, so no cast is needed.
    target.progressBar = view;
    view = finder.findRequiredView(source, 2131296948, "field 'list'");
    target.list = finder.castView(view, 2131296948, "field 'list'");
    view = finder.findRequiredView(source, 2131296720, "field 'floatingActionButton'");
    target.floatingActionButton = finder.castView(view, 2131296720, "field 'floatingActionButton'");
    view = finder.findRequiredView(source, 2131297520, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, 2131297520, "field 'toolbarTitle'");
  }

  @Override public void unbind(T target) {
    // Nulling every bound field lets the views be released once the activity no longer holds them.
    target.appBarLayout = null;
    target.toolbar = null;
    target.progressBar = null;
    target.list = null;
    target.floatingActionButton = null;
    target.toolbarTitle = null;
  }
}
