package com.evsavel.app.ui.adapter;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.utils.ImageLoader;
import dagger.internal.Binding;

/**
 * Binding for com.evsavel.app.ui.adapter.SearchAdapter. Injects its image
 * loader; parent classes are not injected.
 */
public final class SearchAdapter$$InjectAdapter extends Binding {
    private Binding<ImageLoader> imageLoaderBinding;

    @Override
    public Object get() {
        return createInstance();
    }

    @Override
    public void injectMembers(Object o) {
        injectFields((SearchAdapter)o);
    }

    public  SearchAdapter$$InjectAdapter() {
        super("com.evsavel.app.ui.adapter.SearchAdapter", "members/com.evsavel.app.ui.adapter.SearchAdapter", false, SearchAdapter.class);
    }

    @Override
    public void attach(Linker linker) {
        // The key names ImageLoader and is cast to ImageLoader; the bound object has to be
        // of that type.
        imageLoaderBinding = (Binding<ImageLoader>) linker.requestBinding("com.evsavel.app.utils.ImageLoader", SearchAdapter.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectBindings) {
        // Recorded as a field dependency, which means the loader is set after construction.
        injectBindings.add(imageLoaderBinding);
    }
    
    public SearchAdapter createInstance() {
        SearchAdapter result = new SearchAdapter();
        injectFields(result);
        return result;
    }

    public void injectFields(SearchAdapter result) {
        result.imageLoader = imageLoaderBinding.get();
    }

}
