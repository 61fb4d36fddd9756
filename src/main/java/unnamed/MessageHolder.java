/*
 * Mutable holder of one public Message reference, null until set.
 */
package unnamed;

import com.evsavel.app.model.apiresults.Message;

public class MessageHolder {
    public Message message;
}
