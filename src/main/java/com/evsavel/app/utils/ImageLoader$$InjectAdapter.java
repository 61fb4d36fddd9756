/*
 * Dagger binding for ImageLoader. The graph calls get for each injection and receives a newly
 * built loader, because the binding is not a singleton and the constructor takes no dependencies.
 */
package com.evsavel.app.utils;

import dagger.internal.Binding;

/**
 * Binds the com.evsavel.app.utils.ImageLoader key; each request gets a new loader.
 */
public final class ImageLoader$$InjectAdapter extends Binding<ImageLoader> {

    public ImageLoader$$InjectAdapter() {
        super("com.evsavel.app.utils.ImageLoader", "members/com.evsavel.app.utils.ImageLoader", false, ImageLoader.class);
    }

    @Override
    public ImageLoader get() {
        return new ImageLoader();
    }
}
