/*
 * Binds the views of a sign-up layout onto SignUpEvsavelFragment's fields and wires its click
 * handlers. bind finds each view by id in source through the Finder, casts it to the field's type,
 * and for clickable ids attaches a DebouncingOnClickListener that forwards to a fragment method.
 * unbind nulls every field that bind set. The two views bound only for clicks have no field, so
 * there is nothing to clear for them. A missing view or a wrong type makes findRequiredView or
 * castView throw, and the description string names the field or method involved.
 */
package com.evsavel.app.ui.fragments;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsavel.app.components.ProgressButton;

public class SignUpEvsavelFragment$$ViewBinder<T extends SignUpEvsavelFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The single local view is reused for every lookup, so each setOnClickListener must come right
   * after the lookup it belongs to.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131297512, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, 2131297512, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131297150, "field 'pictureImageView' and method 'onTakePhotoClickListener'");
    target.pictureImageView = (ImageView) finder.castView(view, 2131297150, "field 'pictureImageView'");
    // The debouncing listener drops a repeat click that arrives before the main thread has handled
    // the previous one, so a double tap cannot open two photo dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTakePhotoClickListener(p0);
      }
    });
    view = finder.findRequiredView(source, 2131297067, "field 'nameInput'");
    target.nameInput = (EditText) finder.castView(view, 2131297067, "field 'nameInput'");
    view = finder.findRequiredView(source, 2131296678, "field 'emailInput'");
    target.emailInput = (EditText) finder.castView(view, 2131296678, "field 'emailInput'");
    view = finder.findRequiredView(source, 2131297138, "field 'passwordInput'");
    target.passwordInput = (EditText) finder.castView(view, 2131297138, "field 'passwordInput'");
    view = finder.findRequiredView(source, 2131297690, "field 'yourPhotoText'");
    target.yourPhotoText = (TextView) finder.castView(view, 2131297690, "field 'yourPhotoText'");
    // This is the second view routed to onTakePhotoClickListener. Together with the picture and
    // the click-only view below, it lets a tap anywhere on the photo area open the chooser.
    view = finder.findRequiredView(source, 2131296811, "field 'getPhotoButton' and method 'onTakePhotoClickListener'");
    target.getPhotoButton = (ImageView) finder.castView(view, 2131296811, "field 'getPhotoButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTakePhotoClickListener(p0);
      }
    });
    view = finder.findRequiredView(source, 2131296434, "field 'signupButton'");
    target.signupButton = (ProgressButton) finder.castView(view, 2131296434, "field 'signupButton'");
    view = finder.findRequiredView(source, 2131296679, "field 'emailInputLayout'");
    target.emailInputLayout = (TextInputLayout) finder.castView(view, 2131296679, "field 'emailInputLayout'");
    view = finder.findRequiredView(source, 2131297139, "field 'passwordInputLayout'");
    target.passwordInputLayout = (TextInputLayout) finder.castView(view, 2131297139, "field 'passwordInputLayout'");
    view = finder.findRequiredView(source, 2131297071, "field 'nameInputLayout'");
    target.nameInputLayout = (TextInputLayout) finder.castView(view, 2131297071, "field 'nameInputLayout'");
    // This view is bound only for its click handler and gets no field, which is why unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, 2131297151, "method 'onTakePhotoClickListener'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTakePhotoClickListener(p0);
      }
    });
    // A click-only view that forwards to clickOnToSButton.
    view = finder.findRequiredView(source, 2131297529, "method 'clickOnToSButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickOnToSButton(p0);
      }
    });
  }

  /**
   * Only the field references are dropped. The click listeners stay on the views, which are
   * discarded with the layout.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.pictureImageView = null;
    target.nameInput = null;
    target.emailInput = null;
    target.passwordInput = null;
    target.yourPhotoText = null;
    target.getPhotoButton = null;
    target.signupButton = null;
    target.emailInputLayout = null;
    target.passwordInputLayout = null;
    target.nameInputLayout = null;
  }
}
