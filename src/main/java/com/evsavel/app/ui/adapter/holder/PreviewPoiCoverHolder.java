/*
 * Holds references to the views of a place cover card: the name, the picture count, the cover
 * image, the root and text group layouts, and two plain views named firstLine and secondLine. It
 * has no logic of its own.
 */
package com.evsavel.app.ui.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.evsavel.app.R;

/**
 * This holder's only constructor never calls the binder, so its fields are filled from outside.
 */
public class PreviewPoiCoverHolder extends RecyclerView.ViewHolder {

  /**
   * Protected, so instances come only from subclasses or from this package.
   */
  protected PreviewPoiCoverHolder(View itemView) {
    super(itemView);
  }

  @Bind(R.id.poiName) public TextView poiNameTextView;
  @Bind(R.id.totalPictures) public TextView totalPicturesTextView;
  @Bind(R.id.coverPoiImage) public ImageView coverPoiImage;
  @Bind(R.id.rootView) public RelativeLayout rootView;
  @Bind(R.id.textsGroup) public RelativeLayout textsGroup;
  @Bind(R.id.firstLine) public View firstLine;
  @Bind(R.id.secondLine) public View secondLine;
}
