/*
 * Mutable model of one experience card; fields start non-null with empty strings, counts of "0"
 * and empty lists, except imageHashcode, which starts null. The static isLikedByMe checks the
 * current account against a list of likers, and deleteUserLikes keeps usersLikes in step when a
 * like is withdrawn.
 */
package com.evsavel.app.model;

import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.model.apiresults.getuser.GetUserData;

import java.util.ArrayList;
import java.util.List;

import unnamed.GenericException;

/**
 * One experience (a user's comment with its pictures) shown on a poi's page: who wrote it, its
 * title and text (with their translations), its first picture and who liked it.
 */
public class ExperienceItemContent {

	/** What the experience holds; the adapters use the ordinal as view type. */
	public enum ExperienceType {
		FULL, ONLY_IMAGES, ONLY_TEXT
	}

	public ExperienceType experienceType = ExperienceType.FULL;
	public String experienceOwnerId = "";
	public String experienceOwnerName = "";
	public String experienceOwnerAvatar = "";
	public String experienceTitle = "";
	public String experienceTitleTranslated = "";
	public String experienceText = "";
	public String experienceTranslated = "";
	/**
	 * Only a flag; the translated texts live in their own fields next to the originals.
	 */
	public boolean isTranslated = false;
	public String imageHashcode;
	/**
	 * Counts are kept as strings, not ints.
	 */
	public String experiencePicturesCount = "0";
	/** The experience's pictures (hashcodes) and their ids, in the same order. */
	public ArrayList<String> pictures = new ArrayList<String>();
	public ArrayList<String> picturesIds = new ArrayList<String>();
	public String experiencelikesCount = "0";
	public boolean isLiked = false;
	public ArrayList<User> usersLikes = new ArrayList<User>();

	/** True when the logged-in user is among the users who liked; false when nobody is logged in. */
	public static boolean isLikedByMe(UserAccountsRepository userAccountsRepository, List<User> usersLikes) {
		try {
			GetUserData account = userAccountsRepository.getUserData();
			// Each condition guards the next: no logged-in user or no list of likers gives false
			// before getUserIndex is called, and a non-negative index means found.
			return account.user != null && usersLikes != null
					&& User.getUserIndex(usersLikes, account.user.id) >= 0;
		} catch (GenericException e) {
			// A failure to read the account counts as not liked.
			return false;
		}
	}

	/** Removes the given user from the likers. */
	public void deleteUserLikes(String userId) {
		int index = User.getUserIndex(usersLikes, userId);
		// Only the entry at the returned index is removed; nothing happens when the user is
		// absent.
		if (index >= 0) {
			usersLikes.remove(index);
		}
	}

	public ExperienceType getExperienceType() {
		return experienceType;
	}

	public String getExperienceText() {
		return experienceText;
	}

	public void setImageHashcode(String imageHashcode) {
		this.imageHashcode = imageHashcode;
	}

	public void setExperiencePicturesCount(String experiencePicturesCount) {
		this.experiencePicturesCount = experiencePicturesCount;
	}
}
