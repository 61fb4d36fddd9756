package com.evsavel.app.utils;

import dagger.internal.Binding;
import unnamed.ImageRequestBuilder;

/**
 * Binds the com.evsavel.app.utils.ImageLoader key. The screens' adapters cast what this key gives
 * to ImageRequestBuilder, so the binding builds that subclass; each request gets a new one.
 */
public final class ImageLoader$$InjectAdapter extends Binding<ImageLoader> {

    public ImageLoader$$InjectAdapter() {
        super("com.evsavel.app.utils.ImageLoader", "members/com.evsavel.app.utils.ImageLoader", false, ImageLoader.class);
    }

    @Override
    public ImageLoader get() {
        return new ImageRequestBuilder();
    }
}
