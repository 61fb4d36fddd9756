/*
 * Dagger binding that builds PreviewPagerAdapter through its constructor. attach looks up the
 * FragmentManager and Context bindings, getDependencies reports both to the graph, and instance
 * passes their current values to the constructor. attach must run before get or instance, or the
 * binding fields are still null.
 */
package com.evsavel.app.ui.adapter;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

public final class PreviewPagerAdapter$$InjectAdapter extends Binding
{
    private Binding<FragmentManager> fragmentManagerBinding;
    private Binding<Context> contextBinding;
    public Object get()
    {
        // The binding is not a singleton, so every get builds a new adapter.
        return instance();
    }
    public PreviewPagerAdapter$$InjectAdapter()
    {
        // Key strings name PreviewPagerAdapter, the pager the preview modules provide under this key.
        // The keys must match the ones the graph requests.
        super("com.evsavel.app.ui.adapter.PreviewPagerAdapter", "members/com.evsavel.app.ui.adapter.PreviewPagerAdapter", false, com.evsavel.app.ui.adapter.PreviewPagerAdapter.class);
    }

    public void attach(Linker linker)
    {
        // The keys carry no qualifier, so the graph must offer an unqualified FragmentManager and
        // Context.
        fragmentManagerBinding = (Binding<FragmentManager>)linker.requestBinding("android.support.v4.app.FragmentManager", com.evsavel.app.ui.adapter.PreviewPagerAdapter.class, getClass().getClassLoader());
        contextBinding = (Binding<Context>)linker.requestBinding("android.content.Context", com.evsavel.app.ui.adapter.PreviewPagerAdapter.class, getClass().getClassLoader());
    }

    public void getDependencies(Set bindings, Set injectMembersBindings)
    {
        bindings.add(fragmentManagerBinding);
        bindings.add(contextBinding);
    }

    public PreviewPagerAdapter instance()
    {
        return new PreviewPagerAdapter(fragmentManagerBinding.get(), contextBinding.get());
    }
}
