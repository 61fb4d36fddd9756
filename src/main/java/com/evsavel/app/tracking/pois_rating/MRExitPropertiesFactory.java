/*
 * Supplies fresh, empty string maps through a single shared zero-argument function. It serves as
 * the lazy initializer for the MR exit event's property map, and each invoke builds a new HashMap.
 */
package com.evsavel.app.tracking.pois_rating;

import java.util.HashMap;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class MRExitPropertiesFactory extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        return this.newProperties();
    }

    public final HashMap<String, String> newProperties() {
        return new HashMap<>();
    }

    MRExitPropertiesFactory() {
        super(0);
    }

    public static final MRExitPropertiesFactory INSTANCE;

    static {
        INSTANCE = new MRExitPropertiesFactory();
    }
}
