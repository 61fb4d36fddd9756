/*
 * Dagger binding that builds DiscoverBehaviorRendererImpl from a named Context. attach() resolves
 * the Context binding, getDependencies() reports it to the graph, and get() delegates to
 * newInstance(), which reads that Context.
 */
package com.evsavel.app.ui.components;

import android.content.Context;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

public final class DiscoverBehaviorRendererImpl$$InjectAdapter extends Binding {
    /**
     * Null until attach() runs, so newInstance() cannot be called before linking.
     */
    private Binding<Context> contextBinding;

    @Override
    public Object get() {
        return newInstance();
    }

    public DiscoverBehaviorRendererImpl$$InjectAdapter() {
        super("com.evsavel.app.ui.components.DiscoverBehaviorRendererImpl","members/com.evsavel.app.ui.components.DiscoverBehaviorRendererImpl",false, DiscoverBehaviorRendererImpl.class);
    }

    @Override
    public void attach(Linker linker) {
        // The key carries the @Named ApplicationContext qualifier, so only a Context bound under
        // that name satisfies it.
        contextBinding = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", DiscoverBehaviorRendererImpl.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set injectBindings, Set injectBindingSet1) {
        injectBindings.add(contextBinding);
    }

    public DiscoverBehaviorRendererImpl newInstance() {
        // Builds a DiscoverBehaviorRendererImpl, the type this adapter is keyed for.
        return new DiscoverBehaviorRendererImpl(contextBinding.get());
    }
}
