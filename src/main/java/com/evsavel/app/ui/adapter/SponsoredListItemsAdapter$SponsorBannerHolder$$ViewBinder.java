/*
 * Wires a SponsorBannerHolder to the banner layout. The text and arrow views go to bannerText and
 * arrow. The banner card is both stored in banner and given a debouncing listener that calls
 * onBannerClicked. All three views are looked up as required, so a layout lacking any of them
 * fails during bind. unbind nulls the three fields.
 */
package com.evsavel.app.ui.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsavel.app.R;

public class SponsoredListItemsAdapter$SponsorBannerHolder$$ViewBinder<T extends SponsoredListItemsAdapter.SponsorBannerHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text, "field 'bannerText'");
    target.bannerText = finder.castView(view, R.id.text, "field 'bannerText'");
    view = finder.findRequiredView(source, R.id.arrow, "field 'arrow'");
    target.arrow = finder.castView(view, R.id.arrow, "field 'arrow'");
    // One lookup serves both the field and the click handler, which is why its description names
    // both.
    view = finder.findRequiredView(source, R.id.banner, "field 'banner' and method 'onBannerClicked'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onBannerClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.bannerText = null;
    target.arrow = null;
    target.banner = null;
  }
}
