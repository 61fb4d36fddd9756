/*
 * Binds an EditTripHeaderHolder. The background, privacy switch, title edit field, triangle, red
 * label and container are looked up as optional and may end up null, while the title text view and
 * both privacy text views are required. The title text view and one more required view each get a
 * debounced listener that calls onClickHeaderTitle. unbind nulls all nine fields.
 */
package com.evsavel.app.ui.adapter.holder;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsavel.app.components.KeyboardListenableEdittext;

public class EditTripHeaderHolder$$ViewBinder<T extends EditTripHeaderHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131296386, null);
    // When the optional view is absent, the field is set to null.
    target.background = finder.castView(view, 2131296386, "field 'background'");
    view = finder.findOptionalView(source, 2131297197, null);
    target.privacySwitch = finder.castView(view, 2131297197, "field 'privacySwitch'");
    view = finder.findOptionalView(source, 2131297500, null);
    target.etTitle = finder.castView(view, 2131297500, "field 'etTitle'");
    // Required because this view carries a click binding as well as a field, so the message names
    // the method.
    view = finder.findRequiredView(source, 2131297509, "method 'onClickHeaderTitle'");
    target.tvTitle = finder.castView(view, 2131297509, "field 'tvTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickHeaderTitle(p0);
      }
    });
    view = finder.findOptionalView(source, 2131296635, null);
    target.triangle = view;
    view = finder.findOptionalView(source, 2131297264, null);
    target.redLabel = view;
    view = finder.findOptionalView(source, 2131296841, null);
    target.container = view;
    view = finder.findRequiredView(source, 2131297198, "field 'privacyTextView'");
    target.privacyTextView = finder.castView(view, 2131297198, "field 'privacyTextView'");
    view = finder.findRequiredView(source, 2131297195, "field 'privacyInfoTextView'");
    target.privacyInfoTextView = finder.castView(view, 2131297195, "field 'privacyInfoTextView'");
    // Looked up only for its listener; this view is not kept in a field.
    view = finder.findRequiredView(source, 2131297502, "method 'onClickHeaderTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickHeaderTitle(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.background = null;
    target.privacySwitch = null;
    target.etTitle = null;
    target.tvTitle = null;
    target.triangle = null;
    target.redLabel = null;
    target.container = null;
    target.privacyTextView = null;
    target.privacyInfoTextView = null;
  }
}
