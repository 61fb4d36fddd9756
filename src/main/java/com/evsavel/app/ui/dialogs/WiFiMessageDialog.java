/*
 * Shows a choice that cannot be cancelled: wait for Wi-Fi, publish now, or close. Showing the view
 * sends ShowAlertNoWaitTrack. Each button then sends ResultAlertNoWaitTrack with its own label
 * ("keep_wifi", "accept_3g" or "close") before the dialog dismisses itself.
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
import com.evsavel.app.core.tracking.events.preview.ResultAlertNoWaitTrack;
import com.evsavel.app.core.tracking.events.preview.ShowAlertNoWaitTrack;

import javax.inject.Inject;

public class WiFiMessageDialog extends DialogFragment {

    /**
     * Must be set before waitWiFi or publish runs, as both call it without a null check. close
     * does not use it.
     */
    private WiFiChoiceListener listener;

    @Inject
    public WiFiMessageDialog() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_wifi_message, container, false);
        ButterKnife.bind(this, view);

        getDialog().setCancelable(false);
        new ShowAlertNoWaitTrack().send();
        return view;
    }

    public void setListener(WiFiChoiceListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.dialog_wifi_options_wait)
    public void waitWiFi() {
        // The listener is told before the event is sent and the dialog is dismissed, so an
        // exception thrown by the listener skips both.
        listener.onWaitSelected();
        new ResultAlertNoWaitTrack("keep_wifi").send();
        dismiss();
    }

    @OnClick(R.id.dialog_wifi_options_publish)
    public void publish() {
        listener.onPublishSelected();
        new ResultAlertNoWaitTrack("accept_3g").send();
        dismiss();
    }

    @OnClick(R.id.dialog_publishing_options_close)
    public void close() {
        new ResultAlertNoWaitTrack("close").send();
        dismiss();
    }

    public interface WiFiChoiceListener {

        void onWaitSelected();

        void onPublishSelected();
    }
}
