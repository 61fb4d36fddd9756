/*
 * Copies each view in PreviewPoiCoverHolder's layout into the holder's public fields, and clears
 * them again on unbind. Every lookup is required, so a layout missing any of the seven ids makes
 * bind fail instead of leaving a field null.
 */
package com.evsavel.app.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evsavel.app.R;

/**
 * Generated class from Butter Knife. Do not modify; changes will be overwritten.
 *
 * @param <T> The view binding target.
 */
public class PreviewPoiCoverHolder$$ViewBinder<T extends PreviewPoiCoverHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each castView checks the found view against the field's declared type, so if an id points at a
   * different widget class, bind fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    // View Hierarchy bindings.
    target.poiNameTextView = finder.castView(finder.findRequiredView(source, R.id.poiName, "field 'poiNameTextView'"), R.id.poiName, "field 'poiNameTextView'");
    target.totalPicturesTextView = finder.castView(finder.findRequiredView(source, R.id.totalPictures, "field 'totalPicturesTextView'"), R.id.totalPictures, "field 'totalPicturesTextView'");
    target.coverPoiImage = finder.castView(finder.findRequiredView(source, R.id.coverPoiImage, "field 'coverPoiImage'"), R.id.coverPoiImage, "field 'coverPoiImage'");
    target.rootView = finder.castView(finder.findRequiredView(source, R.id.rootView, "field 'rootView'"), R.id.rootView, "field 'rootView'");
    target.textsGroup = finder.castView(finder.findRequiredView(source, R.id.textsGroup, "field 'textsGroup'"), R.id.textsGroup, "field 'textsGroup'");
    // firstLine and secondLine are declared as plain View, so they are assigned without a cast.
    target.firstLine = finder.findRequiredView(source, R.id.firstLine, "field 'firstLine'");
    target.secondLine = finder.findRequiredView(source, R.id.secondLine, "field 'secondLine'");
  }

  /**
   * Nulling the fields drops the holder's references to the old layout's views.
   */
  @Override public void unbind(T target) {
    target.poiNameTextView = null;
    target.totalPicturesTextView = null;
    target.coverPoiImage = null;
    target.rootView = null;
    target.textsGroup = null;
    target.firstLine = null;
    target.secondLine = null;
  }
}
