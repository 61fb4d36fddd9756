/*
 * Shows an error prompt that cannot be cancelled, whose close and retry buttons only forward to an
 * ErrorActionListener. No code in this class dismisses the dialog, so closing it is left to the
 * listener.
 */
package com.evsavel.app.ui.dialogs;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsavel.app.R;

import javax.inject.Inject;

public class GenericErrorDialog extends DialogFragment {

    @Inject
    public GenericErrorDialog() {
    }

    /**
     * Must be set with setListener before either button is clicked, since both handlers call it
     * without a null check.
     */
    private ErrorActionListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_generic_error, container, false);
        ButterKnife.bind(this, view);

        // Blocks back presses and outside touches from closing the dialog, so it stays up until
        // the listener acts on a button.
        setCancelable(false);
        return view;
    }

    @OnClick(R.id.dialog_generic_error_close_button)
    public void onCloseClick() {
        listener.onClose();
    }

    @OnClick(R.id.dialog_generic_error_retry_button)
    public void onRetryClick() {
        listener.onRetry();
    }

    public void setListener(ErrorActionListener listener) {
        this.listener = listener;
    }

    public interface ErrorActionListener {
        void onRetry();

        void onClose();
    }
}
