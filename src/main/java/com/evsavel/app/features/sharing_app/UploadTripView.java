/*
 * Display operations UploadTripPresenter calls: messages, a picture carousel, progress animation,
 * retry and connection dialogs, and finishing after a transition.
 */
package com.evsavel.app.features.sharing_app;

import com.evsavel.app.base.BaseView;

import java.util.ArrayList;

public interface UploadTripView extends BaseView {
    void addMessage(String contentMessage);

    void setfinishAfterTransition();

    void showConnectionProblemDialog();

    void stopMessagesCarrousel();

    void showRetryDialog(int errorState);

    void showCarrouselImages(ArrayList<String> images);

    void setProgressWithAnimation(int ini, int objective, int duration, int delay);
}
