/*
 * Dagger 1 binding that builds LoginPresenter and injects its thirteen dependencies and its
 * BasePresenter members. attach asks the Linker for one binding per field, keyed by fully
 * qualified type name, plus the "members/" binding of BasePresenter. getDependencies reports all
 * fourteen as members-injection dependencies, because the presenter is built with its no-argument
 * constructor. get creates a new presenter on every call. injectFields then assigns each field
 * from its binding and finally runs the base class injection. attach must run first, because every
 * Binding field is null until it does.
 */
package com.evsavel.app.features.walkthrough;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

/**
 * This code is generated using dagger's tools.
 * <p>
 * Keep in mind that if you modify the original class you need to rebuild the project.
 */
public final class LoginPresenter$$InjectAdapter extends Binding {
    /**
     * One Binding per injected presenter field; each is null until attach assigns it.
     */
    private Binding<com.evsavel.app.features.accounts.facebook.interactors.LoginWithFacebookInteractor> loginWithFacebookInteractor;
    private Binding<com.evsavel.app.features.accounts.google.interactors.LoginWithGoogleInteractor> loginWithGoogleInteractor;
    private Binding<com.evsavel.app.navigation.Router> router;
    private Binding<com.evsavel.app.domain.permissions.SystemPermissionsRequester> systemPermissionsRequester;
    private Binding<com.evsavel.app.permissions.GetUserPermissions> getUserPermissions;
    private Binding<com.evsavel.app.core.tracking.TrackingWrapper> trackingWrapper;
    private Binding<com.evsavel.app.data.accounts.UserAccountsRepository> userAccountsRepository;
    private Binding<com.evsavel.app.core.notifications.base.SaveExistingTripsNotifications> saveExistingTripsNotifications;
    private Binding<com.evsavel.app.core.notifications.base.SaveLifecycleNotifications> saveLifecycleNotifications;
    private Binding<com.evsavel.app.features.drafts.PublishAllDrafts> publishAllDrafts;
    private Binding<com.evsavel.app.features.profiles.edit.interactors.Logout> logout;
    private Binding<com.evsavel.app.core.tracking.events.walkthrough.LoginTrack> loginTrack;
    private Binding<com.evsavel.app.utils.AndroidResourcesUtils> androidResourcesUtils;
    /**
     * Injects the members declared by BasePresenter rather than providing a BasePresenter
     * instance.
     */
    private Binding<com.evsavel.app.base.BasePresenter> supertype;

    public LoginPresenter$$InjectAdapter() {
        // Provider key, members key, false for the singleton flag, and the presenter class as
        // requirer.
        super("com.evsavel.app.features.walkthrough.LoginPresenter", "members/com.evsavel.app.features.walkthrough.LoginPresenter", false, com.evsavel.app.features.walkthrough.LoginPresenter.class);
    }

