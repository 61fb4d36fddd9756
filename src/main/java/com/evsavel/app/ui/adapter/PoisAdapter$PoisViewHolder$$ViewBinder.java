/*
 * Fills a PoisViewHolder's title and image fields from its item view and makes a third view of the
 * item call onClickCard on a debounced click. unbind clears both view fields; the click listener
 * stays on the view.
 */
package com.evsavel.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsavel.app.R;

public class PoisAdapter$PoisViewHolder$$ViewBinder<T extends PoisAdapter.PoisViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.title, "field 'titleTextView'");
        target.titleTextView = (TextView) finder.castView(view, R.id.title, "field 'titleTextView'");
        view = (View) finder.findRequiredView(source, R.id.image, "field 'imageView'");
        target.imageView = (ImageView) finder.castView(view, R.id.image, "field 'imageView'");
        // Unlike the two fields, this view is only used to attach the listener and is not kept on
        // the holder.
        view = (View) finder.findRequiredView(source, 2131297291, "method 'onClickCard'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View clickedView
            ) {
                target.onClickCard();
            }
        });
    }

    @Override public void unbind(T target) {
        target.titleTextView = null;
        target.imageView = null;
    }
}
