/*
 * Builds and fills a ProfilePagerPresenter for the Dagger 1 object graph. attach asks the Linker
 * for one binding per injected field, plus the BasePresenter members binding, and getDependencies
 * reports all of them as field-injection dependencies. get or injectMembers then copies a value
 * from each binding into the presenter's package-private fields. attach must run before get or
 * injectMembers, because until then every binding field is null.
 */
package com.evsavel.app.ui.profile.pager;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.core.tracking.EvsavelProfileTracker;
import com.evsavel.app.core.tracking.events.profile.UserProfileTrackPageView;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.utils.DensityUtils;

import dagger.Lazy;
import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.tracking.permissions.profile.EditPermissionClick;
import com.evsavel.app.features.profiles.new_profile.friends.FollowUser;
import com.evsavel.app.features.profiles.new_profile.interactors.GetHeaderImageInteractor;
import com.evsavel.app.features.profiles.new_profile.interactors.GetUserSummaryInteractor;
import com.evsavel.app.domain.permissions.PermissionDatasource;
import com.evsavel.app.features.profiles.new_profile.friends.UnFollowUser;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import dagger.internal.Binding;

public final class ProfilePagerPresenter$$InjectAdapter extends Binding {
    /**
     * Each field holds the resolved binding for the presenter field of the same role; all stay
     * null until attach runs.
     */
    private Binding<Router> router;
    private Binding<EditPermissionClick> editPermissionClick;
    private Binding<GetUserSummaryInteractor> getUserSummaryInteractor;
    private Binding<UserAccountsRepository> userAccountsRepository;
    private Binding<GetHeaderImageInteractor> getHeaderImageInteractor;
    private Binding<DensityUtils> densityUtils;
    private Binding<FollowUser> followUser;
    private Binding<UnFollowUser> unFollowUser;
    private Binding<EvsavelProfileTracker> evsavelProfileTracker;
    private Binding<PermissionDatasource> permissionRepository;
    /**
     * Bound under the key "dagger.Lazy<…UserProfileTrackPageView>", so the presenter receives a
     * Lazy wrapper and the tracking event is only built when it calls Lazy.get().
     */
    private Binding<Lazy<UserProfileTrackPageView>> userProfileTrackPageView;
    /**
     * Binding for BasePresenter's own injected members; its key has the "members/" prefix, so it
     * fills fields of an existing object instead of providing a new one.
     */
    private Binding<BasePresenter> supertype;

    public ProfilePagerPresenter$$InjectAdapter() {
        // The first key is the provision key and the second the members-injection key; false marks
        // the binding as not singleton, so each get() builds a fresh presenter.
        super("com.evsavel.app.ui.profile.pager.ProfilePagerPresenter", "members/com.evsavel.app.ui.profile.pager.ProfilePagerPresenter", false, ProfilePagerPresenter.class);
    }

    @Override
    public void attach(Linker linker) {
        // ProfilePagerPresenter.class is passed as the requiring class, which Dagger names in its
        // error when a key has no binding; the class loader is used to load the key's type.
        this.router = (Binding) linker.requestBinding("com.evsavel.app.navigation.Router", ProfilePagerPresenter.class, getClass().getClassLoader());
        this.editPermissionClick = (Binding) linker.requestBinding("com.evsavel.app.tracking.permissions.profile.EditPermissionClick", ProfilePagerPresenter.class, getClass().getClassLoader());
        this.getUserSummaryInteractor = (Binding) linker.requestBinding("com.evsavel.app.features.profiles.new_profile.interactors.GetUserSummaryInteractor", ProfilePagerPresenter.class, getClass().getClassLoader());
        this.userAccountsRepository = (Binding) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", ProfilePagerPresenter.class, getClass().getClassLoader());
        this.getHeaderImageInteractor = (Binding) linker.requestBinding("com.evsavel.app.features.profiles.new_profile.interactors.GetHeaderImageInteractor", ProfilePagerPresenter.class, getClass().getClassLoader());
        this.densityUtils = (Binding) linker.requestBinding("com.evsavel.app.utils.DensityUtils", ProfilePagerPresenter.class, getClass().getClassLoader());
        this.followUser = (Binding) linker.requestBinding("com.evsavel.app.features.profiles.new_profile.friends.FollowUser", ProfilePagerPresenter.class, getClass().getClassLoader());
        this.unFollowUser = (Binding) linker.requestBinding("com.evsavel.app.features.profiles.new_profile.friends.UnFollowUser", ProfilePagerPresenter.class, getClass().getClassLoader());
        this.evsavelProfileTracker = (Binding) linker.requestBinding("com.evsavel.app.core.tracking.EvsavelProfileTracker", ProfilePagerPresenter.class, getClass().getClassLoader());
        this.permissionRepository = (Binding) linker.requestBinding("com.evsavel.app.domain.permissions.PermissionDatasource", ProfilePagerPresenter.class, getClass().getClassLoader());
        this.userProfileTrackPageView = (Binding) linker.requestBinding("dagger.Lazy<com.evsavel.app.core.tracking.events.profile.UserProfileTrackPageView>", ProfilePagerPresenter.class, getClass().getClassLoader());
        // The two extra flags say the superclass need not have injectable members (false) and that
        // the binding is a library binding (true).
        this.supertype = (Binding) linker.requestBinding("members/com.evsavel.app.base.BasePresenter", ProfilePagerPresenter.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set set, Set set2) {
        set2.add(this.router);
        set2.add(this.editPermissionClick);
        set2.add(this.getUserSummaryInteractor);
        set2.add(this.userAccountsRepository);
        set2.add(this.getHeaderImageInteractor);
        set2.add(this.densityUtils);
        set2.add(this.followUser);
        set2.add(this.unFollowUser);
        set2.add(this.evsavelProfileTracker);
        set2.add(this.permissionRepository);
        set2.add(this.userProfileTrackPageView);
        set2.add(this.supertype);
    }

    @Override
    public ProfilePagerPresenter get() {
        // Fields are injected right after construction, so the presenter's constructor cannot rely
        // on any injected field.
        ProfilePagerPresenter result = new ProfilePagerPresenter();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(Object object) {
        // Bridges the untyped entry point; an argument that is not a ProfilePagerPresenter throws
        // ClassCastException.
        injectMembers((ProfilePagerPresenter) object);
    }

    public void injectMembers(ProfilePagerPresenter object) {
        object.router = this.router.get();
        object.editPermissionClick = this.editPermissionClick.get();
        object.getUserSummaryInteractor = this.getUserSummaryInteractor.get();
        object.userAccountsRepository = this.userAccountsRepository.get();
        object.getHeaderImageInteractor = this.getHeaderImageInteractor.get();
        object.densityUtils = this.densityUtils.get();
        object.followUser = this.followUser.get();
        object.unFollowUser = this.unFollowUser.get();
        object.evsavelProfileTracker = this.evsavelProfileTracker.get();
        object.permissionRepository = this.permissionRepository.get();
        object.userProfileTrackPageView = this.userProfileTrackPageView.get();
        // Superclass fields are filled last, through the BasePresenter members binding, after all
        // of this class's fields are set.
        this.supertype.injectMembers(object);
    }
}
