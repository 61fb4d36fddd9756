/*
 * Shows a related place as a card with its name, city and country, an image, a colored tile and a
 * save bookmark, and reports card taps and saves to an ExperienceListener. bind stores the item
 * and refreshes every view. The click handlers read that stored item, so bind must run before any
 * tap. A save tap marks the item saved locally and switches the bookmark icon at once.
 */
package com.evsavel.app.ui.adapter.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsavel.app.R;
import com.evsavel.app.components.RoundedImageView;
import com.evsavel.app.model.PoiItemContent;

import unnamed.ColorUtils;
import unnamed.ExperienceListener;
import com.evsavel.app.utils.ImageLoader;

public class PoiPoiItemViewHolder extends RecyclerView.ViewHolder {
  @Bind(R.id.title) TextView titleTextView;
  @Bind(R.id.distance_text) TextView subtitleTextView;
  @Bind(R.id.image) ImageView pictureImageView;
  @Bind(R.id.savedButton) ImageView savedButtonImageView;
  @Bind(R.id.colorBackground) RoundedImageView colorBackground;
  @Bind(R.id.icon) View icon;
  private PoiItemContent item;

  /**
   * Each holder creates its own ImageLoader.
   */
  private ImageLoader imageLoader = new ImageLoader();
  private ExperienceListener listener;

  public PoiPoiItemViewHolder(View itemView, ExperienceListener listener) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    this.listener = listener;
  }

  public void bind(PoiItemContent item) {
    this.item = item;
    Context context = titleTextView.getContext();
    updateSavedButton(item, context);
    titleTextView.setText(item.name);
    // The tile defaults to the text_card_gray color with the icon shown. A baseColor that
    // ColorUtils accepts replaces it and hides the icon. That value must also parse with
    // Color.parseColor, which throws on input it cannot read.
    ColorDrawable colorBackground = new ColorDrawable(ContextCompat.getColor(context, R.color.text_card_gray));
    if (ColorUtils.isValidColor(item.baseColor)) {
      colorBackground = new ColorDrawable(Color.parseColor(item.baseColor));
      icon.setVisibility(View.GONE);
    } else {
      icon.setVisibility(View.VISIBLE);
    }
    this.colorBackground.setImageDrawable(colorBackground);
    imageLoader.withContext(context)
        .load(item.imageHashcode)
        .into(pictureImageView);
    // Shown as city, comma, space, country; a null field appears as the text "null".
    subtitleTextView.setText(String.format("%s, %s", item.city, item.country));
  }

  private void updateSavedButton(PoiItemContent item, Context context) {
    // Saved items get ico_poisaved and others get ico_poi_saved_unactive; onSaveClick uses the
    // same saved icon.
    if (item.isSaved) {
      Drawable unselected = ContextCompat.getDrawable(context, R.drawable.ico_poisaved);
      savedButtonImageView.setImageDrawable(unselected);
    } else {
      Drawable selectedBookmark = ContextCompat.getDrawable(context, R.drawable.ico_poi_saved_unactive);
      savedButtonImageView.setImageDrawable(selectedBookmark);
    }
  }

  @OnClick(R.id.card_view)
  public void onClickCard(View view) {
    listener.onOpenRelatedPoi(this.item, view);
  }

  @OnClick(R.id.savedButton)
  public void onSaveClick(View view) {
    // The flag is set before the listener is notified, so the listener sees an item already marked
    // saved. Each repeated tap sends the save again.
    item.isSaved = true;
    listener.onSaveRelatedPoi(this.item, view);
    Drawable drawable = ContextCompat.getDrawable(view.getContext(), R.drawable.ico_poisaved);
    savedButtonImageView.setImageDrawable(drawable);
  }
}
