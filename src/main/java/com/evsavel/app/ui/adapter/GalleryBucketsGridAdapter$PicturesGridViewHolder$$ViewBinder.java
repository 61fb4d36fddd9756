/*
 * Wires a PicturesGridViewHolder to its item layout, and ButterKnife.bind calls it from the
 * holder's constructor. bind looks up four required views by id and casts each into the matching
 * holder field. It then puts a debounced click listener on the root view that forwards to the
 * holder's click method. unbind clears the four view fields but leaves the click listener on the
 * view.
 */
package com.evsavel.app.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsavel.app.R;

public class GalleryBucketsGridAdapter$PicturesGridViewHolder$$ViewBinder<T extends GalleryBucketsGridAdapter.PicturesGridViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the layout, and the quoted string names
    // the field in that error message.
    view = (View) finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = (View) finder.findRequiredView(source, R.id.bucketName, "field 'bucketName'");
    target.bucketName = finder.castView(view, R.id.bucketName, "field 'bucketName'");
    view = (View) finder.findRequiredView(source, R.id.totalPictures, "field 'totalPictures'");
    target.totalPictures = finder.castView(view, R.id.totalPictures, "field 'totalPictures'");
    view = (View) finder.findRequiredView(source, R.id.icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.icon, "field 'icon'");
    ((View) finder.findRequiredView(source, R.id.root, "method 'click'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.image = null;
    target.bucketName = null;
    target.totalPictures = null;
    target.icon = null;
  }
}
