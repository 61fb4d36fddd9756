/*
 * Binds PreviewPoiPicturesHolder to layouts that may hold up to six place images, with or without
 * an experience text and a remaining-count label. Views the holder marks @Nullable are looked up
 * as optional and stay null when absent. The name, picture count, root, text group and both line
 * views are required. Each image that exists gets a debounced tap handler that calls the holder
 * method for its slot, and the images are also gathered into the poiImages list.
 */
package com.evsavel.app.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsavel.app.R;

/**
 * Generated class from Butter Knife. Do not modify; changes will be overwritten.
 *
 * @param <T> The view binding target.
 */
public class PreviewPoiPicturesHolder$$ViewBinder<T extends PreviewPoiPicturesHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // View Hierarchy bindings.
    view = finder.findOptionalView(source, R.id.experienceText, null);
    target.experienceTextView = finder.castView(view, R.id.experienceText, "field 'experienceTextView'");
    view = finder.findOptionalView(source, R.id.remainingPicturesCount, null);
    target.remainingImagesCountText = finder.castView(view, R.id.remainingPicturesCount, "field 'remainingImagesCountText'");
    // From here on the lookups are required, so a layout lacking any of these ids makes bind fail.
    target.poiNameTextView = finder.castView(finder.findRequiredView(source, R.id.poiName, "field 'poiNameTextView'"), R.id.poiName, "field 'poiNameTextView'");
    target.totalPicturesTextView = finder.castView(finder.findRequiredView(source, R.id.totalPictures, "field 'totalPicturesTextView'"), R.id.totalPictures, "field 'totalPicturesTextView'");
    target.rootView = finder.castView(finder.findRequiredView(source, 2131297187, "field 'rootView'"), 2131297187, "field 'rootView'");
    target.textsGroup = finder.castView(finder.findRequiredView(source, R.id.textsGroup, "field 'textsGroup'"), R.id.textsGroup, "field 'textsGroup'");
    target.firstLine = finder.findRequiredView(source, R.id.firstLine, "field 'firstLine'");
    target.secondLine = finder.findRequiredView(source, R.id.secondLine, "field 'secondLine'");
    // Slots map to holder methods in order: poiImage goes to clickImage, poiImage2 to
    // clickSecondImage, and so on up to poiImage6 and clicksixthImage. A missing slot simply gets
    // no handler.
    view = finder.findOptionalView(source, R.id.poiImage, null);
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.clickImage(clickedView);
        }
      });
    }
    view = finder.findOptionalView(source, R.id.poiImage2, null);
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.clickSecondImage(clickedView);
        }
      });
    }
    view = finder.findOptionalView(source, R.id.poiImage3, null);
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.clickThirdImage(clickedView);
        }
      });
    }
    view = finder.findOptionalView(source, R.id.poiImage4, null);
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.clickFourthImage(clickedView);
        }
      });
    }
    view = finder.findOptionalView(source, R.id.poiImage5, null);
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.clickfifthImage(clickedView);
        }
      });
    }
    view = finder.findOptionalView(source, R.id.poiImage6, null);
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.clicksixthImage(clickedView);
        }
      });
    }
    // The list comes from its own optional lookups, in id order from poiImage to poiImage6, so the
    // holder can reach every image through one field.
    target.poiImages = ButterKnife.Finder.listOf(
        finder.<ImageView>findOptionalView(source, R.id.poiImage, "field 'poiImages'"), 
        finder.<ImageView>findOptionalView(source, R.id.poiImage2, "field 'poiImages'"), 
        finder.<ImageView>findOptionalView(source, R.id.poiImage3, "field 'poiImages'"), 
        finder.<ImageView>findOptionalView(source, R.id.poiImage4, "field 'poiImages'"), 
        finder.<ImageView>findOptionalView(source, R.id.poiImage5, "field 'poiImages'"), 
        finder.<ImageView>findOptionalView(source, R.id.poiImage6, "field 'poiImages'"));
  }

  /**
   * Clears every field that bind assigned, including the image list, so the holder keeps no views
   * from the old layout.
   */
  @Override public void unbind(T target) {
    target.experienceTextView = null;
    target.remainingImagesCountText = null;
    target.poiNameTextView = null;
    target.totalPicturesTextView = null;
    target.rootView = null;
    target.textsGroup = null;
    target.firstLine = null;
    target.secondLine = null;
    target.poiImages = null;
  }
}
