/*
 * Fills a list card with a place count, a city name and a static map image. The constructor binds
 * the views and keeps the listener. bindCard writes both texts, waits for the image view's first
 * layout before loading the map, and sends map taps to the listener with the card's map models and
 * inline name.
 */
package com.evsavel.app.ui.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evsavel.app.R;
import com.evsavel.app.model.PreviewMapCoverCard;

import com.evsavel.app.utils.ImageLoader;
import unnamed.MapCardListener;

public class PreviewMapCardHolder extends RecyclerView.ViewHolder {

  private final MapCardListener listener;

  @Bind(R.id.poisCount) public TextView poisCountText;
  @Bind(R.id.cityText) public TextView cityText;
  @Bind(R.id.mapView) public ImageView mapView;

  public PreviewMapCardHolder(View itemView, MapCardListener listener) {
    super(itemView);
    this.listener = listener;
    ButterKnife.bind(this, itemView);
  }

  public void bindCard(final PreviewMapCoverCard card, final ImageLoader requestBuilder) {
    // The number goes in front of a plural string chosen by that same number, so a count of 1 and
    // a count of 5 can use different word forms.
    poisCountText.setText(
        String.valueOf(card.numItems)
            + " "
            + cityText.getContext()
                .getResources()
                .getQuantityString(R.plurals.preview_places, card.numItems));
    // Only the first entry of card.name is shown.
    cityText.setText(card.name.get(0));
    // The static map needs the view's final size, so it is loaded after the first layout pass.
    mapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override public void onGlobalLayout() {
        if (mapView.getHeight() > 0) {
          // The listener removes itself before loading because global layout fires again and
          // again. This way each bindCard call starts only one map request, sized to the measured
          // width and height.
          mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
          final int height = mapView.getHeight();
          final int width = mapView.getWidth();
          requestBuilder.withContext(mapView.getContext())
              .load(card.getStaticMapImageWithMarkers(width, height))
              .setScaleType(ImageLoader.ScaleType.CROP)
              .into(mapView);
        }
      }
    });
    mapView.setOnClickListener(v -> listener.onMapClicked(card.poiMapViewModels, card.getInlineName()));
  }
}
