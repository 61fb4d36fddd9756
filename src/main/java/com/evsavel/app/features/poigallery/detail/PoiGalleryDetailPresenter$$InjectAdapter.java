/*
 * Builds PoiGalleryDetailPresenter instances and fills their injected fields for the Dagger 1
 * object graph. The linker first calls attach to look up one binding per dependency, then reads
 * them back through getDependencies. After that, get or injectMembers can run. Every path ends in
 * injectFields, which copies one value from each binding into the presenter's package-private
 * fields and then hands the object to the BasePresenter members binding.
 */
package com.evsavel.app.features.poigallery.detail;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.navigation.Router;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.features.accounts.GetCurrentUserInteractor;
import com.evsavel.app.domain.pictures.GetPictures;
import com.evsavel.app.features.poigallery.interactors.GetPoiPicturesInteractor;
import com.evsavel.app.features.poigallery.interactors.GetPictureCommentsInteractor;
import dagger.internal.Binding;
import com.evsavel.app.features.poigallery.interactors.PostPictureCommentInteractor;

/**
 * The members injector map for com.evsavel.app.features.poigallery.detail.PoiGalleryDetailPresenter.
 */
public final class PoiGalleryDetailPresenter$$InjectAdapter extends Binding {

    /**
     * Each field stays null until attach runs, so calling get or injectMembers before linking
     * would throw NullPointerException in injectFields.
     */
    private Binding<GetPoiPicturesInteractor> poiPicturesAdapter;
    private Binding<GetPictures> destinationPicturesAdapter;
    private Binding<PostPictureCommentInteractor> postCommentAdapter;
    private Binding<GetPictureCommentsInteractor> pictureCommentsAdapter;
    private Binding<GetCurrentUserInteractor> currentUserAdapter;
    private Binding<Router> routerAdapter;
    private Binding<BasePresenter> basePresenterAdapter;

    /**
     * Registers under both the plain class key and the members/ key, so the graph can ask this
     * adapter for new instances and for injection into existing ones.
     */
    public PoiGalleryDetailPresenter$$InjectAdapter() {
        super("com.evsavel.app.features.poigallery.detail.PoiGalleryDetailPresenter",
                "members/com.evsavel.app.features.poigallery.detail.PoiGalleryDetailPresenter", false,
                PoiGalleryDetailPresenter.class);
    }
    /**
     * Each request uses the interface's fully qualified name as the key, so a module must provide
     * a binding under exactly that name.
     */
    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
        poiPicturesAdapter = (Binding<GetPoiPicturesInteractor>) linker.requestBinding("com.evsavel.app.features.poigallery.interactors.GetPoiPicturesInteractor",
                PoiGalleryDetailPresenter.class, getClass().getClassLoader());
        destinationPicturesAdapter = (Binding<GetPictures>) linker.requestBinding("com.evsavel.app.domain.pictures.GetPictures",
                PoiGalleryDetailPresenter.class, getClass().getClassLoader());
        postCommentAdapter = (Binding<PostPictureCommentInteractor>) linker.requestBinding("com.evsavel.app.features.poigallery.interactors.PostPictureCommentInteractor",
                PoiGalleryDetailPresenter.class, getClass().getClassLoader());
        pictureCommentsAdapter = (Binding<GetPictureCommentsInteractor>) linker.requestBinding("com.evsavel.app.features.poigallery.interactors.GetPictureCommentsInteractor",
                PoiGalleryDetailPresenter.class, getClass().getClassLoader());
        currentUserAdapter = (Binding<GetCurrentUserInteractor>) linker.requestBinding("com.evsavel.app.features.accounts.GetCurrentUserInteractor",
                PoiGalleryDetailPresenter.class, getClass().getClassLoader());
        routerAdapter = (Binding<Router>) linker.requestBinding("com.evsavel.app.navigation.Router",
                PoiGalleryDetailPresenter.class, getClass().getClassLoader());
        // The members/ prefix asks for BasePresenter's field injector, not an instance, and this
        // request passes two extra flags that the others do not.
        basePresenterAdapter = (Binding<BasePresenter>) linker.requestBinding("members/com.evsavel.app.base.BasePresenter",
                PoiGalleryDetailPresenter.class, getClass().getClassLoader(), false, true);
    }

    /**
     * All seven bindings go into deps, because the presenter needs every one of them, the
     * superclass injector included; injectables is left unchanged.
     */
    @SuppressWarnings("unchecked")
    @Override public void getDependencies(Set injectables, Set deps) {
        deps.add(poiPicturesAdapter);
        deps.add(destinationPicturesAdapter);
        deps.add(postCommentAdapter);
        deps.add(pictureCommentsAdapter);
        deps.add(currentUserAdapter);
        deps.add(routerAdapter);
        deps.add(basePresenterAdapter);
    }

    /**
     * There is no caching here, so each call builds and injects a fresh presenter.
     */
    @Override public Object get() {
        return createInstance();
    }

    @Override public void injectMembers(Object object) {
        injectFields((PoiGalleryDetailPresenter) object);
    }

    /**
     * Calls the presenter's empty constructor and only then injects its fields, so the constructor
     * cannot use any injected dependency.
     */
    public PoiGalleryDetailPresenter createInstance() {
       PoiGalleryDetailPresenter result = new PoiGalleryDetailPresenter();
       injectFields(result);
       return result;
    }

    /**
     * Injects all fields on the given object.
     */
    @SuppressWarnings("unchecked")
    public void injectFields(PoiGalleryDetailPresenter object) {
       // Each get() returns whatever the bound provider yields; whether that is shared or new
       // depends on the providing binding.
       object.getPoiPicturesInteractor = poiPicturesAdapter.get();
       object.getDestinationPicturesInteractor = destinationPicturesAdapter.get();
       object.postPictureCommentInteractor = postCommentAdapter.get();
       object.getPictureCommentsInteractor = pictureCommentsAdapter.get();
       object.getCurrentUserInteractor = currentUserAdapter.get();
       object.router = routerAdapter.get();
       // The superclass fields are injected last, after this class's six fields are already set.
       basePresenterAdapter.injectMembers(object);
    }
}
