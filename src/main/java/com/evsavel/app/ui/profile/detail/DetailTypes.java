/*
 * A plain two-value enum; ordinals follow declaration order, FOLLOWERS being 0.
 */
package com.evsavel.app.ui.profile.detail;

/**
 * Which friends a friends list shows: the user's followers or the users the user follows.
 */
public enum DetailTypes {
    FOLLOWERS,
    FOLLOWINGS
}
