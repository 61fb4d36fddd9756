/*
 * Serializable holder of one string id, which subclasses extend with their own fields; the id may
 * be null, and the two output methods treat that case differently.
 */
package soa.api.common.services;

import java.io.Serializable;

/**
 * Base of every server object: its resource id.
 */
@SuppressWarnings("serial")
public class ResourceId implements Serializable {

	private String resourceId = null;

	public ResourceId() {
	}

	public ResourceId(String resourceId) {
		this.resourceId = resourceId;
	}

	public String getResourceId() {
		return resourceId;
	}

	public void setResourceId(String resourceId) {
		this.resourceId = resourceId;
	}

	/**
	 * One record for export: the resource id, or "" when unset. Subclasses add their columns.
	 */
	public String[] formatToRecord() {
		return new String[] { resourceId == null ? "" : resourceId };
	}

	@Override
	public String toString() {
		// Returns null, not "", when the id is unset, unlike formatToRecord.
		return resourceId;
	}
}
