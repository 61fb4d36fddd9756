/*
 * Names the kinds of place or content the app deals with, each tied to a short string value.
 * fromStringValue turns such a string back into a constant, and isDestination marks which kinds
 * count as destinations.
 */
package com.evsavel.app.model.viewmodel;

public enum PlaceType {

	CITY("city"),
	ZONE("zone"),
	COUNTRY("country"),
	POI("poi"),
	LIST("list"),
	SUBCATEGORY("subcategory"),
	SKYZONE("skyzone"),
	SPONSORED("sponsored"),
	CUSTOM("custom"),
	CITY_ABR("c"),
	ZONE_ABR("z"),
	COUNTRY_ABR("p"),
	POI_ABR("poi"),
	SKYZONE_ABR("sz"),
	TOUR("tour");

	private String stringValue;

	PlaceType(final String toString) {
		stringValue = toString;
	}


	/**
	 * Returns the first constant in declaration order whose string equals the value, or null when
	 * none match. Because POI and POI_ABR both use "poi", "poi" always resolves to POI.
	 */
	public static PlaceType fromStringValue(final String value) {
		for (PlaceType placeType : PlaceType.values()) {
			if (placeType.stringValue.equals(value)) {
				return placeType;
			}
		}

		return null;
	}

	public String getStringValue() {
		return stringValue;
	}

	/**
	 * Only the full CITY, ZONE, COUNTRY and SKYZONE constants return true. Their abbreviated forms
	 * return false.
	 */
	public boolean isDestination() {
		return this == CITY || this == ZONE || this == COUNTRY || this == SKYZONE;
	}

}
