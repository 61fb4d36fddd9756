package com.evsavel.app.ui.adapter;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.utils.ImageLoader;
import dagger.internal.Binding;

/**
 * This code is generated using dagger. Do not modify.
 *
 * @generated
 *
 */
public final class FriendsAdapter$$InjectAdapter extends Binding {
    private Binding<ImageLoader> imageLoader;

    public FriendsAdapter$$InjectAdapter() {
        super("com.evsavel.app.ui.adapter.FriendsAdapter", "members/com.evsavel.app.ui.adapter.FriendsAdapter", false, FriendsAdapter.class);

    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        imageLoader = (Binding<ImageLoader>) linker.requestBinding("com.evsavel.app.utils.ImageLoader", FriendsAdapter.class, getClass().getClassLoader());

    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings){
        injectMembersBindings.add(imageLoader);
    }

    public FriendsAdapter create() {
        FriendsAdapter result = new FriendsAdapter();
        inject(result);
        return result;
    }

    public void inject(FriendsAdapter object) {
        object.imageLoader = imageLoader.get();
    }

	@Override
	public Object get() {
		return create();
	}

	@Override
	public void injectMembers(Object arg0) {
		inject((FriendsAdapter) arg0);
	}

}
