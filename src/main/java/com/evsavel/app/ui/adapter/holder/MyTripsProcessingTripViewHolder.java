/*
 * Shows a trip still being processed as a row that cycles pictures and messages. The constructor
 * binds the views and installs animations and view factories on the two switchers. bind then picks
 * a picture and a message from the item by position and loads the picture through ImageLoader. The
 * picture and its text change together in the bitmap callback. The california view is handed to
 * the activity to start its postponed transition.
 */
package com.evsavel.app.ui.adapter.holder;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evsavel.app.R;
import com.evsavel.app.model.viewmodel.AlbumTripItem;
import com.evsavel.app.ui.activities.AlbumsActivity;

import java.util.List;

import unnamed.CallbackUtils;
import com.evsavel.app.utils.ImageLoader;

public class MyTripsProcessingTripViewHolder extends RecyclerView.ViewHolder {

  @Bind(R.id.image) public ImageSwitcher image;
  @Bind(R.id.text) public TextSwitcher textSwitcher;
  @Bind(R.id.california) public View california;
  private final ImageLoader imageLoader;

  public MyTripsProcessingTripViewHolder(View itemView, ImageLoader imageLoader) {
    super(itemView);
    this.imageLoader = imageLoader;
    // Binding must come before the two setup calls, which read image and textSwitcher.
    ButterKnife.bind(this, itemView);
    setupImageAnimations();
    setupTextAnimations();
  }

  public void bind(final AlbumTripItem item, AlbumsActivity activity, int position) {
    activity.scheduleStartPostponedTransition(california);

    // A processing item must have picture messages; without them bind throws
    // IllegalArgumentException.
    if (!item.hasPictureMessages()) {
      throw new IllegalArgumentException("processing trip without pictures!");
    }
    List<String> pictureMessages = item.getPictureMessages();
    // Position modulo list size walks through the pictures as rows go by: with 3 pictures,
    // position 4 picks index 1.
    String pictureUrl = pictureMessages.get(position % pictureMessages.size());

    // Real statistics take priority over the start-processing message. If the item has neither,
    // nothing loads and the switchers keep what they showed before.
    if (item.hasRealStatisticMessages()) {
      List<String> realStatisticMessages = item.getRealStatisticMessages();
      String statisticMessage = realStatisticMessages.get(position % realStatisticMessages.size());
      loadPictureWithMessage(pictureUrl, statisticMessage);
    } else if (item.hasStartProcessingMessage()) {
      loadPictureWithMessage(pictureUrl, item.getStartProcessingMessage());
    }
  }

  private void loadPictureWithMessage(final String pictureUrl, final String message) {
    imageLoader.withContext(image.getContext())
        .load(pictureUrl)
        .loadBitmap(new ImageLoader.Callback2() {
          // Setting the drawable and the text in the same callback makes both switchers swap to
          // their next child and run their in and out animations together.
          @Override public void onBitmapReady(Bitmap bitmap) {
            image.setImageDrawable(new BitmapDrawable(image.getContext().getResources(), bitmap));
            textSwitcher.setText(message);
          }

          @Override public void onBitmapFailed() {
            CallbackUtils.emptyCallback(this);
          }
        }, ImageLoader.ScaleType.CROP, ImageLoader.Size.MEDIUM);
  }

  private void setupTextAnimations() {
    Animation in = AnimationUtils.loadAnimation(image.getContext(), R.anim.mytrips_text_in);
    // Both animations are forced to 200 ms, matching the image switcher, so text and image changes
    // last the same time.
    in.setDuration(200);
    Animation out = AnimationUtils.loadAnimation(image.getContext(), android.R.anim.fade_out);
    out.setDuration(200);

    textSwitcher.setInAnimation(in);
    textSwitcher.setOutAnimation(out);
    // ViewSwitcher.setFactory calls makeView right away for the two children it alternates
    // between, so the inflated layout defines how every message looks.
    textSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
      @Override public View makeView() {
        TextView tv = (TextView) LayoutInflater.from(textSwitcher.getContext())
            .inflate(R.layout.trip_item_processing_text, null);
        return tv;
      }
    });
  }

  private void setupImageAnimations() {
    Animation in = AnimationUtils.loadAnimation(image.getContext(), android.R.anim.fade_in);
    in.setDuration(200);
    Animation out = AnimationUtils.loadAnimation(image.getContext(), android.R.anim.fade_out);
    out.setDuration(200);
    image.setInAnimation(in);
    image.setOutAnimation(out);

    image.setFactory(new ViewSwitcher.ViewFactory() {
      @Override public View makeView() {
        ImageView imageView = new ImageView(image.getContext());
        // The children fill the switcher and crop to its size, so pictures of any aspect ratio
        // cover the row.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT));
        return imageView;
      }
    });
  }
}
