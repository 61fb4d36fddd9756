/*
 * Converts friend records between three forms. Server Friend objects and stored RealmFollower or
 * RealmFollowing records each become view-layer User objects, and User objects become stored
 * records again. Every method builds a new list in input order and keeps no state, so the calls
 * can come in any order. On the way in, the follow flag is read so that a missing value counts as
 * not followed, and a Friend's city is taken from its nested hometown.
 */
package com.evsavel.app.features.profiles.new_profile.friends;

import com.evsavel.app.model.apiresults.profile.Friend;
import com.evsavel.app.model.apiresults.profile.RealmFollower;
import com.evsavel.app.model.apiresults.profile.RealmFollowing;
import com.evsavel.app.model.viewmodel.profile.User;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Turns friends between their three shapes: as the server sends them, as the friends river shows
 * them, and as they are stored for the logged-in user's own profile.
 */
public class FriendMapper {

    @Inject
    public FriendMapper() {
    }

    /**
     * A null input gives an empty list rather than null, so callers can iterate the result
     * directly. Each Friend keeps its id, name, username and avatar, and anything but true in
     * isFollowed, including null, becomes false.
     */
    public ArrayList<User> mapFriends(List<Friend> friends) {
        ArrayList<User> users = new ArrayList<>();
        if (friends == null) {
            return users;
        }
        for (Friend friend : friends) {
            users.add(new User(friend.id, friend.name, friend.username, friend.avatar,
                    cityOf(friend), Boolean.TRUE.equals(friend.isFollowed)));
        }
        return users;
    }

    public ArrayList<User> mapStoredFollowers(List<RealmFollower> followers) {
        ArrayList<User> users = new ArrayList<>();
        // Each stored follower's hometown string goes straight into the User's city. Its followed
        // flag is read the same way as in mapFriends, so null means not followed.
        for (RealmFollower follower : followers) {
            users.add(new User(follower.getId(), follower.getName(), follower.getUsername(),
                    follower.getAvatar(), follower.getHometown(), Boolean.TRUE.equals(follower.getFollowed())));
        }
        return users;
    }

    public ArrayList<User> mapStoredFollowings(List<RealmFollowing> followings) {
        ArrayList<User> users = new ArrayList<>();
        for (RealmFollowing following : followings) {
            users.add(new User(following.getId(), following.getName(), following.getUsername(),
                    following.getAvatar(), following.getHometown(), Boolean.TRUE.equals(following.getFollowed())));
        }
        return users;
    }

    /** The owner id is the logged-in user's; the stored records don't keep it. */
    public ArrayList<RealmFollower> mapFollowers(List<User> users, String ownerId) {
        ArrayList<RealmFollower> followers = new ArrayList<>();
        // Every field set here is one that mapStoredFollowers reads back, so a User that goes to
        // storage and back keeps its id, names, avatar, city and follow state.
        for (User user : users) {
            RealmFollower follower = new RealmFollower();
            follower.setId(user.getUserId());
            follower.setName(user.getName());
            follower.setUsername(user.getUserName());
            follower.setAvatar(user.getImageUrl());
            follower.setHometown(user.getCity());
            follower.setFollowed(user.isFollowed());
            followers.add(follower);
        }
        return followers;
    }

    public ArrayList<RealmFollowing> mapFollowings(List<User> users, String ownerId) {
        ArrayList<RealmFollowing> followings = new ArrayList<>();
        for (User user : users) {
            RealmFollowing following = new RealmFollowing();
            following.setId(user.getUserId());
            following.setName(user.getName());
            following.setUsername(user.getUserName());
            following.setAvatar(user.getImageUrl());
            following.setHometown(user.getCity());
            following.setFollowed(user.isFollowed());
            followings.add(following);
        }
        return followings;
    }

    /**
     * Walks from hometown to city and returns null if either is missing, so a friend whose
     * hometown has no city shows no city instead of failing.
     */
    private static String cityOf(Friend friend) {
        if (friend.hometown != null && friend.hometown.city != null) {
            return friend.hometown.city.name;
        }
        return null;
    }
}
