/*
 * Builds PoiGalleryGridPresenter instances and injects their fields for the Dagger 1 graph. attach
 * resolves the POI-pictures interactor, the GetPictures binding, the router and BasePresenter's
 * members injector. getDependencies reports all four, and get or injectMembers then go through
 * injectFields, which sets the three fields on the presenter and then lets the superclass injector
 * run.
 */
package com.evsavel.app.features.poigallery.grid;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.navigation.Router;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.domain.pictures.GetPictures;
import com.evsavel.app.features.poigallery.interactors.GetPoiPicturesInteractor;
import dagger.internal.Binding;

/**
 * The members injector map for com.evsavel.app.features.poigallery.grid.PoiGalleryGridPresenter.
 */
public final class PoiGalleryGridPresenter$$InjectAdapter extends Binding {

    private Binding<GetPoiPicturesInteractor> poiPicturesAdapter;
    private Binding<GetPictures> destinationPicturesAdapter;
    private Binding<Router> routerAdapter;
    private Binding<BasePresenter> basePresenterAdapter;

    /**
     * Registers under both the plain key and the members/ key of the grid presenter.
     */
    public PoiGalleryGridPresenter$$InjectAdapter() {
        super("com.evsavel.app.features.poigallery.grid.PoiGalleryGridPresenter",
                "members/com.evsavel.app.features.poigallery.grid.PoiGalleryGridPresenter", false,
                PoiGalleryGridPresenter.class);
    }
    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
        // In the grid module these keys resolve to the provides bindings that return
        // GetPoiPicturesInteractorImpl and GetDestinationPictures.
        poiPicturesAdapter = (Binding<GetPoiPicturesInteractor>) linker.requestBinding("com.evsavel.app.features.poigallery.interactors.GetPoiPicturesInteractor",
                PoiGalleryGridPresenter.class, getClass().getClassLoader());
        destinationPicturesAdapter = (Binding<GetPictures>) linker.requestBinding("com.evsavel.app.domain.pictures.GetPictures",
                PoiGalleryGridPresenter.class, getClass().getClassLoader());
        routerAdapter = (Binding<Router>) linker.requestBinding("com.evsavel.app.navigation.Router",
                PoiGalleryGridPresenter.class, getClass().getClassLoader());
        // Requests BasePresenter's members injector rather than an instance, with two extra flags
        // that the other requests do not pass.
        basePresenterAdapter = (Binding<BasePresenter>) linker.requestBinding("members/com.evsavel.app.base.BasePresenter",
                PoiGalleryGridPresenter.class, getClass().getClassLoader(), false, true);
    }

    @SuppressWarnings("unchecked")
    @Override public void getDependencies(Set injectables, Set deps) {
        deps.add(poiPicturesAdapter);
        deps.add(destinationPicturesAdapter);
        deps.add(routerAdapter);
        deps.add(basePresenterAdapter);
    }

    /**
     * Each call constructs and injects a new presenter; nothing is cached in this adapter.
     */
    @Override public Object get() {
        return createInstance();
    }

    @Override public void injectMembers(Object object) {
        injectFields((PoiGalleryGridPresenter) object);
    }

    public PoiGalleryGridPresenter createInstance() {
       PoiGalleryGridPresenter result = new PoiGalleryGridPresenter();
       injectFields(result);
       return result;
    }

    /**
     * Injects all fields on the given object.
     */
    @SuppressWarnings("unchecked")
    public void injectFields(PoiGalleryGridPresenter object) {
       // The bindings must have been attached first, or these calls throw NullPointerException.
       object.getPoiPicturesInteractor = poiPicturesAdapter.get();
       object.getDestinationPicturesInteractor = destinationPicturesAdapter.get();
       object.router = routerAdapter.get();
       // Superclass fields are filled after the three fields above.
       basePresenterAdapter.injectMembers(object);
    }
}
