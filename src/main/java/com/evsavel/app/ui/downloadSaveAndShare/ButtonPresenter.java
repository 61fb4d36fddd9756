package com.evsavel.app.ui.downloadSaveAndShare;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.base.BaseView;

/**
 * The presenter behind a GradientButton (download, save, share a destination or list): it gives the
 * button its text and acts when the button is tapped.
 */
public abstract class ButtonPresenter<V extends BaseView> extends BasePresenter<V> {

    /** The text the button shows. */
    public abstract String getButtonText();

    /** What a tap on the button does. */
    public abstract void onButtonClick();
}
