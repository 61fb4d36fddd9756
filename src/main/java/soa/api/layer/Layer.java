/*
 * Extends the resource id with five string fields, each null until set through a plain setter.
 * Icon and url are kept as text without any format check. formatToRecord is inherited unchanged,
 * so an export record lists only the id.
 */
package soa.api.layer;

import soa.api.common.services.ResourceId;

/**
 * A layer of places: id, key, name, description, icon and url.
 */
@SuppressWarnings("serial")
public class Layer extends ResourceId {
	private String key = null;
	private String name = null;
	private String description = null;
	private String icon = null;
	private String url = null;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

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

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
