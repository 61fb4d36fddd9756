/*
 * Empty JSON bean that adds nothing to ResourceId; null fields are omitted.
 */
package soa.api.platform.cloud;

import com.fasterxml.jackson.annotation.JsonInclude;

import soa.api.common.services.ResourceId;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class Cloud extends ResourceId {
		
	public Cloud() {
		super();
		
	}
	
}
