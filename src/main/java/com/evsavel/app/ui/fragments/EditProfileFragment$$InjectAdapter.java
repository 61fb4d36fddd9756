package com.evsavel.app.ui.fragments;

import com.evsavel.app.base.BaseMVPFragment;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.utils.ImageLoader;
import dagger.internal.Binding;

/**
 * Dagger adapter that creates EditProfileFragment instances and injects their members.
 */
public final class EditProfileFragment$$InjectAdapter extends Binding
        {

    /**
     * Bindings are filled in by attach and must be linked before get or injectMembers is called.
     */
    private Binding<ImageLoader> imageLoader;
    private Binding<BaseMVPFragment> supertype;

    @Override
    public Object get() {
        return createFragment();
    }

    @Override
    public void injectMembers(final Object instance) {
        injectFragment((EditProfileFragment) instance);
    }

    public EditProfileFragment$$InjectAdapter() {
        // The first key is the provision key and the second is the members-injection key. The
        // false flag means the binding is not a singleton.
        super("com.evsavel.app.ui.fragments.EditProfileFragment", "members/com.evsavel.app.ui.fragments.EditProfileFragment",
                false, EditProfileFragment.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(final Linker linker) {
        // The fragment's ImageLoader is resolved under this key, so the string must match the key
        // the ImageLoader binding is registered with.
        imageLoader = (Binding<ImageLoader>) linker.requestBinding("com.evsavel.app.utils.ImageLoader",
                EditProfileFragment.class, getClass().getClassLoader());
        // Requests members injection of the superclass so fields inherited from BaseMVPFragment
        // are injected too.
        supertype = (Binding<BaseMVPFragment>) linker.requestBinding("members/com.evsavel.app.base.BaseMVPFragment",
                EditProfileFragment.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally to add the bindings needed for members injection.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void getDependencies(Set staticInjections,
            final Set injectMembers) {
        injectMembers.add(imageLoader);
        injectMembers.add(supertype);
    }

    /**
     * Used internally to create instances.
     * Returns fragments with their fields injected.
     */
    public EditProfileFragment createFragment() {
        final EditProfileFragment result = new EditProfileFragment();
        // The constructor takes no arguments, so everything the fragment needs arrives through
        // member injection right after construction.
        injectFragment(result);
        return result;
    }

    /**
     * Used internally to inject fragments.
     */
    public void injectFragment(final EditProfileFragment object) {
        // The own field is set first, then the superclass fields are injected.
        object.imageLoader = imageLoader.get();
        supertype.injectMembers(object);
    }
}
