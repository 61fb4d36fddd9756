/*
 * Marker view for the liked-users screen, adding nothing to BaseView.
 */
package com.evsavel.app.features.experience;

import com.evsavel.app.base.BaseView;

public interface UsersLikedExperienceView extends BaseView {

}
