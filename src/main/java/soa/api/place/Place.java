/*
 * Mutable, serializable place record on top of the resource id: string fields plus a list of extra
 * name/value pairs. Numbers arrive and stay as text, so callers convert latitude, longitude,
 * radius and distance themselves, and parsing failures happen there.
 */
package soa.api.place;

import java.util.List;

import soa.api.common.Extra;
import soa.api.common.services.ResourceId;

/**
 * A place of a layer as the place services give it: name, description, position, radius in
 * metres and the distance in metres from the point asked about (nearby searches only).
 */
@SuppressWarnings("serial")
public class Place extends ResourceId {
	private String name = null;
	private String description = null;
	private String key = null;
	private String layerId = null;
	/**
	 * Text such as "52.5"; Double.parseDouble on it throws for a null or non-numeric value.
	 */
	private String latitude = null;
	private String longitude = null;
	private String radius = null;
	private String url = null;
	private String distance = null;
	/**
	 * Null, not empty, until set. The setter stores the caller's list itself, so later changes to
	 * that list show through getExtra.
	 */
	private List<Extra> extra = null;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getLayerId() {
		return layerId;
	}

	public void setLayerId(String layerId) {
		this.layerId = layerId;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getRadius() {
		return radius;
	}

	public void setRadius(String radius) {
		this.radius = radius;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getDistance() {
		return distance;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public List<Extra> getExtra() {
		return extra;
	}

	public void setExtra(List<Extra> extra) {
		this.extra = extra;
	}
}
