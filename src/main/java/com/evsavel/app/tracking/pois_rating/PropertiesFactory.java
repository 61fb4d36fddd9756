package com.evsavel.app.tracking.pois_rating;

import java.util.HashMap;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Builds the empty property map for ClickUploadPoiButtonTrack's lazy value; each invoke returns a
 * new map.
 */
final class PropertiesFactory extends Lambda implements Function0 {

    @Override
     public Object invoke() {
        return this.newProperties();
    }

     public final HashMap<String, String> newProperties() {
        return new HashMap<>();
    }

	PropertiesFactory() {
		super(0);
	}

	public static final  PropertiesFactory INSTANCE;

	static {
		INSTANCE = new PropertiesFactory();
	}
}
