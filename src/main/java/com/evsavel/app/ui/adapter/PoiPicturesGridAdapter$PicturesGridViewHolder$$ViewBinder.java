/*
 * Binds a PicturesGridViewHolder to its item view by storing the image view in the holder and
 * sending debounced clicks on another view of the item to the holder's click method. unbind clears
 * only the image field, since the click target is not kept on the holder.
 */
package com.evsavel.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsavel.app.R;

public class PoiPicturesGridAdapter$PicturesGridViewHolder$$ViewBinder<T extends PoiPicturesGridAdapter.PicturesGridViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = (ImageView) finder.castView(view, R.id.image, "field 'image'");
    view = (View) finder.findRequiredView(source, 2131297306, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.click(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.image = null;
  }
}
