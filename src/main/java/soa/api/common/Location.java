/*
 * Serializable, mutable holder for three place names as strings; no field is required, so any can
 * be null, and nothing here validates or normalizes them.
 */
package soa.api.common;

import java.io.Serializable;

/**
 * Where a point lies by name: country, region and city.
 */
@SuppressWarnings("serial")
public class Location implements Serializable {
	private String country = null;
	private String region = null;
	private String city = null;

	/**
	 * Leaves country, region and city null for the setters to fill.
	 */
	public Location() {
	}

	public Location(String country, String region, String city) {
		this.country = country;
		this.region = region;
		this.city = city;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getRegion() {
		return region;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}
}
