/*
 * Connects a WiFiMessageDialog's layout to the dialog: bind finds three required views by id and
 * gives each a debounced click listener, calling waitWiFi, publish and close. unbind is empty
 * because no view is kept in a field.
 */
package com.evsavel.app.ui.dialogs;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class WiFiMessageDialog$$ViewBinder<T extends WiFiMessageDialog> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131297664, "method 'waitWiFi'");
        // DebouncingOnClickListener ignores further clicks until it re-enables itself through a
        // post to the main thread, so a quick double tap runs the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.waitWiFi();
            }
        });
        view = finder.findRequiredView(source, 2131297441, "method 'publish'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.publish();
            }
        });
        view = finder.findRequiredView(source, 2131296504, "method 'close'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.close();
            }
        });
    }

    @Override public void unbind(T target) {
    }
}
