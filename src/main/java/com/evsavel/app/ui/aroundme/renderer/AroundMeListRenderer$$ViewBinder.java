/*
 * Attaches an AroundMeListRenderer to its inflated item view. bind stores the image and title
 * views on the renderer and makes taps on the card view call onItemClick. unbind clears both
 * fields.
 */
package com.evsavel.app.ui.aroundme.renderer;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsavel.app.R;

public class AroundMeListRenderer$$ViewBinder<T extends com.evsavel.app.ui.aroundme.renderer.AroundMeListRenderer> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.image, "field 'placeImageView'");
        target.placeImageView = finder.castView(view, R.id.image, "field 'placeImageView'");
        view = finder.findRequiredView(source, R.id.title, "field 'placeName'");
        target.placeName = finder.castView(view, R.id.title, "field 'placeName'");
        // The card view is looked up only to receive the click listener and is stored in no field,
        // so unbind has nothing of it to clear.
        view = finder.findRequiredView(source, R.id.card_view, "method 'onItemClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onItemClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.placeImageView = null;
        target.placeName = null;
    }
}
