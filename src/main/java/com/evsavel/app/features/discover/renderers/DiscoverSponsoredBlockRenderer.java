/*
 * Renders a PlaceDetail as a sponsored header above a horizontal river of related PlaceItem cards.
 * inflate binds the views and configures the river once, so each render only swaps the adapter's
 * items and restyles the header. Color strings are checked with ColorUtils.isValidColor before
 * parsing, with gray and white as the fallbacks. When getDescription() is null, the block shows a
 * claim text in place of the button.
 */
package com.evsavel.app.features.discover.renderers;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.support.annotation.NonNull;
import com.evsavel.app.R;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.common.collect.Lists;
import com.evsavel.app.components.TopCropImageView;

import unnamed.ColorUtils;
import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.evsavel.app.base.callbacks.DiscoverBlockItemClickListener;
import unnamed.DiscoverCardRendererBuilder;
import unnamed.DisplayUtils;
import com.evsavel.app.utils.ImageLoader;
import unnamed.LeadingSpacingItemDecoration;
import com.pedrogomez.renderers.ListAdapteeCollection;
import unnamed.PlaceDetail;
import unnamed.PlaceItem;

public class DiscoverSponsoredBlockRenderer extends Renderer<PlaceDetail> {

  @Bind(R.id.content) RecyclerView riverRecycler;
  @Bind(R.id.rootView) RelativeLayout rootView;
  @Bind(R.id.sponsored_claim) TextView claim;
  @Bind(R.id.sponsored_button) RelativeLayout button;
  @Bind(R.id.sponsored_button_text) TextView buttonText;
  @Bind(R.id.background) TopCropImageView background;
  @Bind(R.id.sponsored_logo_square) ImageView logoSquare;
  @Bind(R.id.sponsored_logo_rectangle) ImageView logoRectangle;

  private DiscoverBlockItemClickListener clickListener;

  @Override protected View inflate(LayoutInflater inflater, ViewGroup parent) {
    View inflaterView = inflater.inflate(R.layout.discover_block_sponsored, parent, false);
    ButterKnife.bind(this, inflaterView);
    // setUpRiver reads riverRecycler, so it must run after bind. Calling it here sets up the
    // layout manager, decoration and adapter once per inflated view rather than on every render.
    setUpRiver();
    return inflaterView;
  }

  private void setUpRiver() {
    riverRecycler.setLayoutManager(createLayoutManager());
    // The card spacing is 8 dp, converted to pixels for this display.
    riverRecycler.addItemDecoration(new LeadingSpacingItemDecoration(DisplayUtils.dpToPx(riverRecycler.getContext(), 8), true));
    // With nested scrolling off, the river does not take part in nested scrolling with its parent.
    riverRecycler.setNestedScrollingEnabled(false);
    // Without an item animator, the full replacement in bindRiver redraws the cards with no change
    // animations.
    riverRecycler.setItemAnimator(null);
    riverRecycler.setAdapter(createAdapter());
  }

  @NonNull private RVRendererAdapter<PlaceItem> createAdapter() {
    // The builder gets whatever clickListener holds when inflate runs. A listener set later
    // reaches the header button but not this builder.
    final DiscoverCardRendererBuilder rendererBuilder =
        new DiscoverCardRendererBuilder(clickListener);
    // The adapter starts empty, and bindRiver fills it on each render.
    final ListAdapteeCollection<PlaceItem> objects = new ListAdapteeCollection<>(Lists.<PlaceItem>newArrayList());
    return new RVRendererAdapter<>(rendererBuilder, objects);
  }

  @NonNull private LinearLayoutManager createLayoutManager() {
    return new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
  }

  @Override protected void setUpView(View rootView) {
  }

  @Override protected void hookListeners(View rootView) {
  }

  @Override public void render() {
    PlaceDetail content = getContent();

    ImageLoader imageRequestBuilder = new ImageLoader();

    bindRiver(content, imageRequestBuilder);
    loadLogo(content, imageRequestBuilder);
    loadBackground(content, imageRequestBuilder);
    renderButton(content);
  }

  private void loadLogo(PlaceDetail content, ImageLoader imageRequestBuilder) {
    // A zone name of "normal" shows the rectangle logo. Any other value, null included, shows the
    // square one, because the constant is the receiver of equals.
    if ("normal".equals(content.getZoneName())) {
      logoSquare.setVisibility(View.GONE);
      imageRequestBuilder.withContext(logoRectangle.getContext())
          .load(content.getCountryName())
          .into(logoRectangle);
      logoRectangle.setVisibility(View.VISIBLE);
    } else {
      logoRectangle.setVisibility(View.GONE);
      imageRequestBuilder.withContext(logoSquare.getContext())
          .load(content.getCountryName())
          .into(logoSquare);
      logoSquare.setVisibility(View.VISIBLE);
    }
  }

  private void loadBackground(PlaceDetail content, ImageLoader imageRequestBuilder) {
    int colorBackground;
    // Parsing happens only after isValidColor accepts the string, so an invalid or null value
    // falls back to gray and no exception is thrown.
    if (content.getRegionName() != null &&
        ColorUtils.isValidColor(content.getRegionName())) {
      colorBackground = Color.parseColor(content.getRegionName());
    } else {
      colorBackground = Color.GRAY;
    }
    rootView.setBackgroundColor(colorBackground);
    imageRequestBuilder.withContext(background.getContext())
        .load(content.getAddressLine())
        .into(background);
  }

  private void renderButton(PlaceDetail content) {
    int textColor;
    if (content.getWebsite() != null &&
        ColorUtils.isValidColor(content.getWebsite())) {
      textColor = Color.parseColor(content.getWebsite());
    } else {
      textColor = Color.WHITE;
    }

    // With a null description, the button is hidden and the claim shows. Otherwise the claim is
    // hidden and the button is styled, wired and shown.
    if (content.getDescription() == null) {
      button.setVisibility(View.GONE);
      claim.setText(content.getCityName());
      claim.setTextColor(textColor);
      claim.setVisibility(View.VISIBLE);
    } else {
      claim.setVisibility(View.GONE);
      buttonText.setText(content.getPhotoUrl());
      buttonText.setTextColor(textColor);

      // mutate() confines the stroke change below to this button's drawable.
      Drawable d = button.getContext().getResources().getDrawable(R.drawable.sponsored_button_background).mutate();
      GradientDrawable gradientDrawable =
          (GradientDrawable) ((LayerDrawable) d).findDrawableByLayerId(R.id.sponsored_button_stroke);
      gradientDrawable.setStroke(DisplayUtils.dpToPx(button.getContext(), 1), textColor);
      button.setBackground(d);

      button.setOnClickListener(v -> clickListener.onClickOutClick(content.getDescription()));
      button.setVisibility(View.VISIBLE);
    }
  }

  private void bindRiver(PlaceDetail content, ImageLoader imageRequestBuilder) {
    final RVRendererAdapter<PlaceItem> adapter =
        (RVRendererAdapter<PlaceItem>) riverRecycler.getAdapter();
    adapter.clear();
    // Calling clear and then addAll replaces the whole list with this content's related items, and
    // notifyDataSetChanged redraws every card.
    adapter.addAll(content.getRelatedItems());
    adapter.notifyDataSetChanged();
  }

  public void setClickListener(DiscoverBlockItemClickListener clickListener) {
    this.clickListener = clickListener;
  }
}
