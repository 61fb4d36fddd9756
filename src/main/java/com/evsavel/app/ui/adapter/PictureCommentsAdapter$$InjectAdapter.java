/*
 * Supplies PictureCommentsAdapter instances to the Dagger object graph and fills their ImageLoader
 * field. attach must run before get or injectMembers, because both read the imageLoader binding it
 * stores. getDependencies reports that binding only as a members dependency, since the constructor
 * takes no arguments.
 */
package com.evsavel.app.ui.adapter;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.utils.ImageLoader;
import dagger.internal.Binding;

public final class PictureCommentsAdapter$$InjectAdapter extends Binding {
    private Binding<ImageLoader> imageLoader;

    public PictureCommentsAdapter$$InjectAdapter() {
        super("com.evsavel.app.ui.adapter.PictureCommentsAdapter", "members/com.evsavel.app.ui.adapter.PictureCommentsAdapter", false, PictureCommentsAdapter.class);
    }

    @Override
    public void attach(Linker linker) {
        // The binding is looked up under the ImageLoader key, so whatever is bound to that key is
        // what fills the ImageLoader field.
        this.imageLoader = (Binding<ImageLoader>) linker.requestBinding("com.evsavel.app.utils.ImageLoader", PictureCommentsAdapter.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set set, Set set2) {
        // The first set is left empty because the no-argument constructor needs nothing;
        // ImageLoader is only needed for field injection.
        set2.add(this.imageLoader);
    }

    @Override
    public Object get() {
        return createAdapter();
    }

    @Override
    public void injectMembers(Object object) {
        injectAdapter((PictureCommentsAdapter) object);
    }

    public PictureCommentsAdapter createAdapter() {
        PictureCommentsAdapter pictureCommentsAdapter = new PictureCommentsAdapter();
        // Fields are filled right after construction, so a caller of get never receives an adapter
        // whose imageloader was left unset by this method.
        injectAdapter(pictureCommentsAdapter);
        return pictureCommentsAdapter;
    }

    public void injectAdapter(PictureCommentsAdapter pictureCommentsAdapter) {
        pictureCommentsAdapter.imageloader = this.imageLoader.get();
    }
}
