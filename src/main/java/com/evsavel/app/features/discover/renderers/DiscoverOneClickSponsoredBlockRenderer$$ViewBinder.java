/*
 * Binds the seven views that a DiscoverOneClickSponsoredBlockRenderer uses: the root layout, the
 * claim and button texts, the button, the top-cropped background and both logo images. If the
 * layout lacks one of these views, findRequiredView fails with the quoted field name in its
 * message. castView fails the same way when a view has the wrong type.
 */
package com.evsavel.app.features.discover.renderers;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evsavel.app.components.TopCropImageView;

public class DiscoverOneClickSponsoredBlockRenderer$$ViewBinder<T extends DiscoverOneClickSponsoredBlockRenderer> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.rootView = finder.castView((View) finder.findRequiredView(source, 2131297310, "field 'rootView'"), 2131297310, "field 'rootView'");
    target.claim = finder.castView((View) finder.findRequiredView(source, 2131296495, "field 'claim'"), 2131296495, "field 'claim'");
    target.buttonText = finder.castView((View) finder.findRequiredView(source, 2131296435, "field 'buttonText'"), 2131296435, "field 'buttonText'");
    target.button = finder.castView((View) finder.findRequiredView(source, 2131296433, "field 'button'"), 2131296433, "field 'button'");
    target.background = finder.castView((View) finder.findRequiredView(source, 2131296386, "field 'background'"), 2131296386, "field 'background'");
    target.logoRectangle = finder.castView((View) finder.findRequiredView(source, 2131296975, "field 'logoRectangle'"), 2131296975, "field 'logoRectangle'");
    target.logoSquare = finder.castView((View) finder.findRequiredView(source, 2131296976, "field 'logoSquare'"), 2131296976, "field 'logoSquare'");
  }

  /**
   * Nulls every bound field so the renderer no longer holds the views. render must not run again
   * until bind has run.
   */
  @Override public void unbind(T target) {
    target.rootView = null;
    target.claim = null;
    target.buttonText = null;
    target.button = null;
    target.background = null;
    target.logoRectangle = null;
    target.logoSquare = null;
  }
}
