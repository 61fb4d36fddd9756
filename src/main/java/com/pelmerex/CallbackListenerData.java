/*
 * String-keyed bag of values backed by a HashMap and filled with chained addParameter calls. A
 * repeated name replaces the earlier value. An unknown name reads back as null, the same as a
 * stored null.
 */
package com.pelmerex;

import java.util.HashMap;
import java.util.Map;

/**
 * Named values handed to a CallbackListener when a call starts, read back in its callbacks.
 * getInstance gives a new holder each time, so calls running side by side don't share values.
 */
public class CallbackListenerData {
    private final Map<String, Object> parameters = new HashMap<String, Object>();

    public static CallbackListenerData getInstance() {
        return new CallbackListenerData();
    }

    public CallbackListenerData addParameter(String name, Object value) {
        parameters.put(name, value);
        return this;
    }

    public Object getParameter(String name) {
        return parameters.get(name);
    }
}
