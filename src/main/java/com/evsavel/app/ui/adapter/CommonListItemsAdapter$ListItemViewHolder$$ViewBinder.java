package com.evsavel.app.ui.adapter;

import android.support.v7.widget.AppCompatRatingBar;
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
public class CommonListItemsAdapter$ListItemViewHolder$$ViewBinder<T extends CommonListItemsAdapter.ListItemViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    	View view = null;
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.image, "field 'image'");
        target.image = (ImageView) finder.castView(view, R.id.image, "field 'image'");
        view = finder.findOptionalView(source, 2131296469, null);
        target.category = (TextView) finder.castView(view, 2131296469, "field 'category'");
        view = finder.findOptionalView(source, 2131297114, null);
        target.options = (ImageView) finder.castView(view, 2131297114, "field 'options'");
        if (view != null) {
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onOptionsClicked();
                }
            });
        }
        view = finder.findOptionalView(source, R.id.icon, null);
        target.icon = (ImageView) finder.castView(view, R.id.icon, "field 'icon'");
        view = finder.findOptionalView(source, 2131296465, null);
        target.saveButton = (ImageView) finder.castView(view, 2131296465, "field 'saveButton'");
        view = finder.findOptionalView(source, 2131297250, null);
        target.ratingBar = (AppCompatRatingBar) finder.castView(view, 2131297250, "field 'ratingBar'");
        view = finder.findOptionalView(source, 2131296515, null);
        target.colorBackground = (ImageView) finder.castView(view, 2131296515, "field 'colorBackground'");

        ((View) finder.findRequiredView(source, 2131297291, "method 'onItemClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onItemClicked();
            }
        });
    }

    @Override
    public void unbind(final T target) {
        target.title = null;
        target.image = null;
        target.category = null;
        target.options = null;
        target.icon = null;
        target.saveButton = null;
        target.ratingBar = null;
        target.colorBackground = null;
    }
}
