/*
 * Shows a prompt that cannot be cancelled by back press or outside touch, with a start button and
 * a close button. Creating the view sends a ShowAlertNoWaitTrack event. The start button reports
 * to the listener given through setListener and then dismisses the dialog, while close only
 * dismisses it.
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
import com.evsavel.app.core.tracking.events.preview.ShowAlertNoWaitTrack;

public class DownloadMessageDialog extends DialogFragment {

    /**
     * Set through setListener. download calls it without a null check, so it must be set before
     * the start button can be clicked.
     */
    private DownloadListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_download_message, container, false);
        ButterKnife.bind(this, view);

        getDialog().setCancelable(false);
        new ShowAlertNoWaitTrack().send();
        return view;
    }

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.dialog_publishing_options_accept)
    public void download() {
        listener.onStartSelected();
        dismiss();
    }

    @OnClick(R.id.dialog_publishing_options_close)
    public void close() {
        dismiss();
    }

    public interface DownloadListener {

        void onStartSelected();
    }
}
