/*
 * Binds the eight views that a DiscoverSponsoredBlockRenderer needs: the root layout, the claim
 * text, the button and its text, the background image, the square and rectangular logos, and the
 * RecyclerView that shows related items. Each findRequiredView call fails with the quoted field
 * name when the layout lacks that view, and castView fails likewise on a type mismatch.
 */
package com.evsavel.app.features.discover.renderers;

import com.evsavel.app.R;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evsavel.app.components.TopCropImageView;

public class DiscoverSponsoredBlockRenderer$$ViewBinder<T extends DiscoverSponsoredBlockRenderer> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.rootView = finder.castView((View) finder.findRequiredView(source, 2131297310, "field 'rootView'"), 2131297310, "field 'rootView'");
    target.claim = finder.castView((View) finder.findRequiredView(source, 2131296495, "field 'claim'"), 2131296495, "field 'claim'");
    target.button = finder.castView((View) finder.findRequiredView(source, 2131296433, "field 'button'"), 2131296433, "field 'button'");
    target.buttonText = finder.castView((View) finder.findRequiredView(source, 2131296435, "field 'buttonText'"), 2131296435, "field 'buttonText'");
    target.background = finder.castView((View) finder.findRequiredView(source, 2131296386, "field 'background'"), 2131296386, "field 'background'");
    target.logoSquare = finder.castView((View) finder.findRequiredView(source, 2131296976, "field 'logoSquare'"), 2131296976, "field 'logoSquare'");
    target.logoRectangle = finder.castView((View) finder.findRequiredView(source, 2131296975, "field 'logoRectangle'"), 2131296975, "field 'logoRectangle'");
    // The RecyclerView has to be bound here, because the renderer's inflate calls setUpRiver right
    // after ButterKnife.bind returns and setUpRiver configures it.
    target.riverRecycler = finder.castView((View) finder.findRequiredView(source, R.id.content, "field 'riverRecycler'"), R.id.content, "field 'riverRecycler'");
  }

  /**
   * Clears all eight fields, the RecyclerView included, so no view stays referenced.
   */
  @Override public void unbind(T target) {
    target.rootView = null;
    target.claim = null;
    target.button = null;
    target.buttonText = null;
    target.background = null;
    target.logoSquare = null;
    target.logoRectangle = null;
    target.riverRecycler = null;
  }
}
