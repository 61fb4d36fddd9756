/*
 * Shows one POI photo on a white background. setPhotoUrl has to be called before the view is
 * created, because onViewCreated runs loadImage with the stored URL. loadImage hands the URL to
 * the ImageLoader, then asks for a bitmap; once it arrives, the bitmap goes into the image view,
 * which is then wrapped in an ImageAttacher.
 */
package com.evsavel.app.ui.fragments;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evsavel.app.R;

import javax.inject.Inject;

import unnamed.CallbackUtils;
import unnamed.ImageAttacher;
import com.evsavel.app.utils.ImageLoader;
import unnamed.ImageUtils;

public class EditPoiPictureFragment extends Fragment {

  @Inject ImageLoader imageLoader;
  @Bind(R.id.image) ImageView imageView;
  @Bind(R.id.editPictureRoot) RelativeLayout root;

  ImageAttacher imageAttacher;
  ColorDrawable background;

  @Inject public EditPoiPictureFragment() { }

  private String photoUrl;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    View view = inflater.inflate(R.layout.fragment_edit_poi_picture, null, false);
    ButterKnife.bind(this, view);
    background = new ColorDrawable(Color.WHITE);
    root.setBackground(background);
    return view;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    loadImage();
  }

  public void loadImage() {
    // URLs that ImageUtils accepts are loaded at medium size with cropping; all other URLs go
    // through a plain load.
    if (ImageUtils.isAkamaiUrl(photoUrl)) {
      imageLoader.withContext(getContext())
          .loadAkamai(photoUrl, ImageLoader.Size.MEDIUM, ImageLoader.ScaleType.CROP);
    } else {
      imageLoader.withContext(getContext())
          .load(photoUrl);
    }
    // The ImageAttacher is created only after the bitmap is set, so it wraps a view that already
    // shows the image. On failure, no image is set and no attacher is created.
    imageLoader.loadBitmap(new ImageLoader.Callback2() {
      @Override public void onBitmapReady(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
        imageAttacher = new ImageAttacher(imageView);
      }

      @Override public void onBitmapFailed() {
        CallbackUtils.emptyCallback(this);
      }

    }, ImageLoader.ScaleType.NONE, ImageLoader.Size.BIG);
  }

  /**
   * The URL is only stored here; nothing loads until loadImage runs.
   */
  public void setPhotoUrl(String photoUrl) {
    this.photoUrl = photoUrl;
  }
}
