/*
 * Contract only: one call carries the place, the like value, the author and the acting user, and
 * nothing comes back to the caller.
 */
package com.evsavel.app.features.poi.interactors;

/**
 * Likes (likeValue 1) or unlikes (0) the experience that userId wrote on a place, on behalf of the
 * logged-in user.
 */
public interface LikeExperienceInteractor {

  void execute(String poiId, int likeValue, String userId, String loggedUserId);
}
