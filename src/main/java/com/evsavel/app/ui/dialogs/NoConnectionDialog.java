/*
 * Shows a no-connection prompt that cannot be cancelled and has a single retry button, which
 * closes the dialog and then notifies an optional DismissListener.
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

public class NoConnectionDialog extends DialogFragment {

    @Inject
    public NoConnectionDialog() {
    }

    private DismissListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_no_connection, container, false);
        ButterKnife.bind(this, view);

        setCancelable(false);
        return view;
    }

    public void setListener(DismissListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.retry_connection_button)
    public void onRetryClick() {

        // Dismisses first, so the listener runs after the dismissal has been requested. The null
        // check makes the listener optional: with none set, retry just closes the dialog.
        dismiss();

        if (listener != null) {
            listener.onDismissClicked();
        }
    }

    public interface DismissListener {
        void onDismissClicked();
    }
}
