package com.evsavel.app.ui.adapter;

import com.evsavel.app.components.GeoUtils;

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
public final class CommonListItemsAdapter$$InjectAdapter extends Binding {
    private Binding<ImageLoader> imageLoader;
    private Binding<GeoUtils> geoUtils;
    private Binding<ListItemsAdapter> supertype;

    public CommonListItemsAdapter$$InjectAdapter() {
        super("com.evsavel.app.ui.adapter.CommonListItemsAdapter", "members/com.evsavel.app.ui.adapter.CommonListItemsAdapter", false, CommonListItemsAdapter.class);

    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        imageLoader = (Binding<ImageLoader>) linker.requestBinding("com.evsavel.app.utils.ImageLoader", CommonListItemsAdapter.class, getClass().getClassLoader());
        geoUtils = (Binding<GeoUtils>) linker.requestBinding("com.evsavel.app.components.GeoUtils", CommonListItemsAdapter.class, getClass().getClassLoader());
        supertype = (Binding<ListItemsAdapter>) linker.requestBinding("members/com.evsavel.app.ui.adapter.ListItemsAdapter", CommonListItemsAdapter.class, getClass().getClassLoader(), false, true);

    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings){
        getBindings.add(imageLoader);
        getBindings.add(geoUtils);
        injectMembersBindings.add(supertype);
    }

    public CommonListItemsAdapter create() {
        CommonListItemsAdapter result = new CommonListItemsAdapter(imageLoader.get(), geoUtils.get());
        inject(result);
        return result;
    }

    public void inject(CommonListItemsAdapter object) {
        supertype.injectMembers(object);
    }

	@Override
	public Object get() {
		return create();
	}

	@Override
	public void injectMembers(Object arg0) {
		inject((CommonListItemsAdapter) arg0);
	}

}
