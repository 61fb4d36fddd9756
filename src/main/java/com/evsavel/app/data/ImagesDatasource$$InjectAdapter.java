/*
 * Dagger binding that constructs an ImagesDatasource from a Context. The Context is requested
 * under the key qualified by @Named(ActivityContext), so only a binding provided with that
 * qualifier satisfies it, not a plain or application Context. attach() must run before
 * newInstance(), and each get() builds a new instance.
 */
package com.evsavel.app.data;

import android.content.Context;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

/**
 * A binding representing the class com.evsavel.app.data.ImagesDatasource.
 */
public final class ImagesDatasource$$InjectAdapter extends Binding {
    private Binding<Context> contextAdapter;

    public ImagesDatasource$$InjectAdapter() {
        super("com.evsavel.app.data.ImagesDatasource", "members/com.evsavel.app.data.ImagesDatasource", false,
                ImagesDatasource.class);
    }

    @Override
    public void attach(Linker linker) {
        contextAdapter =
                (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ActivityContext)/android.content.Context", ImagesDatasource.class,
                        getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
        getBindings.add(contextAdapter);
    }

    @Override
    public Object get() {
        return newInstance();
    }

    public ImagesDatasource newInstance() {
        ImagesDatasource result = new ImagesDatasource(contextAdapter.get());
        return result;
    }
}
