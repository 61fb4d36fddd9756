/*
 * Creates ImagesPagerAdapter for Dagger by constructor injection. attach resolves the Context
 * bound under the Named ApplicationContext qualifier, and newInstance passes that context to the
 * adapter's constructor. The binding sits among the get dependencies because it is a constructor
 * argument, and nothing is field-injected.
 */
package com.evsavel.app.ui.adapter;

import android.content.Context;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.ui.adapter.ImagesPagerAdapter;
import dagger.internal.Binding;

public final class ImagesPagerAdapter$$InjectAdapter extends Binding {
    private Binding<Context> contextBinding;

    public ImagesPagerAdapter$$InjectAdapter() {
        super("com.evsavel.app.ui.adapter.ImagesPagerAdapter", "members/com.evsavel.app.ui.adapter.ImagesPagerAdapter", false, ImagesPagerAdapter.class);
    }

    @Override
    public void attach(Linker linker) {
        // The key pairs the qualifier with the type, so only a Context provided under that exact
        // qualifier matches.
        contextBinding = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", ImagesPagerAdapter.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
        getBindings.add(contextBinding);
    }

    @Override
    public ImagesPagerAdapter get() {
        return newInstance();
    }

    public ImagesPagerAdapter newInstance() {
        return new ImagesPagerAdapter(contextBinding.get());
    }
}
