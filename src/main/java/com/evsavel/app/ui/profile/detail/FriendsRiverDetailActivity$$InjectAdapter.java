/*
 * Injects FriendsRiverDetailActivity for Dagger 1. injectMembers sets the densityUtils field and
 * then hands the same object to the ProfileRiverDetailActivity binding for the superclass fields.
 * get builds the activity with its no-arg constructor and runs the same injection. attach has to
 * fill both binding fields before either method is called.
 */
package com.evsavel.app.ui.profile.detail;

import com.evsavel.app.utils.DensityUtils;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

/**
 * A binding of a new instance of
 * {@link com.evsavel.app.ui.profile.detail.FriendsRiverDetailActivity}
 *
 */
public final class FriendsRiverDetailActivity$$InjectAdapter
    extends Binding<FriendsRiverDetailActivity> {
    private Binding<DensityUtils> densityUtilsBinding;
    private Binding<ProfileRiverDetailActivity> superBinding;

    public FriendsRiverDetailActivity$$InjectAdapter() {
        // The arguments are the provide key, the members key, singleton=false, and the activity
        // class.
        super("com.evsavel.app.ui.profile.detail.FriendsRiverDetailActivity",
                "members/com.evsavel.app.ui.profile.detail.FriendsRiverDetailActivity",
                false,
                FriendsRiverDetailActivity.class);
    }

    @Override
    public void attach(Linker linker) {
        densityUtilsBinding = (Binding<DensityUtils>) linker.requestBinding(
                "com.evsavel.app.utils.DensityUtils",
                FriendsRiverDetailActivity.class,
                getClass().getClassLoader());
        // The trailing flags allow the superclass to have no injected members and mark the request
        // as a library request.
        superBinding = (Binding<ProfileRiverDetailActivity>)
                linker.requestBinding("members/com.evsavel.app.ui.profile.detail.ProfileRiverDetailActivity",
                        FriendsRiverDetailActivity.class,
                        getClass().getClassLoader(),
                        false, true);
    }

    @Override
    public void getDependencies(
            Set<Binding<?>> getBindings,
            Set<Binding<?>> injectMembersBindings) {
        // There are no constructor arguments, so both dependencies are reported as
        // members-injection dependencies.
        injectMembersBindings.add(densityUtilsBinding);
        injectMembersBindings.add(superBinding);
    }

    @Override
    public FriendsRiverDetailActivity get() {
        // Uses the no-arg constructor, so all dependencies arrive through injectMembers.
        FriendsRiverDetailActivity result = new FriendsRiverDetailActivity();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(FriendsRiverDetailActivity object) {
        // This class's own field is set first, then the superclass binding fills the fields
        // inherited from ProfileRiverDetailActivity.
        object.densityUtils = densityUtilsBinding.get();
        superBinding.injectMembers(object);
    }

}
