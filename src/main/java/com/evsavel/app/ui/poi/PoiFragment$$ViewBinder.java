/*
 * Finds each view of a place's detail in the source, stores it into the fragment's fields, then
 * sets debounced click listeners that call the fragment's handlers. Every lookup is required, so a
 * layout without one of these ids fails during bind, and the error names the quoted field or
 * method. bind must run after the fragment's view exists and before any of these fields is read.
 */
package com.evsavel.app.ui.poi;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsavel.app.R;

/**
 * Binds a place's detail (PoiFragment's @Bind fields and @OnClick methods) to the views of its
 * layout, as ButterKnife's processor writes a binder for each class with such annotations.
 */
public class PoiFragment$$ViewBinder<T extends PoiFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when the id is not found in source. castView then casts the view to
   * the field's declared type and fails with the same description if the view is of another class.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it holds each view only until the view is cast into a
    // field or given a listener.
    View view;
    view = finder.findRequiredView(source, R.id.element_gallery_counter_txt, "field 'pictureIndicator'");
    target.pictureIndicator = finder.castView(view, R.id.element_gallery_counter_txt, "field 'pictureIndicator'");
    view = finder.findRequiredView(source, R.id.stripe_bar_layout_header_imags_view, "field 'appBarLayout'");
    target.appBarLayout = finder.castView(view, R.id.stripe_bar_layout_header_imags_view, "field 'appBarLayout'");
    view = finder.findRequiredView(source, R.id.experience_rating_ranking_average, "field 'rankingText'");
    target.rankingText = finder.castView(view, R.id.experience_rating_ranking_average, "field 'rankingText'");
    view = finder.findRequiredView(source, R.id.experience_rating_ranking_titles, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.experience_rating_ranking_titles, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.stripe_collapsing_toolbar_layout_content_main_poi, "field 'collapsingToolbarLayout'");
    target.collapsingToolbarLayout = finder.castView(view, R.id.stripe_collapsing_toolbar_layout_content_main_poi, "field 'collapsingToolbarLayout'");
    view = finder.findRequiredView(source, R.id.toolbar_poi_experience, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar_poi_experience, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.view_pager, "field 'pager'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'loaderView'");
    target.loaderView = finder.castView(view, R.id.progress_bar, "field 'loaderView'");
    view = finder.findRequiredView(source, R.id.box_fab_save, "field 'saveButton'");
    target.saveButton = finder.castView(view, R.id.box_fab_save, "field 'saveButton'");
    view = finder.findRequiredView(source, R.id.poi_detail_action_call, "field 'callButton'");
    target.callButton = finder.castView(view, R.id.poi_detail_action_call, "field 'callButton'");
    view = finder.findRequiredView(source, R.id.poi_detail_action_url, "field 'webButton'");
    target.webButton = finder.castView(view, R.id.poi_detail_action_url, "field 'webButton'");
    view = finder.findRequiredView(source, R.id.info_element_section, "field 'infoComponent'");
    target.infoComponent = finder.castView(view, R.id.info_element_section, "field 'infoComponent'");
    view = finder.findRequiredView(source, R.id.box_first_screen_layout_info, "field 'infoContainer'");
    target.infoContainer = finder.castView(view, R.id.box_first_screen_layout_info, "field 'infoContainer'");
    view = finder.findRequiredView(source, R.id.ic_write_experience_button, "field 'addExperienceButton'");
    target.addExperienceButton = finder.castView(view, R.id.ic_write_experience_button, "field 'addExperienceButton'");
    view = finder.findRequiredView(source, R.id.element_map_and_info_image, "field 'mapImage'");
    target.mapImage = finder.castView(view, R.id.element_map_and_info_image, "field 'mapImage'");
    // The gallery grid view is stored as counterLayer here and looked up again below for the click
    // that opens the grid gallery, so both lookups reach the same view.
    view = finder.findRequiredView(source, R.id.grid_gallery, "field 'counterLayer'");
    target.counterLayer = finder.castView(view, R.id.grid_gallery, "field 'counterLayer'");
    view = finder.findRequiredView(source, R.id.grid_gallery, "method 'openGridGallery'");
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any such
    // listener is still pending, so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openGridGallery();
      }
    });
    // These three click targets are found by plain numeric id rather than through an R.id name;
    // the descriptions name the handlers they call.
    view = finder.findRequiredView(source, 2131297629, "method 'clickAddExperienceButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickAddExperienceButton();
      }
    });
    view = finder.findRequiredView(source, 2131297673, "method 'clickWebButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickWebButton();
      }
    });
    view = finder.findRequiredView(source, 2131296451, "method 'clickCallButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickCallButton();
      }
    });
    // The save button is bound twice: as the saveButton field above and as the view whose click
    // calls clickSaveButton.
    view = finder.findRequiredView(source, R.id.box_fab_save, "method 'clickSaveButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickSaveButton();
      }
    });
    // The rating bar and the ranking text both call onRatingLayerClick, so a tap on either part of
    // the rating row runs the same handler.
    view = finder.findRequiredView(source, R.id.experience_rating_ranking_titles, "method 'onRatingLayerClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onRatingLayerClick();
      }
    });
    view = finder.findRequiredView(source, R.id.experience_rating_ranking_average, "method 'onRatingLayerClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onRatingLayerClick();
      }
    });
  }

  /**
   * Nothing is released here: the fields set in bind stay on the target after unbind.
   */
  @Override public void unbind(T target) {
  }
}
