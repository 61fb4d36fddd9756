/*
 * Screen contract that ProfilePresenter renders into: one show method for each loaded section, one
 * for errors, and ones for list settings, merged and removed lists and the user summary.
 */
package com.evsavel.app.ui.profile;

import com.evsavel.app.base.BaseView;
import com.evsavel.app.model.viewmodel.ProfileRiverExperienceViewModel;
import com.evsavel.app.model.viewmodel.ProfileRiverListViewModel;
import com.evsavel.app.model.viewmodel.ProfileRiverTripViewModel;
import com.evsavel.app.model.viewmodel.UserSummaryViewModel;
import com.evsavel.app.model.viewmodel.profile.User;

import java.util.ArrayList;
import java.util.List;

public interface ProfileView extends BaseView{

	void showFollowers(ArrayList<User> users);

	void showExperiences(List<ProfileRiverExperienceViewModel> collection);

	void showFollowings(ArrayList<User> collect);

	void showLists(List<ProfileRiverListViewModel> collect);

	void showTrips(List<ProfileRiverTripViewModel> collection);

	void showError(int errorId);

	void showListSettings(ProfileRiverListViewModel item);

	/**
	 * Receives the mapped original list first and the merged result second.
	 */
	void showMergedLists(ProfileRiverListViewModel riverListA, ProfileRiverListViewModel riverListB);

	/**
	 * saved receives whether the user is logged in, as passed by removeSavedList.
	 */
	void showRemovedList(ProfileRiverListViewModel result, boolean saved);

	void showUserSummary(UserSummaryViewModel item, boolean ownProfile);
}
