/*
 * Adds key, name and description strings to the inherited resource id, each null until set.
 * formatToRecord isn't overridden, so an exported record holds only the id.
 */
package soa.api.group;

import soa.api.common.services.ResourceId;

/**
 * A user group as the group services list it: id, key, name and description.
 */
@SuppressWarnings("serial")
public class Data extends ResourceId {
	private String key = null;
	private String name = null;
	private String description = null;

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
}
