package com.evsavel.app.features.search.friends;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.evsavel.app.features.profiles.new_profile.friends.GetFollowersFriends;
import com.evsavel.app.features.profiles.new_profile.friends.GetFollowingsFriends;
import com.evsavel.app.features.profiles.new_profile.friends.GetFriends;
import com.evsavel.app.features.search.SearchPresenter;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.ui.activities.SearchActivity;

import dagger.Module;
import dagger.Provides;


/**
 * This module is the one used in {@link SearchActivity} class.
 * It provides all required objects to instantiate a SearchActivity with friends results
 */

@Module(
		complete = false,
		library = true,
		injects = {SearchActivity.class, FriendsSearchPresenter.class, SearchPresenter.class}
)

public class SearchFriendsModule {
	private Context context;
	// Fixed at construction, so one module instance always provides the same kind of friends list.
	private boolean followers;

	/**
	 * Module constructor. Requires context and if the search is for followers.
	 * @param context context used to build the layout manager
	 */
	public SearchFriendsModule(Context context, boolean followers) {
		this.context = context;
		this.followers = followers;
	}

	/**
	 * Provides method for LayoutManager.
	 * @return LinearLayoutManager
	 */
	@Provides
	LinearLayoutManager providesLayoutManager() {
		// Each request builds a new manager, because a layout manager can be attached to only one
		// RecyclerView.
		return new LinearLayoutManager(this.context);
	}

	/**
	 * Provides method for Friends: followers or followings depending on the module setup.
	 * @return GetFriends
	 */
	@Provides
	GetFriends providesGetFriends(GetFollowersFriends followersFriends, GetFollowingsFriends followingsFriends) {
		if (this.followers) {
			return followersFriends;
		} else {
			return followingsFriends;
		}
	}

	/**
	 * Provides method for SearchPresenter.
	 * @return SearchPresenter
	 */
	@Provides
	SearchPresenter providesSearchPresenter(Router router, GetFriends friends) {
		return new FriendsSearchPresenter(router, friends);
	}

}
