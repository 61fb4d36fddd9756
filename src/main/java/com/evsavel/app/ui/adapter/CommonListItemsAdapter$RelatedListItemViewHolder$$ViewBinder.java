package com.evsavel.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsavel.app.R;

/**
 * This code is generated using ButterKnife. Do not modify.
 *
 * @generated
 *
 */
public class CommonListItemsAdapter$RelatedListItemViewHolder$$ViewBinder<T extends CommonListItemsAdapter.RelatedListItemViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    	View view = null;
        view = finder.findRequiredView(source, R.id.title, "field 'name'");
        target.name = (TextView) finder.castView(view, R.id.title, "field 'name'");
        view = finder.findRequiredView(source, R.id.image, "field 'image'");
        target.image = (ImageView) finder.castView(view, R.id.image, "field 'image'");

        ((View) finder.findRequiredView(source, 2131297291, "method 'onRelatedItemClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onRelatedItemClicked();
            }
        });
    }

    @Override
    public void unbind(final T target) {
        target.name = null;
        target.image = null;
    }
}
