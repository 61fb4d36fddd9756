/*
 * Value type whose identity is the id alone: equals and hashCode ignore name and image, so lists
 * and sets treat entries with the same id as one user.
 */
package com.evsavel.app.model;

/**
 * A user in a list of people (who liked an experience, friends): id, shown name and avatar. Two
 * entries are the same user when their ids match, so a filtered list can be merged into the shown
 * one.
 */
public class FriendUser {

    public String id;
    public String name;
    public String image;

    public FriendUser(String id, String name, String image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FriendUser)) {
            return false;
        }
        FriendUser other = (FriendUser) o;
        // Two null ids count as equal.
        return id != null ? id.equals(other.id) : other.id == null;
    }

    @Override
    public int hashCode() {
        // Matches equals: a null id hashes to 0.
        return id != null ? id.hashCode() : 0;
    }
}
