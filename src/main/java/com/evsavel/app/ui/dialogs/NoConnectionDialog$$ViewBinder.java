/*
 * Hooks a NoConnectionDialog's layout to the dialog: bind finds one required view by id and gives
 * it a debounced click listener that calls onRetryClick. unbind has nothing to clear.
 */
package com.evsavel.app.ui.dialogs;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class NoConnectionDialog$$ViewBinder<T extends NoConnectionDialog> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131297112, "method 'onRetryClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onRetryClick();
            }
        });
    }

    @Override public void unbind(T target) {
    }
}
