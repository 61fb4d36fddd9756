/*
 * Butter Knife binder for PoiScheduleInfoView. It looks up each required view, casts it where the
 * field is typed, and fills the two weekday lists. unbind nulls every field it set.
 */
package com.evsavel.app.components;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evsavel.app.R;

public class PoiScheduleInfoView$$ViewBinder<T extends PoiScheduleInfoView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.label, "field 'label'");
    target.label = finder.castView(view, R.id.label, "field 'label'");
    view = finder.findRequiredView(source, R.id.is_open_now, "field 'isOpenNow'");
    target.isOpenNow = finder.castView(view, R.id.is_open_now, "field 'isOpenNow'");
    view = finder.findRequiredView(source, R.id.arrow, "field 'arrow'");
    target.arrow = finder.castView(view, R.id.arrow, "field 'arrow'");
    view = finder.findRequiredView(source, R.id.expand_panel, "field 'expandPanel'");
    target.expandPanel = view;
    view = finder.findRequiredView(source, R.id.divider, "field 'divider'");
    target.divider = view;
    view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.icon, "field 'icon'");
    // The list order follows week_day_1 to week_day_7, and setText treats position i as display
    // row i. Reordering these ids would shift which row shows which label.
    target.keysIds = ButterKnife.Finder.listOf(finder.<TextView>findRequiredView(source, R.id.week_day_1, "field 'keysIds'"), finder.<TextView>findRequiredView(source, R.id.week_day_2, "field 'keysIds'"), finder.<TextView>findRequiredView(source, R.id.week_day_3, "field 'keysIds'"), finder.<TextView>findRequiredView(source, R.id.week_day_4, "field 'keysIds'"), finder.<TextView>findRequiredView(source, R.id.week_day_5, "field 'keysIds'"), finder.<TextView>findRequiredView(source, R.id.week_day_6, "field 'keysIds'"), finder.<TextView>findRequiredView(source, R.id.week_day_7, "field 'keysIds'"));
    // The hours list pairs one to one with keysIds by position, so row i's label and hours must
    // stay at the same index.
    target.valuesIds = ButterKnife.Finder.listOf(finder.<TextView>findRequiredView(source, R.id.week_day_1_hours, "field 'valuesIds'"), finder.<TextView>findRequiredView(source, R.id.week_day_2_hours, "field 'valuesIds'"), finder.<TextView>findRequiredView(source, R.id.week_day_3_hours, "field 'valuesIds'"), finder.<TextView>findRequiredView(source, R.id.week_day_4_hours, "field 'valuesIds'"), finder.<TextView>findRequiredView(source, R.id.week_day_5_hours, "field 'valuesIds'"), finder.<TextView>findRequiredView(source, R.id.week_day_6_hours, "field 'valuesIds'"), finder.<TextView>findRequiredView(source, R.id.week_day_7_hours, "field 'valuesIds'"));
  }

  /**
   * This clears both the single views and the two lists, so the target holds no views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.label = null;
    target.isOpenNow = null;
    target.arrow = null;
    target.expandPanel = null;
    target.divider = null;
    target.icon = null;
    target.keysIds = null;
    target.valuesIds = null;
  }
}
