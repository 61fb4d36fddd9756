/*
 * Holds a habit's name and level as two strings, both null until the two-argument constructor or a
 * setter fills them; instances can travel through Java serialization.
 */
package soa.api.profiler;

import java.io.Serializable;

/**
 * One habit of a user profile: its name and the level reached.
 */
@SuppressWarnings("serial")
public class UserHabit implements Serializable {
	private String name = null;
	private String level = null;

	public UserHabit() {
	}

	public UserHabit(String name, String level) {
		this.name = name;
		this.level = level;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}
}
