/*
 * Marker view type for profile detail screens whose items are User models.
 */
package com.evsavel.app.ui.profile.detail;

import com.evsavel.app.model.viewmodel.profile.User;

public interface ProfileFriendsDetailView extends ProfileDetailView<User> {
}
