/*
 * Dagger binding for ConnectionException, which takes no dependencies, so it overrides neither
 * attach nor getDependencies, and get() simply constructs a new exception on every call.
 */
package com.evsavel.app.data;

import com.evsavel.app.data.ConnectionException;
import dagger.internal.Binding;

/**
 * A binding representing the class com.evsavel.app.data.ConnectionException.
 */
public final class ConnectionException$$InjectAdapter extends Binding {
    public ConnectionException$$InjectAdapter() {
        super("com.evsavel.app.data.ConnectionException", "members/com.evsavel.app.data.ConnectionException", false,
                ConnectionException.class);
    }

    @Override
    public Object get() {
        return newInstance();
    }

    public ConnectionException newInstance() {
        ConnectionException result = new ConnectionException();
        return result;
    }
}
