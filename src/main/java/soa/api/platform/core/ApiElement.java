/*
 * Serializable base holding one string, set by the constructor or setter; subclasses inherit it as
 * their name or key, which may be null.
 */
package soa.api.platform.core;

import java.io.Serializable;

/**
 * Base of the platform's named elements (apis, apps, keys, quotas, injections): the name or key.
 */
@SuppressWarnings("serial")
public class ApiElement implements Serializable {
	private String name = null;

	public ApiElement() {
	}

	public ApiElement(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
