/*
 * Finds six views in a hotel card's root view and stores each one, cast to its widget type, in the
 * matching public field of a MapHotelRenderer, while unbind sets the same six fields back to null.
 * The renderer's inflate calls ButterKnife.bind right after inflating, so render and hookListeners
 * can read these fields.
 */
package com.evsavel.app.ui.map.renderers;

import android.view.View;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evsavel.app.R;
import com.evsavel.app.components.RoundedImageView;

public class MapHotelRenderer$$ViewBinder<T extends MapHotelRenderer> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each view is required: if a view is missing or has the wrong type, binding fails with a
        // message naming the field given here.
        View view = (View) finder.findRequiredView(source, 2131297066, "field 'name'");
        target.name = (TextView) finder.castView(view, 2131297066, "field 'name'");
        view = (View) finder.findRequiredView(source, 2131297250, "field 'ratingBar'");
        target.ratingBar = (RatingBar) finder.castView(view, 2131297250, "field 'ratingBar'");
        view = (View) finder.findRequiredView(source, R.id.image, "field 'image'");
        target.image = (RoundedImageView) finder.castView(view, R.id.image, "field 'image'");
        view = (View) finder.findRequiredView(source, 2131296986, "field 'mainPrice'");
        target.mainPrice = (TextView) finder.castView(view, 2131296986, "field 'mainPrice'");
        view = (View) finder.findRequiredView(source, 2131296983, "field 'mainClickOut'");
        target.mainClickOut = (TextView) finder.castView(view, 2131296983, "field 'mainClickOut'");
        view = (View) finder.findRequiredView(source, 2131296916, "field 'itemView'");
        target.itemView = (RelativeLayout) finder.castView(view, 2131296916, "field 'itemView'");
    }

    @Override
    public void unbind(T target) {
        // Once the fields are cleared, the renderer's getters and render throw an
        // uninitialized-property error until bind runs again.
        target.name = null;
        target.ratingBar = null;
        target.image = null;
        target.mainPrice = null;
        target.mainClickOut = null;
        target.itemView = null;
    }
}
