/*
 * Base for repositories that check connectivity through one NetworkUtils shared by all instances
 * and a per-instance application Context, both set by injection before use.
 */
package com.evsavel.app.base.repository;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Named;

import com.evsavel.app.utils.NetworkUtils;

public class BaseRepository {
    protected final int SLOW_CONNECTION = 0;
    protected final int FAST_CONNECTION = 1;


    @Inject
    @Named("ApplicationContext")
    protected Context context;

    @Inject
    public static NetworkUtils network;

    public BaseRepository() {

    }

    protected boolean haveInternetConnection() {
        return network.isConnected(context);
    }

    /**
     * Maps the slow check to SLOW_CONNECTION (0) and anything else to FAST_CONNECTION (1).
     */
    protected int getTypeOfNetwork() {
        return network.isSlowConnection(context) ? SLOW_CONNECTION : FAST_CONNECTION;
    }
}
