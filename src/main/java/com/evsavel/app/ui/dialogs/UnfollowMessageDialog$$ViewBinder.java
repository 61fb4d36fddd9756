/*
 * Binds an UnfollowMessageDialog's layout: bind casts two required views into userAvatar and
 * message, and gives two more views debounced click listeners calling waitWiFi and close. unbind
 * nulls the two view fields so the dialog holds no views after its view is gone.
 */
package com.evsavel.app.ui.dialogs;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsavel.app.R;

public class UnfollowMessageDialog$$ViewBinder<T extends UnfollowMessageDialog> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        target.userAvatar = finder.castView((View) finder.findRequiredView(source, 2131297637, "field 'userAvatar'"), 2131297637, "field 'userAvatar'");
        // Unlike the other lookups, the message view is found through the R.id.text constant
        // rather than a literal id.
        target.message = finder.castView((View) finder.findRequiredView(source, R.id.text, "field 'message'"), R.id.text, "field 'message'");
        view = finder.findRequiredView(source, 2131297620, "method 'waitWiFi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.waitWiFi();
            }
        });
        view = finder.findRequiredView(source, 2131296454, "method 'close'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.close();
            }
        });
    }

    @Override public void unbind(T target) {
        target.userAvatar = null;
        target.message = null;
    }
}
