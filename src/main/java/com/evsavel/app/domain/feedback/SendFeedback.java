/*
 * A contract only: execute sends one feedback text for a user and reports through the nested
 * Listener, which carries no error detail.
 */
package com.evsavel.app.domain.feedback;

/**
 * Sends the user's feedback text (with the user's id and, when known, e-mail) to the server.
 */
public interface SendFeedback {

    void execute(String userId, String userEmail, String feedback, Listener listener);

    /** Told on the main thread whether the feedback was sent. */
    interface Listener {

        void onSuccess();

        void onError();
    }
}
