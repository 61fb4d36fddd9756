/*
 * Gives Renderer's setUpView and hookListeners empty bodies, so subclasses implement only inflate
 * and render, with ButterKnife-bound views and clicks.
 */
package com.evsavel.app.base.renderers;

import android.view.View;
import com.pedrogomez.renderers.Renderer;


/**
 * A Renderer whose views are bound while inflating (the subclasses bind them with ButterKnife in
 * inflate), so there is nothing more to set up once the view exists.
 */
public abstract class AbstractRenderer<T> extends Renderer<T> {

    @Override
    protected void setUpView(View rootView) {
    }

    /** The subclasses bind their clicks with ButterKnife too. */
    @Override
    protected void hookListeners(View rootView) {
    }
}
