/*
 * Lets Dagger build and inject GridTripHeaderPicturesAdapter. attach resolves the ImageLoader
 * binding by its key. get then calls the no-argument constructor, and injectFields sets the
 * adapter's imageLoader field from that binding. injectMembers does the same for an adapter
 * created elsewhere, and getDependencies reports the binding as a members dependency.
 */
package com.evsavel.app.ui.adapter;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.utils.ImageLoader;
import dagger.internal.Binding;

public final class GridTripHeaderPicturesAdapter$$InjectAdapter extends Binding {
    private Binding<ImageLoader> imageLoaderBinding;

    public GridTripHeaderPicturesAdapter$$InjectAdapter() {
        // Not a singleton, so every get makes a fresh adapter.
        super("com.evsavel.app.ui.adapter.GridTripHeaderPicturesAdapter", "members/com.evsavel.app.ui.adapter.GridTripHeaderPicturesAdapter", false, GridTripHeaderPicturesAdapter.class);
    }

    @Override
    public void attach(Linker linker) {
        // Requests the ImageLoader key; the object bound to it must be an ImageLoader, or
        // the cast fails.
        imageLoaderBinding = (Binding<ImageLoader>) linker.requestBinding("com.evsavel.app.utils.ImageLoader", GridTripHeaderPicturesAdapter.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
        injectMembersBindings.add(imageLoaderBinding);
    }

    @Override
    public GridTripHeaderPicturesAdapter get() {
        return newInstance();
    }

    public GridTripHeaderPicturesAdapter newInstance() {
        GridTripHeaderPicturesAdapter result = new GridTripHeaderPicturesAdapter();
        injectFields(result);
        return result;
    }

    public void injectFields(GridTripHeaderPicturesAdapter object) {
        object.imageLoader = imageLoaderBinding.get();
    }

    @Override
    public void injectMembers(Object t) {
        injectFields((GridTripHeaderPicturesAdapter) t);
    }
}
