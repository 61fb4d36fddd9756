/*
 * Shows one picture in a grid. bind loads the thumbnail and applies the selection look. Clicks and
 * long presses on the image go to the LoadErrorListener with the adapter position, the image view
 * and the border frame. Because the frame is optional, the listener and updateSelection may
 * receive null for it.
 */
package com.evsavel.app.ui.adapter.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.evsavel.app.R;
import com.evsavel.app.components.ForegroundImageView;
import com.evsavel.app.model.viewmodel.Picture;

import unnamed.LoadErrorListener;
import com.evsavel.app.utils.ImageLoader;
import unnamed.ImageUtils;
import unnamed.ViewAnimationUtils2;

public class PicturesGridViewHolder extends RecyclerView.ViewHolder {

  @Bind(R.id.image) ForegroundImageView image;
  @Nullable @Bind(com.evsavel.app.R.id.border) FrameLayout border;

  @OnClick(R.id.image) @Nullable public void click(View view) {
    if (listener!=null) listener.onClick(getAdapterPosition(), view, border);
  }

  /**
   * Always returns true, so the long press is consumed even without a listener, and the ordinary
   * click handler does not also fire.
   */
  @OnLongClick(R.id.image) @Nullable public boolean onLongClick(View view) {
    if (listener!=null) listener.onLongClick(getAdapterPosition(), view, border);
    return true;
  }

  private final LoadErrorListener listener;
  private ImageLoader imageLoader;

  public PicturesGridViewHolder(View view, LoadErrorListener listener, ImageLoader imageLoader) {
    super(view);
    this.listener = listener;
    this.imageLoader = imageLoader;
    ButterKnife.bind(this, view);
  }

  public void bind(Picture picture, boolean volver_gris, boolean selection_mode) {
    Context context = image.getContext();

    loadThumbnail(image, picture);

    // The selection border drawable is fetched on every bind and applied only if the picture is
    // selected while selection_mode is on.
    updateSelection(picture, selection_mode, ContextCompat.getDrawable(context, R.drawable.picture_selected_border));
  }

  private void loadThumbnail(ForegroundImageView image, Picture picture) {
    // Akamai URLs go through loadAkamai at the small size with crop, and others through plain
    // load. Both show the placeholder colour until the image arrives, and both load into the image
    // field, which is the view bind passes as the parameter.
    if (ImageUtils.isAkamaiUrl(picture.getAvailablePath())) {
      imageLoader.withContext(image.getContext())
          .loadAkamai(picture.getAvailablePath(), ImageLoader.Size.SMALL, ImageLoader.ScaleType.CROP)
          .resize(ImageLoader.Size.SMALL)
          .setScaleType(ImageLoader.ScaleType.CROP)
          .setPlaceholderResource(R.color.trip_picture_placeholder)
          .into(this.image);
    } else {
      imageLoader.withContext(image.getContext()).load(picture.getAvailablePath())
          .resize(ImageLoader.Size.SMALL)
          .setScaleType(ImageLoader.ScaleType.CROP)
          .setPlaceholderResource(R.color.trip_picture_placeholder)
          .into(this.image);
    }
  }

  private void updateSelection(Picture picture, boolean selection_mode, Drawable borderDrawable) {
    // When the border frame is absent, a selected picture still gets the foreground but the scale
    // call receives null, and deselection clears the foreground without scaling.
    if (picture.isSelected && selection_mode) {
      this.image.setForeground(borderDrawable);
      // Scaling the border frame to 0.9 shrinks the selected cell so its border drawable stands
      // out; deselection restores scale 1.
      ViewAnimationUtils2.setScale(border, 0.9F);
    } else {
      this.image.setForeground(null);
      if (border != null) ViewAnimationUtils2.setScale(border, 1F);
    }
  }
}
