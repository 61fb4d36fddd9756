/*
 * Creates and field-injects ExperiencePresenter for the Dagger graph. attach resolves bindings for
 * the router, the like interactor, a Provider of LikeTrack and the BasePresenter members binding.
 * getDependencies reports them all as members-injection dependencies because they fill fields, not
 * constructor arguments. createInstance builds the presenter with its no-argument constructor and
 * then runs injectFields, which is also what injectMembers calls for presenters built elsewhere.
 */
package com.evsavel.app.features.experience;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.core.tracking.events.poi.LikeTrack;
import com.evsavel.app.navigation.Router;

import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import com.evsavel.app.features.poi.interactors.LikeExperienceInteractor;

/**
 * Creates ExperiencePresenter and injects its fields.
 */
public final class ExperiencePresenter$$InjectAdapter extends Binding
{

    private Binding<Router> router;
    private Binding<LikeExperienceInteractor> likeExperienceInteractor;
    /**
     * Keyed as a Provider, so the presenter gets a factory and can ask for a LikeTrack each time
     * it sends an event.
     */
    private Binding<Provider<LikeTrack>> likeTrack;
    private Binding<BasePresenter> basePresenterAdapter;

    @Override
    public Object get() {
        return createInstance();
    }

    @Override
    public void injectMembers(Object object) {
        injectFields((ExperiencePresenter) object);
    }

    public ExperiencePresenter$$InjectAdapter() {
        super("com.evsavel.app.features.experience.ExperiencePresenter", "members/com.evsavel.app.features.experience.ExperiencePresenter", false, ExperiencePresenter.class);
    }

    @Override
    public void attach(Linker linker) {
        router = (Binding<Router>) linker.requestBinding("com.evsavel.app.navigation.Router", ExperiencePresenter.class, getClass().getClassLoader());
        likeExperienceInteractor = (Binding<LikeExperienceInteractor>) linker.requestBinding("com.evsavel.app.features.poi.interactors.LikeExperienceInteractor", ExperiencePresenter.class, getClass().getClassLoader());
        likeTrack = (Binding<Provider<LikeTrack>>) linker.requestBinding("javax.inject.Provider<com.evsavel.app.core.tracking.events.poi.LikeTrack>", ExperiencePresenter.class, getClass().getClassLoader());
        // The members/ key asks for field injection of the BasePresenter superclass; the trailing
        // flags are mustHaveInjections false and library true, so a superclass with no injectable
        // fields is accepted.
        basePresenterAdapter = (Binding<BasePresenter>) linker.requestBinding("members/com.evsavel.app.base.BasePresenter", ExperiencePresenter.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
        injectMembersBindings.add(router);
        injectMembersBindings.add(likeExperienceInteractor);
        injectMembersBindings.add(likeTrack);
        injectMembersBindings.add(basePresenterAdapter);
    }

    public ExperiencePresenter createInstance() {
        ExperiencePresenter result = new ExperiencePresenter();
        injectFields(result);
        return result;
    }

    public void injectFields(ExperiencePresenter object) {
        object.router = router.get();
        object.likeExperienceInteractor = likeExperienceInteractor.get();
        object.likeTrack = likeTrack.get();
        // Superclass fields are injected after this class's own three fields, and both happen
        // before createInstance returns the presenter.
        basePresenterAdapter.injectMembers(object);
    }

}
