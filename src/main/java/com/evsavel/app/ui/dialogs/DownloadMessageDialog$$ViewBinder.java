/*
 * Wires a DownloadMessageDialog's layout to the dialog: bind looks up two required views in the
 * source by id and gives each a debounced click listener, one calling download and the other
 * calling close.
 */
package com.evsavel.app.ui.dialogs;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class DownloadMessageDialog$$ViewBinder<T extends DownloadMessageDialog> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131296278, "method 'download'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.download();
            }
        });
        view = finder.findRequiredView(source, 2131296504, "method 'close'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.close();
            }
        });
    }

    /**
     * Left empty because bind stores no views in fields of the target, so there is nothing to
     * clear.
     */
    @Override public void unbind(T target) {
    }
}
