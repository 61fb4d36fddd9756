/*
 * Binds the title and subtitle text views and the header container of a RiverDetailHeaderRenderer,
 * failing with the quoted field name if the layout lacks one. unbind clears all three references.
 */
package com.evsavel.app.features.discover.renderers;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evsavel.app.R;

public class RiverDetailHeaderRenderer$$ViewBinder<T extends RiverDetailHeaderRenderer> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.titleTextView = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'titleTextView'"), R.id.title, "field 'titleTextView'");
    target.subtitleTextView = finder.castView((View) finder.findRequiredView(source, 2131297451, "field 'subtitleTextView'"), 2131297451, "field 'subtitleTextView'");
    // setUpView needs headerContainer, because it attaches a pre-draw listener to it.
    target.headerContainer = finder.castView((View) finder.findRequiredView(source, 2131296841, "field 'headerContainer'"), 2131296841, "field 'headerContainer'");
  }

  @Override public void unbind(T target) {
    target.titleTextView = null;
    target.subtitleTextView = null;
    target.headerContainer = null;
  }
}
