package com.evsavel.app.tracking.pois_rating;

import java.util.HashMap;
import unnamed.LambdaBase;
import unnamed.NoArgFunction;

/**
 * Supplies a new empty map for MRExitSectionTrackingEvent's lazy property holder; the single
 * INSTANCE is shared by all events.
 */
final class MRExitPropertiesFactory extends LambdaBase implements NoArgFunction {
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
