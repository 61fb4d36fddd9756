/*
 * Names where a share went. Its single constant is sent as "native" through the lower-casing
 * toString.
 */
package com.evsavel.app.core.tracking.parameters;

import java.util.Locale;

/**
 * Where a share went, sent as "social_network".
 */
public enum SocialNetwork {
    NATIVE;

    /**
     * The value sent in tracking properties: the constant's name in lower case, e.g. "native".
     */
    @Override
    public String toString() {
        return name().toLowerCase(Locale.US);
    }
}
