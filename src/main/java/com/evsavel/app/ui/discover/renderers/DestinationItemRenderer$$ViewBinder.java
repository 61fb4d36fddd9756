/*
 * Connects a DestinationItemRenderer to the views of its inflated layout. bind finds each required
 * view by id, casts it to the field's type and stores it in the renderer's four view fields. It
 * then attaches a debouncing click listener that calls the renderer's onClick. unbind sets the
 * same four fields back to null.
 */
package com.evsavel.app.ui.discover.renderers;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsavel.app.R;

public class DestinationItemRenderer$$ViewBinder<T extends DestinationItemRenderer> implements ButterKnife.ViewBinder<T> {
    @Override
    public void unbind(T target) {
        DestinationItemRenderer renderer = target;

        renderer.titleTextView = null;
        renderer.pictureImageView = null;
        renderer.colorBackground = null;
        renderer.icon = null;
    }

    @Override
    public void bind(ButterKnife.Finder finder, T renderer, Object source) {
        // findRequiredView fails if source lacks the id, and the quoted description names the
        // field in that error.
        View view = finder.findRequiredView(source, R.id.title,
                "field 'titleTextView'");
        renderer.titleTextView = finder
                .castView(view, R.id.title, "field 'titleTextView'");
        view = finder.findRequiredView(source, R.id.image,
                "field 'pictureImageView'");
        renderer.pictureImageView = finder
                .castView(view, R.id.image, "field 'pictureImageView'");
        view = finder.findRequiredView(source, 2131296515,
                "field 'colorBackground'");
        renderer.colorBackground = finder.castView(view,
                2131296515, "field 'colorBackground'");
        // icon is typed as a plain View, so it needs no cast step.
        renderer.icon = finder.findRequiredView(source, R.id.icon, "field 'icon'");
        view = finder.findRequiredView(source, 2131297291, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                renderer.onClick();
            }
        });
    }
}
