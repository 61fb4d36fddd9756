/*
 * Fills a LoginEvsavelFragment's view fields from a layout and wires its forgot-password click.
 * bind looks up each view by id in source, casts it into the matching field, and attaches a click
 * handler that calls back into the fragment. unbind sets the six view fields back to null.
 */
package com.evsavel.app.ui.fragments;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsavel.app.components.ProgressButton;

public class LoginEvsavelFragment$$ViewBinder<T extends LoginEvsavelFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field, when the id is absent from source, so every
    // one of these views must exist in the inflated layout.
    view = finder.findRequiredView(source, 2131296679, "field 'emailInputLayout'");
    target.emailInputLayout = finder.castView(view, 2131296679, "field 'emailInputLayout'");
    view = finder.findRequiredView(source, 2131297139, "field 'passwordInputLayout'");
    target.passwordInputLayout = finder.castView(view, 2131297139, "field 'passwordInputLayout'");
    view = finder.findRequiredView(source, 2131296678, "field 'emailEditText'");
    target.emailEditText = finder.castView(view, 2131296678, "field 'emailEditText'");
    view = finder.findRequiredView(source, 2131297138, "field 'passwordEditText'");
    target.passwordEditText = finder.castView(view, 2131297138, "field 'passwordEditText'");
    view = finder.findRequiredView(source, 2131297512, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131297512, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131296970, "field 'loginButton'");
    target.loginButton = finder.castView(view, 2131296970, "field 'loginButton'");
    // The debouncing listener drops further clicks that arrive before the previous one has been
    // handled, so the callback does not run twice for a double tap.
    view = finder.findRequiredView(source, 2131296794, "method 'clickForgottenPasswordButton'");
    ((View) view).setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(View clickedView) {
            target.clickForgottenPasswordButton(clickedView);
          }
        });
  }

  @Override public void unbind(T target) {
    target.emailInputLayout = null;
    target.passwordInputLayout = null;
    target.emailEditText = null;
    target.passwordEditText = null;
    target.toolbar = null;
    target.loginButton = null;
  }
}
