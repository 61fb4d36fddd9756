/*
 * Creates and field-injects WriteTripPoiExperiencePresenter for the Dagger graph. attach resolves
 * the write-experience interactor, the router and the BasePresenter members binding, and
 * getDependencies files all three under members injection since they fill fields. createInstance
 * uses the no-argument constructor and then injectFields, the same step injectMembers runs on a
 * presenter created elsewhere.
 */
package com.evsavel.app.features.experience;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.navigation.Router;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.features.trips.edit.interactors.WriteExperienceInteractor;
import dagger.internal.Binding;

/**
 * Creates WriteTripPoiExperiencePresenter and injects its fields.
 */
public final class WriteTripPoiExperiencePresenter$$InjectAdapter extends Binding
{

    private Binding<WriteExperienceInteractor> writeExperienceInteractor;
    private Binding<Router> router;
    private Binding<BasePresenter> basePresenterAdapter;

    @Override
    public Object get() {
        return createInstance();
    }

    @Override
    public void injectMembers(Object object) {
        injectFields((WriteTripPoiExperiencePresenter) object);
    }

    public WriteTripPoiExperiencePresenter$$InjectAdapter() {
        super("com.evsavel.app.features.experience.WriteTripPoiExperiencePresenter", "members/com.evsavel.app.features.experience.WriteTripPoiExperiencePresenter", false, WriteTripPoiExperiencePresenter.class);
    }

    @Override
    public void attach(Linker linker) {
        // This key is contributed by WriteExperienceActivityModule's adapter, so that module must
        // be in the graph that creates the presenter.
        writeExperienceInteractor = (Binding<WriteExperienceInteractor>) linker.requestBinding("com.evsavel.app.features.trips.edit.interactors.WriteExperienceInteractor", WriteTripPoiExperiencePresenter.class, getClass().getClassLoader());
        router = (Binding<Router>) linker.requestBinding("com.evsavel.app.navigation.Router", WriteTripPoiExperiencePresenter.class, getClass().getClassLoader());
        // Superclass field injection, with mustHaveInjections false and library true.
        basePresenterAdapter = (Binding<BasePresenter>) linker.requestBinding("members/com.evsavel.app.base.BasePresenter", WriteTripPoiExperiencePresenter.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
        injectMembersBindings.add(writeExperienceInteractor);
        injectMembersBindings.add(router);
        injectMembersBindings.add(basePresenterAdapter);
    }

    public WriteTripPoiExperiencePresenter createInstance() {
        WriteTripPoiExperiencePresenter result = new WriteTripPoiExperiencePresenter();
        injectFields(result);
        return result;
    }

    public void injectFields(WriteTripPoiExperiencePresenter object) {
        // This class's two fields are set first, then the superclass; attach must have run or the
        // binding fields are null.
        object.writeExperienceInteractor = writeExperienceInteractor.get();
        object.router = router.get();
        basePresenterAdapter.injectMembers(object);
    }

}
