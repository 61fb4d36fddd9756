/*
 * Stores the single subtitle view in a LoadCityPoisViewHolder and clears it on unbind;
 * findRequiredView makes binding fail if the layout lacks that view.
 */
package com.evsavel.app.ui.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class LoadCityPoisViewHolder$$ViewBinder<T extends LoadCityPoisViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131297451, "field 'subtitle'");
    target.subtitle = finder.castView(view, 2131297451, "field 'subtitle'");
  }

  @Override public void unbind(T target) {
    target.subtitle = null;
  }
}
