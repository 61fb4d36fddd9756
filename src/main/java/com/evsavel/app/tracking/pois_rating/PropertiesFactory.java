package com.evsavel.app.tracking.pois_rating;

import java.util.HashMap;
import unnamed.LambdaBase;
import unnamed.NoArgFunction;

/**
 * Builds the empty property map for ClickUploadPoiButtonTrack's lazy value; each invoke returns a
 * new map.
 */
final class PropertiesFactory extends LambdaBase implements NoArgFunction {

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
