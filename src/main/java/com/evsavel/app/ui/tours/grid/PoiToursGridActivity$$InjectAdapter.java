/*
 * Builds and fills PoiToursGridActivity instances for Dagger's object graph. attach resolves the
 * presenter, fragment and BaseActivity bindings through the Linker, and getDependencies reports
 * all three as members-injection dependencies. injectMembers writes fresh values into the
 * activity's two fields, then hands the same instance to the BaseActivity binding so inherited
 * fields are filled too. attach must run before get or injectMembers, because the binding fields
 * stay null until then.
 */
package com.evsavel.app.ui.tours.grid;

import com.evsavel.app.base.BaseActivity;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

public final class PoiToursGridActivity$$InjectAdapter extends Binding<PoiToursGridActivity> {
    private Binding<ToursGridFragment> fragment;
    private Binding<ShowMoreToursPresenter> presenter;
    private Binding<BaseActivity> supertype;

    public PoiToursGridActivity$$InjectAdapter() {
        // The provide key has no prefix and the members key has the "members/" prefix; false is
        // passed for the singleton flag.
        super("com.evsavel.app.ui.tours.grid.PoiToursGridActivity", "members/com.evsavel.app.ui.tours.grid.PoiToursGridActivity", false, PoiToursGridActivity.class);
    }

    @Override
    public void attach(Linker linker) {
        this.presenter = (Binding<ShowMoreToursPresenter>) linker.requestBinding("com.evsavel.app.ui.tours.grid.ShowMoreToursPresenter", PoiToursGridActivity.class, getClass().getClassLoader());
        this.fragment = (Binding<ToursGridFragment>) linker.requestBinding("com.evsavel.app.ui.tours.grid.ToursGridFragment", PoiToursGridActivity.class, getClass().getClassLoader());
        // The "members/" key asks only for field injection of the superclass, not for a way to
        // construct it. The two trailing flags say it need not have injectable members and count
        // it as a library binding.
        this.supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.evsavel.app.base.BaseActivity", PoiToursGridActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(this.presenter);
        injectMembersBindings.add(this.fragment);
        injectMembersBindings.add(this.supertype);
    }

    @Override
    public PoiToursGridActivity get() {
        PoiToursGridActivity poiToursGridActivity = new PoiToursGridActivity();
        injectMembers(poiToursGridActivity);
        return poiToursGridActivity;
    }

    @Override
    public void injectMembers(PoiToursGridActivity poiToursGridActivity) {
        poiToursGridActivity.presenter = this.presenter.get();
        poiToursGridActivity.fragment = this.fragment.get();
        // The activity's own fields are set first, then the superclass fields.
        this.supertype.injectMembers(poiToursGridActivity);
    }
}
