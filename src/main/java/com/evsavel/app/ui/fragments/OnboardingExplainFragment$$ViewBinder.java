/*
 * Binds OnboardingExplainFragment's image and text views by id, checking each type with castView,
 * and unbind clears both fields.
 */
package com.evsavel.app.ui.fragments;

import butterknife.ButterKnife;

import com.evsavel.app.R;

public class OnboardingExplainFragment$$ViewBinder<T extends OnboardingExplainFragment>  implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.image = finder.castView(finder.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'");
        target.text = finder.castView(finder.findRequiredView(source, R.id.text, "field 'text'"), R.id.text, "field 'text'");
    }

    @Override
    public void unbind(T target) {
        target.image = null;
        target.text = null;
    }
}
