/*
 * Gives the Dagger graph the list of classes UserLikedExperienceActivityModule may inject, as
 * members keys for the activity, fragment and presenter. It declares no provides bindings, and the
 * constructor flags match the module's library, incomplete annotation.
 */
package com.evsavel.app.features.experience;

import dagger.internal.ModuleAdapter;

/**
 * Describes the injection targets of UserLikedExperienceActivityModule.
 */
public final class UserLikedExperienceActivityModule$$ModuleAdapter extends ModuleAdapter<UserLikedExperienceActivityModule>
{

    private static final String[] INJECTS =
    {
        "members/com.evsavel.app.ui.activities.UsersLikedExperienceActivity", "members/com.evsavel.app.ui.fragments.UsersLikedExperienceFragment", "members/com.evsavel.app.features.experience.UsersLikedExperiencePresenter"
    };
    private static final Class<?>[] STATIC_INJECTIONS =
    {

    };
    private static final Class<?>[] INCLUDES = {

    };

    public UserLikedExperienceActivityModule$$ModuleAdapter() {
        super(UserLikedExperienceActivityModule.class, INJECTS, STATIC_INJECTIONS, false , INCLUDES, false, true);
    }
}
