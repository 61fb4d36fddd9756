/*
 * Wires an ExpandableViewGroup to its child views. bind looks up four required views by id, casts
 * them where the field type needs it and stores them in the target's fields. It then gives the
 * header view a debounced click listener that calls onHeaderClick. unbind nulls the same four
 * fields.
 */
package com.evsavel.app.components;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsavel.app.R;

public class ExpandableViewGroup$$ViewBinder<T extends ExpandableViewGroup> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when the id is absent from source. The quoted field name is only
        // used in that failure message.
        target.expandableLayout = finder.castView((View) finder.findRequiredView(source, 2131296697,
                "field 'expandableLayout'"), 2131296697, "field 'expandableLayout'");
        target.arrow = (View) finder.findRequiredView(source, 2131296364, "field 'arrow'");
        target.title = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"),
                R.id.title, "field 'title'");
        target.counter = finder.castView((View) finder.findRequiredView(source, 2131296552, "field 'counter'"),
                2131296552, "field 'counter'");
        ((View) finder.findRequiredView(source, 2131296835, "method 'onHeaderClick'")).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        // DebouncingOnClickListener ignores further clicks that arrive in quick
                        // succession, so a double tap toggles the layout once.
                        target.onHeaderClick();
                    }
                });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared. Until the next bind, the target's getters throw an
        // uninitialized-property exception.
        target.expandableLayout = null;
        target.arrow = null;
        target.title = null;
        target.counter = null;
    }
}
