/*
 * Binds NotLoggedPermissionsPresenter into a Dagger 1 object graph. It provides instances under
 * the presenter's class-name key and injects members under the "members/" key. The linker first
 * calls attach, which resolves one binding per constructor argument plus the members binding of
 * BasePresenter. getDependencies then reports those bindings to the graph. get builds a presenter
 * from the resolved bindings and fills in the members it inherits. attach must run before get or
 * getDependencies, because every field is null until then.
 */
package com.evsavel.app.ui.permissions.profile;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.navigation.Router;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.tracking.permissions.profile.CameraPermissionUpdated;
import com.evsavel.app.domain.trips.DeleteTripsData;
import com.evsavel.app.tracking.permissions.MoreInfoClick;
import com.evsavel.app.tracking.permissions.profile.NotLoggedPermissionsPageView;
import com.evsavel.app.domain.permissions.PermissionDatasource;
import com.evsavel.app.domain.permissions.SystemPermissionsRequester;

/**
 * A {@link Binding} implementation for {@link NotLoggedPermissionsPresenter}.
 *
 * @see NotLoggedPermissionsPresenter
 */
public final class NotLoggedPermissionsPresenter$$InjectAdapter extends Binding<NotLoggedPermissionsPresenter> {
    /**
     * Resolved in attach, one binding per presenter constructor parameter; each stays null until
     * attach has run.
     */
    private Binding<Router> router;
    private Binding<CameraPermissionUpdated> cameraPermissionUpdated;
    private Binding<NotLoggedPermissionsPageView> notLoggedPermissionsPageView;
    private Binding<MoreInfoClick> moreInfoClick;
    private Binding<DeleteTripsData> deleteTripsData;
    private Binding<RemoveCameraData> removeCameraData;
    private Binding<PermissionDatasource> permissionDatasource;
    private Binding<SystemPermissionsRequester> permissionRequester;
    /**
     * This is a members-injection binding, used only to set the fields the presenter inherits from
     * BasePresenter, never to construct or supply a value.
     */
    private Binding<BasePresenter> supertype;

    /**
     * Creates a binding for {@link NotLoggedPermissionsPresenter}.
     */
    public NotLoggedPermissionsPresenter$$InjectAdapter() {
        // The false flag marks the binding as not a singleton, so each get call builds a new
        // presenter; the last argument records the class this binding serves.
        super("com.evsavel.app.ui.permissions.profile.NotLoggedPermissionsPresenter",
                "members/com.evsavel.app.ui.permissions.profile.NotLoggedPermissionsPresenter",
                false, NotLoggedPermissionsPresenter.class);
    }

    /**
     * Links this binding with its constructor dependencies and with the members binding of
     * {@link BasePresenter}.
     */
    @Override
    public void attach(Linker linker) {
        // Each request names the presenter class as the requester, so a key the linker cannot
        // resolve can be traced back to this class.
        router = (Binding<Router>) linker.requestBinding(
                "com.evsavel.app.navigation.Router",
                NotLoggedPermissionsPresenter.class,
                getClass().getClassLoader());

        cameraPermissionUpdated = (Binding<CameraPermissionUpdated>) linker.requestBinding(
                "com.evsavel.app.tracking.permissions.profile.CameraPermissionUpdated",
                NotLoggedPermissionsPresenter.class,
                getClass().getClassLoader());

        notLoggedPermissionsPageView = (Binding<NotLoggedPermissionsPageView>) linker.requestBinding(
                "com.evsavel.app.tracking.permissions.profile.NotLoggedPermissionsPageView",
                NotLoggedPermissionsPresenter.class,
                getClass().getClassLoader());

        moreInfoClick = (Binding<MoreInfoClick>) linker.requestBinding(
                "com.evsavel.app.tracking.permissions.MoreInfoClick",
                NotLoggedPermissionsPresenter.class,
                getClass().getClassLoader());

        deleteTripsData = (Binding<DeleteTripsData>) linker.requestBinding(
                "com.evsavel.app.domain.trips.DeleteTripsData",
                NotLoggedPermissionsPresenter.class,
                getClass().getClassLoader());

        removeCameraData = (Binding<RemoveCameraData>) linker.requestBinding(
                "com.evsavel.app.ui.permissions.profile.RemoveCameraData",
                NotLoggedPermissionsPresenter.class,
                getClass().getClassLoader());

        permissionDatasource = (Binding<PermissionDatasource>) linker.requestBinding(
                "com.evsavel.app.domain.permissions.PermissionDatasource",
                NotLoggedPermissionsPresenter.class,
                getClass().getClassLoader());

        permissionRequester = (Binding<SystemPermissionsRequester>) linker.requestBinding(
                "com.evsavel.app.domain.permissions.SystemPermissionsRequester",
                NotLoggedPermissionsPresenter.class,
                getClass().getClassLoader());

        // The members/ prefix asks for field injection of BasePresenter instead of a provider; the
        // two trailing flags allow BasePresenter to have no injectable members and mark the
        // request as a library binding.
        supertype = (Binding<BasePresenter>) linker.requestBinding(
                "members/com.evsavel.app.base.BasePresenter",
                NotLoggedPermissionsPresenter.class,
                getClass().getClassLoader(), false, true);
    }

    /**
     * Adds the dependencies of this binding to {@code getBindings}.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
                                Set<Binding<?>> injectMembersBindings) {
        getBindings.add(router);
        getBindings.add(cameraPermissionUpdated);
        getBindings.add(notLoggedPermissionsPageView);
        getBindings.add(moreInfoClick);
        getBindings.add(deleteTripsData);
        getBindings.add(removeCameraData);
        getBindings.add(permissionDatasource);
        getBindings.add(permissionRequester);
        // The supertype goes into the members set rather than the get set, because it only injects
        // an object that already exists.
        injectMembersBindings.add(supertype);
    }

    /**
     * Returns the fully provisioned instance satisfying this binding.
     */
    @Override
    public NotLoggedPermissionsPresenter get() {
        // The arguments follow the presenter constructor's parameter order. Adding a parameter
        // there also needs a field, an attach request and a getDependencies entry here.
        NotLoggedPermissionsPresenter result = new NotLoggedPermissionsPresenter(
                router.get(),
                cameraPermissionUpdated.get(),
                notLoggedPermissionsPageView.get(),
                moreInfoClick.get(),
                deleteTripsData.get(),
                removeCameraData.get(),
                permissionDatasource.get(),
                permissionRequester.get());

        // The object is fully constructed before its inherited fields are injected, and only then
        // is it handed out.
        injectMembers(result);

        return result;
    }

    /**
     * Injects the members inherited from {@link BasePresenter} into {@code object}.
     */
    @Override
    public void injectMembers(NotLoggedPermissionsPresenter object) {
        // Only the supertype is injected here, since the presenter's own dependencies arrive
        // through its constructor.
        supertype.injectMembers(object);
    }
}
