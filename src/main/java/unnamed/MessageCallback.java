package unnamed;

import com.evsavel.app.model.apiresults.Message;

/**
 * Receives the lifecycle of one message. The commands here report received on setMessage and
 * completed when done.
 */
public interface MessageCallback {

    /**
     * Notifies that a message has been assigned.
     */
    void onMessageReceived(Message message);

    /**
     * Notifies that a message has been completely resolved.
     */
    void onMessageCompleted(Message message);

    /**
     * Notifies that a message has been canceled.
     */
    void onMessageCancelled(Message message);
}
