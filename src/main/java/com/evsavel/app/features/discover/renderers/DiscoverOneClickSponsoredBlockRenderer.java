/*
 * Renders a PlaceDetail as a sponsored block with a colored background, a background picture, one
 * of two logo shapes and an outlined button. render creates one ImageLoader and shares it between
 * the background and logo requests, then styles the button. Color strings in the content go
 * through Color.parseColor, and a failed parse keeps the fallback value. Tapping the button sends
 * getDescription() to onClickOutClick on the listener.
 */
package com.evsavel.app.features.discover.renderers;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evsavel.app.R;
import com.evsavel.app.components.TopCropImageView;

import com.pedrogomez.renderers.Renderer;
import com.evsavel.app.base.callbacks.DiscoverBlockItemClickListener;
import unnamed.DisplayUtils;
import com.evsavel.app.utils.ImageLoader;
import unnamed.PlaceDetail;

public class DiscoverOneClickSponsoredBlockRenderer extends Renderer<PlaceDetail> {

  @Bind(R.id.rootView) RelativeLayout rootView;
  @Bind(R.id.sponsored_claim) TextView claim;
  @Bind(R.id.sponsored_button_text) TextView buttonText;
  @Bind(R.id.sponsored_button) RelativeLayout button;
  @Bind(R.id.background) TopCropImageView background;
  @Bind(R.id.sponsored_logo_rectangle) ImageView logoRectangle;
  @Bind(R.id.sponsored_logo_square) ImageView logoSquare;

  private DiscoverBlockItemClickListener clickListener;

  @Override protected View inflate(LayoutInflater inflater, ViewGroup parent) {
    View inflaterView =
        inflater.inflate(R.layout.discover_block_sponsored_one_click, parent, false);
    ButterKnife.bind(this, inflaterView);
    return inflaterView;
  }

  @Override protected void setUpView(View rootView) {

  }

  @Override protected void hookListeners(View rootView) {

  }

  @Override public void render() {
    PlaceDetail content = getContent();

    // One loader serves both image requests in this render, and each request sets its own context
    // with withContext before load.
    ImageLoader imageRequestBuilder = new ImageLoader();

    loadBackground(content, imageRequestBuilder);
    loadLogo(content, imageRequestBuilder);
    renderButton(content);
  }

  private void renderButton(PlaceDetail content) {
    claim.setText(content.getCityName());
    // This value is the fallback. Color.parseColor throws for a null or unparsable getWebsite(),
    // and the empty catch keeps it. For example, "#FF0000" instead gives opaque red.
    int buttonColor = R.color.header_picture_placeholder;
    try {
      buttonColor = Color.parseColor(content.getWebsite());
    } catch (Exception ignore) {
    }
    claim.setTextColor(buttonColor);
    buttonText.setText(content.getPhotoUrl());
    buttonText.setTextColor(buttonColor);

    // mutate() gives this button its own copy of the drawable state, so the stroke change below
    // does not alter other users of the same drawable resource.
    Drawable d = button.getContext().getResources().getDrawable(R.drawable.sponsored_button_background).mutate();
    GradientDrawable gradientDrawable =
        (GradientDrawable) ((LayerDrawable) d).findDrawableByLayerId(R.id.sponsored_button_stroke);
    // The outline is one dp wide, converted to pixels, and uses the same color as both texts.
    gradientDrawable.setStroke(DisplayUtils.dpToPx(button.getContext(), 1), buttonColor);
    button.setBackground(d);

    // The lambda keeps this render's content, so a click sends that item's description.
    // clickListener is read when the click happens.
    button.setOnClickListener(v -> clickListener.onClickOutClick(content.getDescription()));
  }

  private void loadLogo(PlaceDetail content, ImageLoader imageRequestBuilder) {
    // Only the logo picked here is made visible, and the other one is hidden.
    if ("normal".equals(content.getZoneName())) {
      imageRequestBuilder.withContext(logoRectangle.getContext())
          .load(content.getCountryName())
          .into(logoRectangle);
      logoRectangle.setVisibility(View.VISIBLE);
      logoSquare.setVisibility(View.GONE);
    } else {
      imageRequestBuilder.withContext(logoSquare.getContext())
          .load(content.getCountryName())
          .into(logoSquare);
      logoSquare.setVisibility(View.VISIBLE);
      logoRectangle.setVisibility(View.GONE);
    }
  }

  private void loadBackground(PlaceDetail content, ImageLoader imageRequestBuilder) {
    // If getRegionName() is null, the color is gray. If a non-null string fails to parse, the
    // exception comes before the assignment, so this initial value stays.
    int colorBackground = R.color.header_picture_placeholder;
    try {
      if (content.getRegionName() != null) {
        colorBackground = Color.parseColor(content.getRegionName());
      } else {
        colorBackground = Color.GRAY;
      }
    } catch (Exception ignore) {
    }
    rootView.setBackgroundColor(colorBackground);
    imageRequestBuilder.withContext(background.getContext())
        .load(content.getAddressLine())
        .into(background);
  }

  public void setClickListener(DiscoverBlockItemClickListener clickListener) {
    this.clickListener = clickListener;
  }
}