    @Override
    public void attach(Linker linker) {
        // Every field request names LoginPresenter as the requirer and uses this adapter's class
        // loader.
        loginWithFacebookInteractor = (Binding<com.evsavel.app.features.accounts.facebook.interactors.LoginWithFacebookInteractor>) linker.requestBinding("com.evsavel.app.features.accounts.facebook.interactors.LoginWithFacebookInteractor", com.evsavel.app.features.walkthrough.LoginPresenter.class, getClass().getClassLoader());
        loginWithGoogleInteractor = (Binding<com.evsavel.app.features.accounts.google.interactors.LoginWithGoogleInteractor>) linker.requestBinding("com.evsavel.app.features.accounts.google.interactors.LoginWithGoogleInteractor", com.evsavel.app.features.walkthrough.LoginPresenter.class, getClass().getClassLoader());
        router = (Binding<com.evsavel.app.navigation.Router>) linker.requestBinding("com.evsavel.app.navigation.Router", com.evsavel.app.features.walkthrough.LoginPresenter.class, getClass().getClassLoader());
        systemPermissionsRequester = (Binding<com.evsavel.app.domain.permissions.SystemPermissionsRequester>) linker.requestBinding("com.evsavel.app.domain.permissions.SystemPermissionsRequester", com.evsavel.app.features.walkthrough.LoginPresenter.class, getClass().getClassLoader());
        getUserPermissions = (Binding<com.evsavel.app.permissions.GetUserPermissions>) linker.requestBinding("com.evsavel.app.permissions.GetUserPermissions", com.evsavel.app.features.walkthrough.LoginPresenter.class, getClass().getClassLoader());
        trackingWrapper = (Binding<com.evsavel.app.core.tracking.TrackingWrapper>) linker.requestBinding("com.evsavel.app.core.tracking.TrackingWrapper", com.evsavel.app.features.walkthrough.LoginPresenter.class, getClass().getClassLoader());
        userAccountsRepository = (Binding<com.evsavel.app.data.accounts.UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", com.evsavel.app.features.walkthrough.LoginPresenter.class, getClass().getClassLoader());
        saveExistingTripsNotifications = (Binding<com.evsavel.app.core.notifications.base.SaveExistingTripsNotifications>) linker.requestBinding("com.evsavel.app.core.notifications.base.SaveExistingTripsNotifications", com.evsavel.app.features.walkthrough.LoginPresenter.class, getClass().getClassLoader());
        saveLifecycleNotifications = (Binding<com.evsavel.app.core.notifications.base.SaveLifecycleNotifications>) linker.requestBinding("com.evsavel.app.core.notifications.base.SaveLifecycleNotifications", com.evsavel.app.features.walkthrough.LoginPresenter.class, getClass().getClassLoader());
        publishAllDrafts = (Binding<com.evsavel.app.features.drafts.PublishAllDrafts>) linker.requestBinding("com.evsavel.app.features.drafts.PublishAllDrafts", com.evsavel.app.features.walkthrough.LoginPresenter.class, getClass().getClassLoader());
        logout = (Binding<com.evsavel.app.features.profiles.edit.interactors.Logout>) linker.requestBinding("com.evsavel.app.features.profiles.edit.interactors.Logout", com.evsavel.app.features.walkthrough.LoginPresenter.class, getClass().getClassLoader());
        loginTrack = (Binding<com.evsavel.app.core.tracking.events.walkthrough.LoginTrack>) linker.requestBinding("com.evsavel.app.core.tracking.events.walkthrough.LoginTrack", com.evsavel.app.features.walkthrough.LoginPresenter.class, getClass().getClassLoader());
        androidResourcesUtils = (Binding<com.evsavel.app.utils.AndroidResourcesUtils>) linker.requestBinding("com.evsavel.app.utils.AndroidResourcesUtils", com.evsavel.app.features.walkthrough.LoginPresenter.class, getClass().getClassLoader());
        // The only request that uses the "members/" key and the two extra flags, which mark it as
        // a supertype members binding.
        supertype = (Binding<com.evsavel.app.base.BasePresenter>) linker.requestBinding("members/com.evsavel.app.base.BasePresenter", com.evsavel.app.features.walkthrough.LoginPresenter.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
        // The presenter has no constructor parameters, so getBindings stays empty and every
        // dependency is a members-injection one.
        injectMembersBindings.add(loginWithFacebookInteractor);
        injectMembersBindings.add(loginWithGoogleInteractor);
        injectMembersBindings.add(router);
        injectMembersBindings.add(systemPermissionsRequester);
        injectMembersBindings.add(getUserPermissions);
        injectMembersBindings.add(trackingWrapper);
        injectMembersBindings.add(userAccountsRepository);
        injectMembersBindings.add(saveExistingTripsNotifications);
        injectMembersBindings.add(saveLifecycleNotifications);
        injectMembersBindings.add(publishAllDrafts);
        injectMembersBindings.add(logout);
        injectMembersBindings.add(loginTrack);
        injectMembersBindings.add(androidResourcesUtils);
        // The supertype binding is listed too, so linking fails or succeeds for the base class
        // members along with the fields.
        injectMembersBindings.add(supertype);
    }

    @Override
    public Object get() {
        return createInstance();
    }

    public
    com.evsavel.app.features.walkthrough.LoginPresenter createInstance() {
        // Uses the public no-argument constructor and then injects, so the presenter's fields are
        // null until injectFields finishes.
        com.evsavel.app.features.walkthrough.LoginPresenter object = new com.evsavel.app.features.walkthrough.LoginPresenter();
        injectFields(object);
        return object;
    }

    @Override
    public void injectMembers(Object o) {
        // Casts to LoginPresenter, so an object of another type throws ClassCastException.
        injectFields((com.evsavel.app.features.walkthrough.LoginPresenter) o);
    }

    public void injectFields(com.evsavel.app.features.walkthrough.LoginPresenter object) {
        // The presenter's fields have no access modifier, which only this same-package adapter can
        // assign.
        object.loginWithFacebookInteractor = loginWithFacebookInteractor.get();
        object.loginWithGoogleInteractor = loginWithGoogleInteractor.get();
        object.router = router.get();
        object.systemPermissionsRequester = systemPermissionsRequester.get();
        object.getUserPermissions = getUserPermissions.get();
        object.trackingWrapper = trackingWrapper.get();
        object.userAccountsRepository = userAccountsRepository.get();
        object.saveExistingTripsNotifications = saveExistingTripsNotifications.get();
        object.saveLifecycleNotifications = saveLifecycleNotifications.get();
        object.publishAllDrafts = publishAllDrafts.get();
        object.logout = logout.get();
        object.loginTrack = loginTrack.get();
        object.androidResourcesUtils = androidResourcesUtils.get();
        // Runs after all subclass fields are set, so base class members are injected last.
        supertype.injectMembers(object);
    }
}
