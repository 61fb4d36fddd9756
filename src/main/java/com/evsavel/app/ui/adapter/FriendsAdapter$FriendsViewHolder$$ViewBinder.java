package com.evsavel.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * This code is generated using ButterKnife. Do not modify.
 *
 * @generated
 *
 */
public class FriendsAdapter$FriendsViewHolder$$ViewBinder<T extends FriendsAdapter.FriendsViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view = null;
        view = finder.findRequiredView(source, 2131296374, "field 'avatar'");
        target.avatar = (CircleImageView) finder.castView(view, 2131296374, "field 'avatar'");
        view = finder.findRequiredView(source, 2131297066, "field 'name'");
        target.name = (TextView) finder.castView(view, 2131297066, "field 'name'");

        ((View) finder.findRequiredView(source, 2131297304, "method 'click'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
    }

    @Override
    public void unbind(final T target) {
        target.avatar = null;
        target.name = null;
    }
}
