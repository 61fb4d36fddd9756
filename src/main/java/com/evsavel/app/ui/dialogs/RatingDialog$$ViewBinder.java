/*
 * Binds a RatingDialog's layout: bind looks up two required views by id and casts them into
 * ratingDescText and imageView. It then sets debounced click listeners on two more views that call
 * onRateClick and onCancelClick. unbind nulls the two view fields again.
 */
package com.evsavel.app.ui.dialogs;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class RatingDialog$$ViewBinder<T extends RatingDialog> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // castView casts the found view to the field's type, so a view of an incompatible type
        // fails the bind with an error naming the field.
        target.ratingDescText = finder.castView((View) finder.findRequiredView(source, 2131296642, "field 'ratingDescText'"), 2131296642, "field 'ratingDescText'");
        target.imageView = finder.castView((View) finder.findRequiredView(source, 2131296643, "field 'imageView'"), 2131296643, "field 'imageView'");
        view = finder.findRequiredView(source, 2131296640, "method 'onRateClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onRateClick();
            }
        });
        view = finder.findRequiredView(source, 2131296641, "method 'onCancelClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onCancelClick();
            }
        });
    }

    /**
     * Only the two fields are cleared; the click listeners set in bind remain on their views.
     */
    @Override public void unbind(T target) {
        target.ratingDescText = null;
        target.imageView = null;
    }
}
