/*
 * Holds an account's age in months as a plain int, with Jackson omitting null fields on
 * serialization.
 */
package soa.api.rules;

import com.fasterxml.jackson.annotation.JsonInclude;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class Account {

	private int ageInMonths;
	

	public int getAgeInMonths() {
		return ageInMonths;
	}
	public void setAgeInMonths(int ageInMonths) {
		this.ageInMonths = ageInMonths;
	}
	
}
