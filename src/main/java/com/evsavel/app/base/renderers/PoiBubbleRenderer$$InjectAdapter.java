/*
 * Dagger binding for PoiBubbleRenderer with the same flow as the content renderer's binding.
 * attach resolves the LayoutInflater binding and getDependencies exposes it to the graph checker.
 * get() then constructs a new, unscoped renderer around layoutInflaterAdapter.get() each time.
 */
package com.evsavel.app.base.renderers;

import android.view.LayoutInflater;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.base.renderers.PoiBubbleRenderer;

public final class PoiBubbleRenderer$$InjectAdapter extends Binding {
    private Binding<LayoutInflater> layoutInflaterAdapter;

    public PoiBubbleRenderer$$InjectAdapter() {
        super("com.evsavel.app.base.renderers.PoiBubbleRenderer", "members/com.evsavel.app.base.renderers.PoiBubbleRenderer", false, PoiBubbleRenderer.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        layoutInflaterAdapter = (Binding<LayoutInflater>) linker.requestBinding("android.view.LayoutInflater", PoiBubbleRenderer.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
        getBindings.add(layoutInflaterAdapter);
    }

    public PoiBubbleRenderer newInstance() {
        // This depends on attach having set layoutInflaterAdapter; otherwise the dereference
        // fails.
        return new PoiBubbleRenderer(layoutInflaterAdapter.get());
    }

    @Override
    public Object get() {
        return this.newInstance();
    }
}
