/*
 * Builds and field-injects GalleryBucketsGridAdapter for the Dagger 1 object graph. attach must
 * run before get or injectFields, because it fills imageLoaderBinding and both of those methods
 * read it. getDependencies reports that binding as a members-injection dependency, so the linker
 * resolves it. Construction uses the no-argument constructor, and then the imageLoader field is
 * set from the binding.
 */
package com.evsavel.app.ui.adapter;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.utils.ImageLoader;
import dagger.internal.Binding;

public final class GalleryBucketsGridAdapter$$InjectAdapter extends Binding {
    private Binding<ImageLoader> imageLoaderBinding;

    public GalleryBucketsGridAdapter$$InjectAdapter() {
        // The two keys are the provides key and the members key for the adapter. The false flag
        // makes the binding non-singleton, so each get builds a new adapter.
        super("com.evsavel.app.ui.adapter.GalleryBucketsGridAdapter", "members/com.evsavel.app.ui.adapter.GalleryBucketsGridAdapter", false, GalleryBucketsGridAdapter.class);
    }

    @Override
    public void attach(Linker linker) {
        // The key names the ImageLoader binding, the field type, so the module must bind
        // that key to an object of this type or the cast fails.
        imageLoaderBinding = (Binding<ImageLoader>) linker.requestBinding("com.evsavel.app.utils.ImageLoader", GalleryBucketsGridAdapter.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
        injectMembersBindings.add(imageLoaderBinding);
    }

    @Override
    public GalleryBucketsGridAdapter get() {
        return newInstance();
    }

    public GalleryBucketsGridAdapter newInstance() {
        GalleryBucketsGridAdapter result = new GalleryBucketsGridAdapter();
        injectFields(result);
        return result;
    }

    public void injectFields(GalleryBucketsGridAdapter object) {
        object.imageLoader = imageLoaderBinding.get();
    }

    @Override
    public void injectMembers(Object t) {
        injectFields((GalleryBucketsGridAdapter) t);
    }
}
