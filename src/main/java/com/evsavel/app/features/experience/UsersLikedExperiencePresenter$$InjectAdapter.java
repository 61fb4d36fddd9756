/*
 * Creates and field-injects UsersLikedExperiencePresenter. attach looks up the router and the
 * BasePresenter members binding, and getDependencies lists both as members-injection dependencies.
 * createInstance calls the no-argument constructor then injectFields, and injectMembers runs the
 * same injectFields on an existing presenter.
 */
package com.evsavel.app.features.experience;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.navigation.Router;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

/**
 * Creates UsersLikedExperiencePresenter and injects its fields.
 */
public final class UsersLikedExperiencePresenter$$InjectAdapter extends Binding
{

    private Binding<Router> router;
    private Binding<BasePresenter> basePresenterAdapter;

    @Override
    public Object get() {
        return createInstance();
    }

    @Override
    public void injectMembers(Object object) {
        injectFields((UsersLikedExperiencePresenter) object);
    }

    public UsersLikedExperiencePresenter$$InjectAdapter() {
        super("com.evsavel.app.features.experience.UsersLikedExperiencePresenter", "members/com.evsavel.app.features.experience.UsersLikedExperiencePresenter", false, UsersLikedExperiencePresenter.class);
    }

    @Override
    public void attach(Linker linker) {
        router = (Binding<Router>) linker.requestBinding("com.evsavel.app.navigation.Router", UsersLikedExperiencePresenter.class, getClass().getClassLoader());
        // Requests members injection for the superclass with mustHaveInjections false and library
        // true, so BasePresenter need not have injectable fields.
        basePresenterAdapter = (Binding<BasePresenter>) linker.requestBinding("members/com.evsavel.app.base.BasePresenter", UsersLikedExperiencePresenter.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
        injectMembersBindings.add(router);
        injectMembersBindings.add(basePresenterAdapter);
    }

    public UsersLikedExperiencePresenter createInstance() {
        UsersLikedExperiencePresenter result = new UsersLikedExperiencePresenter();
        injectFields(result);
        return result;
    }

    public void injectFields(UsersLikedExperiencePresenter object) {
        object.router = router.get();
        // The superclass is injected after the router field is set; both bindings must have been
        // linked by attach first or this throws a NullPointerException.
        basePresenterAdapter.injectMembers(object);
    }

}
