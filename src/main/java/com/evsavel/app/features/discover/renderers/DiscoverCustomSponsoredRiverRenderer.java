/*
 * Renders one PlaceItem as a sponsored card with a title and a picture, using the Renderers
 * library. inflate creates the card layout and binds the annotated views. render then fills those
 * views from getContent(). A tap on the card root passes the same item to the listener stored by
 * setClickListener, which onClickCard reads at tap time.
 */
package com.evsavel.app.features.discover.renderers;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsavel.app.R;

import com.evsavel.app.base.callbacks.DiscoverBlockItemClickListener;
import com.pedrogomez.renderers.Renderer;
import unnamed.ImageManager;
import unnamed.PlaceItem;

public class DiscoverCustomSponsoredRiverRenderer extends Renderer<PlaceItem> {

  @Bind(R.id.title) TextView titleTextView;
  @Bind(R.id.sponsored_card_picture) ImageView pictureImageView;

  private DiscoverBlockItemClickListener clickListener;

  @Override protected View inflate(LayoutInflater inflater, ViewGroup parent) {
    View inflaterView = inflater.inflate(R.layout.discover_sponsored_custom_card, parent, false);
    ButterKnife.bind(this, inflaterView);
    return inflaterView;
  }

  @Override protected void setUpView(View rootView) {
  }

  @Override protected void hookListeners(View rootView) {
  }

  @Override public void render() {
    PlaceItem content = getContent();
    showTitle(content);
    loadPicture(content);
  }

  @OnClick(R.id.list_mini_root)
  public void onClickCard(View view) {
    // getContent() returns the item currently bound, so a recycled renderer reports the item it
    // now shows, not the first item it held.
    clickListener.onClick(getContent());
  }

  private void loadPicture(PlaceItem content) {
    // The picture URL comes from getRegionName(), and until it loads, the placeholder color is the
    // int returned by getReviewCount().
    ImageManager.with(getContext())
        .load(content.getRegionName())
        .setPlaceholder(new ColorDrawable(content.getReviewCount()))
        .into(pictureImageView);
  }

  private void showTitle(PlaceItem content) {
    titleTextView.setText(content.getName());
  }

  public void setClickListener(DiscoverBlockItemClickListener clickListener) {
    this.clickListener = clickListener;
  }
}
