/*
 * Wires a PictureCommentViewHolder to its inflated item view. It looks up the avatar, comment and
 * user-name views, stores them in the holder's fields, and routes clicks on the avatar and on the
 * user name to the holder's openUserProfile. unbind clears the three fields again so the holder no
 * longer references those views.
 */
package com.evsavel.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class PictureCommentsAdapter$PictureCommentViewHolder$$ViewBinder<T extends PictureCommentsAdapter.PictureCommentViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description when the view is absent, so the layout
        // must contain all three views.
        view = (View) finder.findRequiredView(source, 2131296374, "field 'avatar'");
        target.avatar = (ImageView) finder.castView(view, 2131296374, "field 'avatar'");
        // Both listeners extend DebouncingOnClickListener, so a tap that follows another in quick
        // succession is ignored instead of opening the profile twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View clickedView
            ) {
                target.openUserProfile(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, 2131296526, "field 'comment'");
        target.comment = (TextView) finder.castView(view, 2131296526, "field 'comment'");
        view = (View) finder.findRequiredView(source, 2131297644, "field 'userName'");
        target.userName = (TextView) finder.castView(view, 2131297644, "field 'userName'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View clickedView
            ) {
                target.openUserProfile(clickedView);
            }
        });
    }

    @Override public void unbind(T target) {
        target.avatar = null;
        target.comment = null;
        target.userName = null;
    }
}
