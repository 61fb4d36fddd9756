/*
 * Contract for clearing cached profile data; flush takes no arguments and reports nothing back.
 */
package com.evsavel.app.features.profiles.new_profile.interactors;

/**
 * Forgets the profile data kept for the logged-in user (summary, followers and followings), as
 * on logout.
 */
public interface FlushProfileData {

    void flush();
}
