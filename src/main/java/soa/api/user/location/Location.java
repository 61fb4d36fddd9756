/*
 * Pairs a name with a list of Extra entries on top of the inherited ResourceId fields. setExtra
 * keeps the very list it is given, not a copy, so later changes to that list show through
 * getExtra.
 */
package soa.api.user.location;

import java.util.List;

import soa.api.common.Extra;
import soa.api.common.services.ResourceId;

/**
 * A location profile of the server, such as the active tracking profile; its settings come as
 * extras (profileMinUpdateTime, profileMinDistance, profilePeriodicTaskTime).
 */
@SuppressWarnings("serial")
public class Location extends ResourceId {
	private String name = null;
	private List<Extra> extra = null;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<Extra> getExtra() {
		return extra;
	}

	public void setExtra(List<Extra> extra) {
		this.extra = extra;
	}
}
