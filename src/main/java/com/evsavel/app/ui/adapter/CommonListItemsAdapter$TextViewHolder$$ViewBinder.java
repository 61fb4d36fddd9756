package com.evsavel.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evsavel.app.R;

/**
 * This code is generated using ButterKnife. Do not modify.
 *
 * @generated
 *
 */
public class CommonListItemsAdapter$TextViewHolder$$ViewBinder<T extends CommonListItemsAdapter.TextViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    	View view = null;
        view = finder.findRequiredView(source, R.id.text, "field 'text'");
        target.text = (TextView) finder.castView(view, R.id.text, "field 'text'");

    }

    @Override
    public void unbind(final T target) {
        target.text = null;
    }
}
