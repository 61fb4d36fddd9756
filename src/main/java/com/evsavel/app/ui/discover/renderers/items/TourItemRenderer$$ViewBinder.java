/*
 * Connects a TourItemRenderer to the views of its inflated layout in the same way. bind finds and
 * casts the view for each of seven fields. It then hooks a debouncing click listener to one more
 * view, which forwards to the renderer's onClick. unbind nulls all seven fields.
 */
package com.evsavel.app.ui.discover.renderers.items;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsavel.app.R;

public class TourItemRenderer$$ViewBinder<T extends TourItemRenderer> implements ButterKnife.ViewBinder<T> {
    @Override
    public void unbind(T target) {
        TourItemRenderer renderer = target;

        // After unbind, a render call reaches the renderer's uninitialized-property checks for
        // these fields and throws.
        renderer.titleTextView = null;
        renderer.categoryTextView = null;
        renderer.imageView = null;
        renderer.ratingBar = null;
        renderer.counterTextView = null;
        renderer.priceTextView = null;
        renderer.from = null;
    }

    @Override
    public void bind(ButterKnife.Finder finder, T renderer, Object source) {
        View view = finder.findRequiredView(source, R.id.title,
                "field 'titleTextView'");
        renderer.titleTextView = finder
                .castView(view, R.id.title, "field 'titleTextView'");
        view = finder.findRequiredView(source, 2131296469,
                "field 'categoryTextView'");
        renderer.categoryTextView = finder.castView(view,
                2131296469, "field 'categoryTextView'");
        view = finder.findRequiredView(source, R.id.image,
                "field 'imageView'");
        renderer.imageView = finder.castView(view, R.id.image,
                "field 'imageView'");
        // The cast target is the field's AppCompatRatingBar type, so the view at this id must be
        // of that class or the cast fails.
        view = finder.findRequiredView(source, 2131297250,
                "field 'ratingBar'");
        renderer.ratingBar = finder.castView(view, 2131297250,
                "field 'ratingBar'");
        view = finder.findRequiredView(source, 2131296714,
                "field 'counterTextView'");
        renderer.counterTextView = finder.castView(view,
                2131296714, "field 'counterTextView'");
        view = finder.findRequiredView(source, 2131297191,
                "field 'priceTextView'");
        renderer.priceTextView = finder
                .castView(view, 2131297191, "field 'priceTextView'");
        view = finder.findRequiredView(source, 2131296804, "field 'from'");
        renderer.from = finder.castView(view, 2131296804, "field 'from'");
        // The click view is found by its own id and is not stored in any field; the description
        // labels it in the error message.
        view = finder.findRequiredView(source, 2131297306, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The renderer's onClick throws if setOnClickListener was not called on it
                // beforehand.
                renderer.onClick();
            }
        });
    }
}
