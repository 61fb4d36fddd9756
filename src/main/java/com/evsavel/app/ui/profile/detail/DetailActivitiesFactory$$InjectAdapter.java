package com.evsavel.app.ui.profile.detail;

import dagger.internal.Binding;
import com.evsavel.app.ui.profile.detail.DetailActivitiesFactory;

/**
 * Binding that builds a new DetailActivitiesFactory on every get(); it declares no
 * dependencies of its own to link.
 */
public final class DetailActivitiesFactory$$InjectAdapter extends Binding {

    public DetailActivitiesFactory$$InjectAdapter() {
        super("com.evsavel.app.ui.profile.detail.DetailActivitiesFactory",
                "members/com.evsavel.app.ui.profile.detail.DetailActivitiesFactory",
                false,
                DetailActivitiesFactory.class);
    }

    public DetailActivitiesFactory createFactory() {
        return new DetailActivitiesFactory();
    }

    @Override
    public Object get() {
        return createFactory();
    }
}
