/*
 * Wires a GalleryRenderer to views inside a source view through ButterKnife. bind looks up every
 * id as a required view, which throws if the view is missing. It sets mask and title, attaches one
 * debounced click listener to each of five ids, and then fills images from the same five ids in
 * the same order. That shared order lets a click and a list index refer to the same slot. unbind
 * clears the three field references.
 */
package com.evsavel.app.ui.destination.sections.renderers;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsavel.app.components.RoundedImageView;

public class GalleryRenderer$$ViewBinder<T extends GalleryRenderer> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The mask field is a plain View, so no cast is needed.
    view = finder.findRequiredView(source, 2131297006, "field 'mask'");
    target.mask = (View) view;
    view = finder.findRequiredView(source, 2131297152, "field 'title'");
    // castView reports the field name if the found view is not a TextView.
    target.title = (TextView) finder.castView(view, 2131297152, "field 'title'");
    view = finder.findRequiredView(source, 2131296761, "method 'onImageClick'");
    // DebouncingOnClickListener collapses rapid repeat taps into one call. The clicked view is
    // cast to RoundedImageView before it reaches onImageClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onImageClick(
          finder.<RoundedImageView>castParam(p0, "doClick", 0, "onImageClick", 0));
      }
    });
    view = finder.findRequiredView(source, 2131297371, "method 'onImageClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onImageClick(
          finder.<RoundedImageView>castParam(p0, "doClick", 0, "onImageClick", 0));
      }
    });
    view = finder.findRequiredView(source, 2131297485, "method 'onImageClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onImageClick(
          finder.<RoundedImageView>castParam(p0, "doClick", 0, "onImageClick", 0));
      }
    });
    view = finder.findRequiredView(source, 2131296795, "method 'onImageClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onImageClick(
          finder.<RoundedImageView>castParam(p0, "doClick", 0, "onImageClick", 0));
      }
    });
    view = finder.findRequiredView(source, 2131296743, "method 'onImageClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onImageClick(
          finder.<RoundedImageView>castParam(p0, "doClick", 0, "onImageClick", 0));
      }
    });
    // List position follows argument order, so index 0 is the first id wired for clicks above, and
    // so on through index 4.
    target.images = ButterKnife.Finder.listOf(
        finder.<RoundedImageView>findRequiredView(source, 2131296761, "field 'images'"),
        finder.<RoundedImageView>findRequiredView(source, 2131297371, "field 'images'"),
        finder.<RoundedImageView>findRequiredView(source, 2131297485, "field 'images'"),
        finder.<RoundedImageView>findRequiredView(source, 2131296795, "field 'images'"),
        finder.<RoundedImageView>findRequiredView(source, 2131296743, "field 'images'"));
  }

  /**
   * Afterwards the renderer's getters for these fields throw an uninitialized-property error until
   * bind runs again.
   */
  @Override public void unbind(T target) {
    target.mask = null;
    target.title = null;
    target.images = null;
  }
}
