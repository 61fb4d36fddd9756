package com.evsavel.app.ui.adapter;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.utils.ImageLoader;
import dagger.internal.Binding;

/**
 * Binding for com.evsavel.app.ui.adapter.SelectPoiAdapter. Injects its image
 * loader; parent classes are not injected.
 */
public final class SelectPoiAdapter$$InjectAdapter extends Binding {
    private Binding<ImageLoader> imageLoaderBinding;

    @Override
    public Object get() {
        return createInstance();
    }

    @Override
    public void injectMembers(Object o) {
        injectFields((SelectPoiAdapter)o);
    }

    public  SelectPoiAdapter$$InjectAdapter() {
        super("com.evsavel.app.ui.adapter.SelectPoiAdapter", "members/com.evsavel.app.ui.adapter.SelectPoiAdapter", false, SelectPoiAdapter.class);
    }

    @Override
    public void attach(Linker linker) {
        // Asks for the binding under its key name and casts it to ImageLoader; whatever is
        // bound there has to be of that type.
        imageLoaderBinding = (Binding<ImageLoader>) linker.requestBinding("com.evsavel.app.utils.ImageLoader", SelectPoiAdapter.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectBindings) {
        // Declared as a member dependency, so the loader is filled in after construction.
        injectBindings.add(imageLoaderBinding);
    }
    
    public SelectPoiAdapter createInstance() {
        SelectPoiAdapter result = new SelectPoiAdapter();
        injectFields(result);
        return result;
    }

    public void injectFields(SelectPoiAdapter result) {
        result.imageLoader = imageLoaderBinding.get();
    }

}
