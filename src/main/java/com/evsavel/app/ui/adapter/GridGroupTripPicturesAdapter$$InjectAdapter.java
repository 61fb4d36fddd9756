/*
 * Supplies GridGroupTripPicturesAdapter instances to Dagger. get creates the adapter through its
 * no-argument constructor and then runs injectFields, which copies the ImageLoader from the
 * binding that attach resolved. The linker must call attach first, since both get and
 * injectMembers read that binding. getDependencies lists the binding among the members-injection
 * dependencies, because it fills a field rather than a constructor argument.
 */
package com.evsavel.app.ui.adapter;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.utils.ImageLoader;
import dagger.internal.Binding;

public final class GridGroupTripPicturesAdapter$$InjectAdapter extends Binding {
    private Binding<ImageLoader> imageLoaderBinding;

    public GridGroupTripPicturesAdapter$$InjectAdapter() {
        // The final false means no singleton, so each get returns a new adapter.
        super("com.evsavel.app.ui.adapter.GridGroupTripPicturesAdapter", "members/com.evsavel.app.ui.adapter.GridGroupTripPicturesAdapter", false, GridGroupTripPicturesAdapter.class);
    }

    @Override
    public void attach(Linker linker) {
        // Asks for the ImageLoader key and casts it to ImageLoader; the module's binding
        // must match this type.
        imageLoaderBinding = (Binding<ImageLoader>) linker.requestBinding("com.evsavel.app.utils.ImageLoader", GridGroupTripPicturesAdapter.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
        injectMembersBindings.add(imageLoaderBinding);
    }

    @Override
    public GridGroupTripPicturesAdapter get() {
        return newInstance();
    }

    public GridGroupTripPicturesAdapter newInstance() {
        GridGroupTripPicturesAdapter result = new GridGroupTripPicturesAdapter();
        injectFields(result);
        return result;
    }

    public void injectFields(GridGroupTripPicturesAdapter object) {
        object.imageLoader = imageLoaderBinding.get();
    }

    @Override
    public void injectMembers(Object t) {
        injectFields((GridGroupTripPicturesAdapter) t);
    }
}
