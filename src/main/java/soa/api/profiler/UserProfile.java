/*
 * Holds a user's list of geohabits, each with a level, and renders them as a record array, a
 * matching header row or a name:level string. Habit names are matched by suffix: a stored name
 * matches when it ends with the queried name, and the first such habit in list order wins.
 */
package soa.api.profiler;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import soa.api.common.services.ResourceId;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class UserProfile extends ResourceId {
	
	private List<UserHabit> userHabits = null;
	
	
	public List<UserHabit> getUserHabits() {
		return userHabits;
	}
	
	public void setUserHabits(List<UserHabit> userHabits) {
		this.userHabits = userHabits;
	}
	
	
	/**
	 * After each miss the loop resets the candidate to null, so the loop ends on the first match.
	 * Returns null when the list is unset or nothing matches.
	 */
	public UserHabit findUserHabit(String geoHabitName) {
		UserHabit userHabit = null;
		if (userHabits != null) {
			Iterator<UserHabit> i = userHabits.iterator();
			
			while (i.hasNext() && userHabit == null) {
				userHabit = i.next();
				if (!userHabit.getName().endsWith(geoHabitName)) {
					userHabit = null;
				}
			}
		}
		return userHabit;
	}
	
	public String findLevel(String geoHabitName) {
		if (userHabits != null) {
			Iterator<UserHabit> i = userHabits.iterator();
			while (i.hasNext()) {
				UserHabit userHabit = i.next();
				if (userHabit.getName().endsWith(geoHabitName)) {
					return userHabit.getLevel();
				}
			}
		}
		return null;
	}
	
	public void addGeohabit(String geoHabitName, String geoHabitLevel){
		
		if (userHabits == null) {
			userHabits = new ArrayList<UserHabit>();	
		} 
		
		UserHabit e = findUserHabit(geoHabitName);
		 
		// Matching uses the same suffix rule as findUserHabit, so a name that is a suffix of a
		// stored name updates that habit instead of adding a row. A stored level other than low or
		// medium, such as high, is never changed.
		if (e == null) {
			userHabits.add(new UserHabit(geoHabitName, geoHabitLevel));
		} else {
			/**
			 * If the level is low, the list take the new level.
			 * If the level is medium, the list take the new level if the new one is high.
			 */
			String actualLevel = e.getLevel();
			if (actualLevel.equals("low")) {
				e.setLevel(geoHabitLevel);
			} else if (actualLevel.equals("medium") && geoHabitLevel.equals("high")) {
				e.setLevel(geoHabitLevel);
			}
		}
		
	}
	
	
	@Override
	public String[] formatToRecord() {
		// Produces one value per column of formatHeaderNonStatic, in the same order: the resource
		// id, or "" when it is null, then each habit's level. E.g. habits a:high and b:low give
		// ["42","high","low"] under the header ["id","a","b"].
		List<String> line = new ArrayList<String>();
		
		line.add(this.getResourceId() == null ? "" : this.getResourceId());
		
		if (userHabits != null) {	
			for (UserHabit userHabit : userHabits) {
				line.add(userHabit.getLevel());
			}
		}
		
		String[] a = new String[line.size()];		
		line.toArray(a);		
		return a;		
	}
	
	public String[] formatHeaderNonStatic() {
		
		List<String> line = new ArrayList<String>();
		line.add("id");
		if (userHabits != null) {	
			for (UserHabit userHabit : userHabits) {
				line.add(userHabit.getName());
			}
		}
		
		String[] a = new String[line.size()];		
		line.toArray(a);		
		return a;		
	}
	
	@Override
	public String toString() {		
		StringBuilder sb = new StringBuilder();
		if (getUserHabits() != null) {	
			for (UserHabit userHabit : getUserHabits()) {
				// Puts a comma before every entry after the first, e.g. "a:high,b:low"; the result
				// is empty when there are no habits.
				if (sb.toString().length() > 0) {
					sb.append(",");
				}
				sb.append(userHabit.getName());
				sb.append(":");
				sb.append(userHabit.getLevel());
			}
		}
		return sb.toString();
	}
		
}
