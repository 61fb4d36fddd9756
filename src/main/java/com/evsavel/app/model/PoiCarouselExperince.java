/*
 * Holds one carousel experience: its pictures, the user's rating (starting at 0) and the user's
 * text (starting empty), accessed through getters and setters.
 */
package com.evsavel.app.model;

import java.util.ArrayList;
import java.util.Collection;

public class PoiCarouselExperince {

	ArrayList<CarouselPicture> experiencePictures = new ArrayList<CarouselPicture>();
	int userRating = 0;
	String userExperience="";
	
	public ArrayList<CarouselPicture> getExperiencePictures() {
		return experiencePictures;
	}
	/**
	 * Copies the argument into a new list, so later changes to it are not reflected, and a null
	 * argument throws NullPointerException. The getter, by contrast, returns the internal list
	 * itself.
	 */
	public void setExperiencePictures(
			Collection<CarouselPicture> experiencePictures) {
		this.experiencePictures = new ArrayList<CarouselPicture>(
				experiencePictures);
	}
	public int getUserRating() {
		return userRating;
	}
	public void setUserRating(int userRating) {
		this.userRating = userRating;
	}
	public String getUserExperience() {
		return userExperience;
	}
	public void setUserExperience(String userExperience) {
		this.userExperience = userExperience;
	}
	
	
}
