/*
 * Fills a renderer's view fields from views found by id in its inflated layout, and sends taps on
 * one required view to the renderer's item-click handler. bind must run before the renderer reads
 * these fields, and unbind clears them again.
 */
package com.evsavel.app.ui.aroundme.renderer;

import android.support.v7.widget.AppCompatRatingBar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsavel.app.R;

public class AroundMePoiRenderer$$ViewBinder<T extends AroundMePoiRenderer>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    // Each required lookup fails with the quoted description if the id is absent, and castView
    // checks that the view fits the field's type.
    target.placeImageView = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.image, "field 'placeImageView'"), R.id.image, "field 'placeImageView'"));
    target.placeDistanceText = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131296469, "field 'placeDistanceText'"), 2131296469, "field 'placeDistanceText'"));
    target.placeName = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.title, "field 'placeName'"), R.id.title, "field 'placeName'"));
    target.icon = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.icon, "field 'icon'"), R.id.icon, "field 'icon'"));
    target.ratingBar = ((AppCompatRatingBar)finder.castView((View)finder.findRequiredView(source, 2131297250, "field 'ratingBar'"), 2131297250, "field 'ratingBar'"));
    target.colorBackground = ((ImageView)finder.castView((View)finder.findRequiredView(source, 2131296515, "field 'colorBackground'"), 2131296515, "field 'colorBackground'"));
    // Optional lookup: a layout without this id leaves saveButton null, which is why render checks
    // it for null.
    target.saveButton = (View)finder.findOptionalView(source, 2131296465, null);
    // source is reassigned here, so every field lookup must come before this line.
    source = finder.findRequiredView(source, 2131297291, "method 'onItemClick'");
    DebouncingOnClickListener clickListener = new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        target.onItemClick();
      }
    };
    ((View)source).setOnClickListener(clickListener);
  }
  
  @Override
  public void unbind(T target)
  {
    // Only the fields are cleared; the click listener set in bind stays on its view.
    target.placeImageView = null;
    target.placeDistanceText = null;
    target.placeName = null;
    target.icon = null;
    target.ratingBar = null;
    target.colorBackground = null;
    target.saveButton = null;
  }
}
