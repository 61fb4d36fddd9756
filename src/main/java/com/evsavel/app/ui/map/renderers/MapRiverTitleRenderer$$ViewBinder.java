/*
 * Puts the row's single TextView into MapRiverTitleRenderer.text and clears it on unbind; the
 * renderer's setUpView triggers this binding on its root view before render sets the title text.
 */
package com.evsavel.app.ui.map.renderers;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evsavel.app.R;

public class MapRiverTitleRenderer$$ViewBinder<T extends MapRiverTitleRenderer> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view = (View) finder.findRequiredView(source, R.id.text, "field 'text'");
        target.text = (TextView) finder.castView(view, R.id.text, "field 'text'");
    }

    @Override
    public void unbind(T target) {
        target.text = null;
    }
}
