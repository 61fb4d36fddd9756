package com.evsavel.app.ui.profile.detail;

import dagger.internal.Binding;
import unnamed.ProfileDetailActivityFactory;

/**
 * Binding that builds a new ProfileDetailActivityFactory on every get(); it declares no
 * dependencies of its own to link.
 */
public final class DetailActivitiesFactory$$InjectAdapter extends Binding {

    public DetailActivitiesFactory$$InjectAdapter() {
        super("com.evsavel.app.ui.profile.detail.DetailActivitiesFactory",
                "members/com.evsavel.app.ui.profile.detail.DetailActivitiesFactory",
                false,
                ProfileDetailActivityFactory.class);
    }

    public ProfileDetailActivityFactory createFactory() {
        return new ProfileDetailActivityFactory();
    }

    @Override
    public Object get() {
        return createFactory();
    }
}
