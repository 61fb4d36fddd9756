/*
 * A text button whose label and tap action both come from a ButtonPresenter.
 */
package com.evsavel.app.ui.downloadSaveAndShare;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;

import com.evsavel.app.base.BaseView;

/**
 * A button whose text and action come from a ButtonPresenter: injectPresenter gives it the
 * presenter, initView shows the presenter's text and sends taps to it.
 */
public class GradientButton extends AppCompatTextView {

    private ButtonPresenter<BaseView> presenter;

    public GradientButton(Context context) {
        super(context);
    }

    public GradientButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void injectPresenter(ButtonPresenter<BaseView> presenter) {
        this.presenter = presenter;
    }

    /**
     * injectPresenter must come first: the label is read from the presenter right away. The click
     * handler also calls the presenter at tap time, so a presenter injected later gets the taps
     * but not the label.
     */
    public void initView() {
        setText(presenter.getButtonText());
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onButtonClick();
            }
        });
    }
}
