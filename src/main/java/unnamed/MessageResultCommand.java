/*
 * Polling command that passes a Message to a MessageCallback: setMessage stores the message and
 * reports it as received, and each run reports that stored message as completed.
 */
package unnamed;

import com.evsavel.app.model.apiresults.Message;
import com.evsavel.app.service.commands.BasePollingCommand;

import javax.inject.Inject;

public class MessageResultCommand extends BasePollingCommand {

    private MessageCallback callback;
    private Message message;

    @Inject
    public MessageResultCommand() {

    }

    @Override
    public void setCallback(MessageCallback callback) {
        this.callback = callback;
    }

    public void notifyCompleted() {
        callback.onMessageCompleted(message);
    }

    /**
     * Call setCallback before this, or the callback call throws a NullPointerException.
     */
    @Override
    public void setMessage(Message message) {
        this.message = message;
        callback.onMessageReceived(message);
    }

    @Override
    public void run() {
        notifyCompleted();
    }

}
