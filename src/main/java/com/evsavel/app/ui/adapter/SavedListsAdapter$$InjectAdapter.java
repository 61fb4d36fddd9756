package com.evsavel.app.ui.adapter;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.utils.ImageLoader;
import dagger.internal.Binding;

/**
 * Binding for com.evsavel.app.ui.adapter.SavedListsAdapter. Injects its image
 * loader; parent classes are not injected.
 */
public final class SavedListsAdapter$$InjectAdapter extends Binding {
    private Binding<ImageLoader> imageLoaderBinding;

    @Override
    public Object get() {
        return createInstance();
    }

    @Override
    public void injectMembers(Object o) {
        injectFields((SavedListsAdapter)o);
    }

    public  SavedListsAdapter$$InjectAdapter() {
        super("com.evsavel.app.ui.adapter.SavedListsAdapter", "members/com.evsavel.app.ui.adapter.SavedListsAdapter", false, SavedListsAdapter.class);
    }

    @Override
    public void attach(Linker linker) {
        // The binding is requested under this key name and cast to ImageLoader; if the key
        // is bound to another type, the failure only shows up at cast or use time.
        imageLoaderBinding = (Binding<ImageLoader>) linker.requestBinding("com.evsavel.app.utils.ImageLoader", SavedListsAdapter.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectBindings) {
        // Listed as a member-injection dependency because the loader is set on a field and not
        // passed to the constructor.
        injectBindings.add(imageLoaderBinding);
    }
    
    public SavedListsAdapter createInstance() {
        SavedListsAdapter result = new SavedListsAdapter();
        injectFields(result);
        return result;
    }

    public void injectFields(SavedListsAdapter result) {
        result.imageloader = imageLoaderBinding.get();
    }

}
