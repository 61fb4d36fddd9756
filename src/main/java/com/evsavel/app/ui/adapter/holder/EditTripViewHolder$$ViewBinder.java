/*
 * Binds every view of a trip edit card as optional, so one holder class can serve layouts that
 * carry only some of these ids. Single views go into fields, the six picture slots also get click
 * and long-click handlers, and the pictures, their borders and their ribbons are gathered into
 * three lists in slot order one to six. unbind nulls each field it filled, including the lists.
 */
package com.evsavel.app.ui.adapter.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsavel.app.R;
import com.evsavel.app.components.ForegroundImageView;

public class EditTripViewHolder$$ViewBinder<T extends EditTripViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Optional lookup with no description: a missing id yields null and the field stays null
    // instead of binding failing.
    target.cardTitle = finder.castView((View) finder.findOptionalView(source, R.id.card_title, null), R.id.card_title, "field 'cardTitle'");
    view = finder.findOptionalView(source, R.id.name_layer, null);
    target.nameLayer = finder.castView(view, R.id.name_layer, "field 'nameLayer'");
    // The listener is attached only when the view exists, since view is null for a layout without
    // name_layer.
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.changeTextClicked(p0);
        }
      });
    }
    target.changeText = finder.castView((View) finder.findOptionalView(source, R.id.change_text, null), R.id.change_text, "field 'changeText'");
    // The experience text is both a field and a click target whose handler takes no view argument.
    view = finder.findOptionalView(source, R.id.experience_text, null);
    target.experienceText = finder.castView(view, R.id.experience_text, "field 'experienceText'");
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick();
        }
      });
    }
    // Kept as a plain View, so there is no cast and no type check for this id.
    target.image6_filter = finder.findOptionalView(source, R.id.image6_filter, null);
    target.picturesText = finder.castView((View) finder.findOptionalView(source, R.id.pictures_text, null), R.id.pictures_text, "field 'picturesText'");
    // The picture slots get no single-view fields here; the same ids are looked up again below to
    // build the images list.
    view = finder.findOptionalView(source, R.id.image_1, null);
    if (view != null) {
      // A tap on slot one calls its handler with the tapped view, which the holder passes on as
      // the picture view.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onImage1Clicked(p0);
        }
      });
      // Long presses use a plain listener without debouncing and return whatever the holder's
      // handler returns, which decides whether the press is consumed.
      view.setOnLongClickListener(new View.OnLongClickListener() {
        @Override public boolean onLongClick(View p0) {
          return target.onImage1LongClicked(p0);
        }
      });
    }
    // Slots two to six repeat the slot one pattern, each with its own pair of handlers.
    view = finder.findOptionalView(source, R.id.image_2, null);
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onImage2Clicked(p0);
        }
      });
      view.setOnLongClickListener(new View.OnLongClickListener() {
        @Override public boolean onLongClick(View p0) {
          return target.onImage2LongClicked(p0);
        }
      });
    }
    view = finder.findOptionalView(source, R.id.image_3, null);
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onImage3Clicked(p0);
        }
      });
      view.setOnLongClickListener(new View.OnLongClickListener() {
        @Override public boolean onLongClick(View p0) {
          return target.onImage3LongClicked(p0);
        }
      });
    }
    view = finder.findOptionalView(source, R.id.image_4, null);
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onImage4Clicked(p0);
        }
      });
      view.setOnLongClickListener(new View.OnLongClickListener() {
        @Override public boolean onLongClick(View p0) {
          return target.onImage4LongClicked(p0);
        }
      });
    }
    view = finder.findOptionalView(source, R.id.image_5, null);
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onImage5Clicked(p0);
        }
      });
      view.setOnLongClickListener(new View.OnLongClickListener() {
        @Override public boolean onLongClick(View p0) {
          return target.onImage5LongClicked(p0);
        }
      });
    }
    view = finder.findOptionalView(source, R.id.image_6, null);
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onImage6Clicked(p0);
        }
      });
      view.setOnLongClickListener(new View.OnLongClickListener() {
        @Override public boolean onLongClick(View p0) {
          return target.onImage6LongClicked(p0);
        }
      });
    }
    // Views are passed in slot order one to six, the order the holder's handlers rely on when they
    // read borders by slot index.
    target.images = ButterKnife.Finder.listOf(
        finder.<ForegroundImageView>findOptionalView(source, R.id.image_1, "field 'images'"), 
        finder.<ForegroundImageView>findOptionalView(source, R.id.image_2, "field 'images'"), 
        finder.<ForegroundImageView>findOptionalView(source, R.id.image_3, "field 'images'"), 
        finder.<ForegroundImageView>findOptionalView(source, R.id.image_4, "field 'images'"), 
        finder.<ForegroundImageView>findOptionalView(source, R.id.image_5, "field 'images'"), 
        finder.<ForegroundImageView>findOptionalView(source, R.id.image_6, "field 'images'"));
    // Borders follow the same slot order as the images, so the border at a slot's index belongs to
    // that slot's picture.
    target.borders = ButterKnife.Finder.listOf(
        finder.<FrameLayout>findOptionalView(source, R.id.image1_border, "field 'borders'"), 
        finder.<FrameLayout>findOptionalView(source, R.id.image2_border, "field 'borders'"), 
        finder.<FrameLayout>findOptionalView(source, R.id.image3_border, "field 'borders'"), 
        finder.<FrameLayout>findOptionalView(source, R.id.image4_border, "field 'borders'"), 
        finder.<FrameLayout>findOptionalView(source, R.id.image5_border, "field 'borders'"), 
        finder.<FrameLayout>findOptionalView(source, R.id.image6_border, "field 'borders'"));
    // Ribbon views for the six slots, gathered in the same order.
    target.ribbons = ButterKnife.Finder.listOf(
        finder.<ImageView>findOptionalView(source, R.id.image1_ribbon, "field 'ribbons'"), 
        finder.<ImageView>findOptionalView(source, R.id.image2_ribbon, "field 'ribbons'"), 
        finder.<ImageView>findOptionalView(source, R.id.image3_ribbon, "field 'ribbons'"), 
        finder.<ImageView>findOptionalView(source, R.id.image4_ribbon, "field 'ribbons'"), 
        finder.<ImageView>findOptionalView(source, R.id.image5_ribbon, "field 'ribbons'"), 
        finder.<ImageView>findOptionalView(source, R.id.image6_ribbon, "field 'ribbons'"));
  }

  /**
   * Only fields are cleared; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.cardTitle = null;
    target.nameLayer = null;
    target.changeText = null;
    target.experienceText = null;
    target.image6_filter = null;
    target.picturesText = null;
    target.images = null;
    target.borders = null;
    target.ribbons = null;
  }
}
