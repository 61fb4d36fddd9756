/*
 * Builds GridPoiTripPicturesPresenter instances and fills their injected fields for Dagger's
 * runtime graph. Dagger first calls attach to resolve one binding per dependency from the linker,
 * then getDependencies to report them, and only after that get or injectMembers. get constructs a
 * new presenter through the no-argument constructor and then runs the same field injection that
 * injectMembers applies to an existing presenter. The five interactor and router bindings are kept
 * in fields that every later injection reads, and the superclass members binding finishes each
 * injection.
 */
package com.evsavel.app.features.trips.grid_pictures;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.navigation.Router;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.features.trips.trips.interactors.GetSingleTripInteractor;
import com.evsavel.app.features.trips.edit.interactors.ChangeStarredPOIPictureInteractor;
import dagger.internal.Binding;
import com.evsavel.app.features.trips.edit.interactors.DeletePictureInteractor;
import com.evsavel.app.features.trips.edit.interactors.MovePictureInteractor;

public final class GridPoiTripPicturesPresenter$$InjectAdapter extends Binding {

    private Binding<MovePictureInteractor> movePictureBinding;
    private Binding<DeletePictureInteractor> deletePictureBinding;
    private Binding<GetSingleTripInteractor> getSingleTripBinding;
    private Binding<ChangeStarredPOIPictureInteractor> changeStarredPOIPictureBinding;
    private Binding<Router> routerBinding;
    private Binding<BasePresenter> basePresenterBinding;

    @Override
    public Object get() {
        return createPresenter();
    }

    @Override
    public void injectMembers(Object o) {
        injectFields((GridPoiTripPicturesPresenter) o);
    }

    public GridPoiTripPicturesPresenter$$InjectAdapter() {
        // The first key is used to provide the presenter and the members/ key to inject an
        // existing one; false marks the binding as not a singleton, so each get call returns a new
        // presenter.
        super("com.evsavel.app.features.trips.grid_pictures.GridPoiTripPicturesPresenter", "members/com.evsavel.app.features.trips.grid_pictures.GridPoiTripPicturesPresenter", false,  GridPoiTripPicturesPresenter.class);
    }

    /**
     * Requests the bindings of the injected members.
     *
     * @param linker the linker
     */
    @Override
    public void attach(Linker linker) {
        this.movePictureBinding = (Binding<MovePictureInteractor>) linker.requestBinding("com.evsavel.app.features.trips.edit.interactors.MovePictureInteractor", GridPoiTripPicturesPresenter.class, getClass().getClassLoader());
        this.deletePictureBinding = (Binding<DeletePictureInteractor>) linker.requestBinding("com.evsavel.app.features.trips.edit.interactors.DeletePictureInteractor", GridPoiTripPicturesPresenter.class, getClass().getClassLoader());
        this.getSingleTripBinding = (Binding<GetSingleTripInteractor>) linker.requestBinding("com.evsavel.app.features.trips.trips.interactors.GetSingleTripInteractor", GridPoiTripPicturesPresenter.class, getClass().getClassLoader());
        this.changeStarredPOIPictureBinding = (Binding<ChangeStarredPOIPictureInteractor>) linker.requestBinding("com.evsavel.app.features.trips.edit.interactors.ChangeStarredPOIPictureInteractor", GridPoiTripPicturesPresenter.class, getClass().getClassLoader());
        this.routerBinding = (Binding<Router>) linker.requestBinding("com.evsavel.app.navigation.Router", GridPoiTripPicturesPresenter.class, getClass().getClassLoader());
        // The members/ key asks for the injector of BasePresenter's own fields rather than a
        // provider of a BasePresenter, and injectFields applies it to the presenter itself.
        this.basePresenterBinding = (Binding<BasePresenter>) linker.requestBinding("members/com.evsavel.app.base.BasePresenter", GridPoiTripPicturesPresenter.class, getClass().getClassLoader(), false, true);

    }

    /**
     * Gets the dependencies.
     *
     * @param getBindings the get bindings
     * @param injectMembersBindings the inject members bindings
     */
    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
        // Every dependency goes into the members set and none into the get set, because the
        // presenter is built with a no-argument constructor and receives all its dependencies
        // through fields.
        injectMembersBindings.add(this.movePictureBinding);
        injectMembersBindings.add(this.deletePictureBinding);
        injectMembersBindings.add(this.getSingleTripBinding);
        injectMembersBindings.add(this.changeStarredPOIPictureBinding);
        injectMembersBindings.add(this.routerBinding);
        injectMembersBindings.add(this.basePresenterBinding);
    }

    /**
     * Creates a new presenter object.
     */
    public GridPoiTripPicturesPresenter createPresenter() {
        GridPoiTripPicturesPresenter result = new GridPoiTripPicturesPresenter();
        injectFields(result);
        return result;
    }

    /**
     * Injects the fields of the given presenter.
     *
     * @param object the object
     */
    public void injectFields(GridPoiTripPicturesPresenter object) {
        // Each line here dereferences a binding field, so attach must have run before any
        // injection or this throws a NullPointerException.
        object.movePictureInteractor = this.movePictureBinding.get();
        object.deletePictureInteractor = this.deletePictureBinding.get();
        object.getSingleTripInteractor = this.getSingleTripBinding.get();
        object.changeStarredPOIPictureInteractor = this.changeStarredPOIPictureBinding.get();
        object.router = this.routerBinding.get();
        // Runs after the presenter's own fields are set and injects the fields declared by
        // BasePresenter into the same object.
        this.basePresenterBinding.injectMembers(object);
    }
}
