/*
 * Converts users to FriendUser entries (id, full name, avatar) through one static method; the
 * private constructor keeps the class from being instantiated.
 */
package com.evsavel.app.model.mappers;

import com.evsavel.app.model.FriendUser;
import com.evsavel.app.model.User;

import java.util.ArrayList;
import java.util.List;

/**
 * Users as the people lists show them.
 */
public final class UserMapper {

    private UserMapper() {
    }

    public static ArrayList<FriendUser> userToFriendUser(List<User> users) {
        ArrayList<FriendUser> friends = new ArrayList<FriendUser>();
        // A null list yields an empty list and null entries are skipped, so [a, null, b] gives two
        // friends; the result is always a new list.
        if (users != null) {
            for (User user : users) {
                if (user != null) {
                    friends.add(new FriendUser(user.id, user.fullName, user.avatar));
                }
            }
        }
        return friends;
    }
}
