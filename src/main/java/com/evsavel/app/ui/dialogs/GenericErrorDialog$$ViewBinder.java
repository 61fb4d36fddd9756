/*
 * Connects a GenericErrorDialog's layout to its handlers: bind finds two required views by id and
 * sets debounced click listeners on them that call onCloseClick and onRetryClick.
 */
package com.evsavel.app.ui.dialogs;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class GenericErrorDialog$$ViewBinder<T extends GenericErrorDialog> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView makes the bind fail if the source has no view with this id, rather than
        // leaving the button unwired.
        view = finder.findRequiredView(source, 2131296504, "method 'onCloseClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onCloseClick();
            }
        });
        view = finder.findRequiredView(source, 2131297283, "method 'onRetryClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onRetryClick();
            }
        });
    }

    /**
     * Empty because bind keeps no view references on the target.
     */
    @Override public void unbind(T target) {
    }
}
