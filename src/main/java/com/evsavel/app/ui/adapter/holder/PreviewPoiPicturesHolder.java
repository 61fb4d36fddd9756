/*
 * Shows a place card with a name, a total picture count, an optional experience text and up to six
 * images. A tap on any image is reported as the adapter position plus a zero-based slot index. The
 * constructor binds all the views, and the six click methods differ only in the index they pass.
 */
package com.evsavel.app.ui.adapter.holder;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsavel.app.R;

import java.util.List;

import unnamed.PoiCardListener;

public class PreviewPoiPicturesHolder extends RecyclerView.ViewHolder {

  private final PoiCardListener listener;

  /**
   * These two views and the image list are optional, so code that uses them must handle null for
   * layouts that lack them.
   */
  @Nullable @Bind(R.id.experienceText) public TextView experienceTextView;
  @Nullable @Bind(R.id.remainingPicturesCount) public TextView remainingImagesCountText;
  @Bind(R.id.poiName) public TextView poiNameTextView;
  @Bind(R.id.totalPictures) public TextView totalPicturesTextView;
  @Bind(R.id.previewCardRoot) public RelativeLayout rootView;
  @Bind(R.id.textsGroup) public RelativeLayout textsGroup;
  @Bind(R.id.firstLine) public View firstLine;
  @Bind(R.id.secondLine) public View secondLine;

  @Nullable
  @Bind({
      R.id.poiImage, R.id.poiImage2, R.id.poiImage3, R.id.poiImage4, R.id.poiImage5, R.id.poiImage6
  }) public List<ImageView> poiImages;

  /**
   * The listener is required here and is used for every later tap.
   */
  public PreviewPoiPicturesHolder(View itemView, PoiCardListener listener) {
    super(itemView);
    this.listener = listener;
    ButterKnife.bind(this, itemView);
  }

  @Nullable @OnClick(R.id.poiImage) public void clickImage(View view) {
    listener.onImageClicked(getAdapterPosition(), 0);
  }

  @Nullable @OnClick(R.id.poiImage2) public void clickSecondImage(View view) {
    listener.onImageClicked(getAdapterPosition(), 1);
  }

  /**
   * For example, a tap on poiImage3 reaches this method and reports index 2; each method's index
   * is its slot number minus one.
   */
  @Nullable @OnClick(R.id.poiImage3) public void clickThirdImage(View view) {
    listener.onImageClicked(getAdapterPosition(), 2);
  }

  @Nullable @OnClick(R.id.poiImage4) public void clickFourthImage(View view) {
    listener.onImageClicked(getAdapterPosition(), 3);
  }

  @Nullable @OnClick(R.id.poiImage5) public void clickfifthImage(View view) {
    listener.onImageClicked(getAdapterPosition(), 4);
  }

  @Nullable @OnClick(R.id.poiImage6) public void clicksixthImage(View view) {
    listener.onImageClicked(getAdapterPosition(), 5);
  }
}
