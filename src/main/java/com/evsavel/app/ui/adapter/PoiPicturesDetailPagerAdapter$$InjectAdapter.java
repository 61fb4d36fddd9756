/*
 * Creates PoiPicturesDetailPagerAdapter objects for the Dagger graph and injects their ImageLoader
 * field. attach resolves the ImageLoader binding once. get builds a new adapter and fills it,
 * while injectMembers fills one created elsewhere, and both depend on attach having run first.
 */
package com.evsavel.app.ui.adapter;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.utils.ImageLoader;
import dagger.internal.Binding;

public final class PoiPicturesDetailPagerAdapter$$InjectAdapter extends Binding {
    private Binding<ImageLoader> imageLoader;

    public PoiPicturesDetailPagerAdapter$$InjectAdapter() {
        super("com.evsavel.app.ui.adapter.PoiPicturesDetailPagerAdapter", "members/com.evsavel.app.ui.adapter.PoiPicturesDetailPagerAdapter", false, PoiPicturesDetailPagerAdapter.class);
    }

    @Override
    public void attach(Linker linker) {
        // The requesting class is passed so that a missing ImageLoader binding is reported against
        // this adapter.
        this.imageLoader = (Binding<ImageLoader>) linker.requestBinding("com.evsavel.app.utils.ImageLoader", PoiPicturesDetailPagerAdapter.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set set, Set set2) {
        set2.add(this.imageLoader);
    }

    @Override
    public Object get() {
        return createAdapter();
    }

    @Override
    public void injectMembers(Object object) {
        injectAdapter((PoiPicturesDetailPagerAdapter) object);
    }

    public PoiPicturesDetailPagerAdapter createAdapter() {
        PoiPicturesDetailPagerAdapter poiPicturesDetailPagerAdapter = new PoiPicturesDetailPagerAdapter();
        injectAdapter(poiPicturesDetailPagerAdapter);
        return poiPicturesDetailPagerAdapter;
    }

    public void injectAdapter(PoiPicturesDetailPagerAdapter poiPicturesDetailPagerAdapter) {
        // Each call asks the binding again, so whether adapters share one ImageLoader depends on
        // how that binding is scoped.
        poiPicturesDetailPagerAdapter.imageLoader = this.imageLoader.get();
    }
}
