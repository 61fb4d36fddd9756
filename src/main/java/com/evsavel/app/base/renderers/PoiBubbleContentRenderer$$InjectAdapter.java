/*
 * Dagger binding that builds a PoiBubbleContentRenderer from an injected LayoutInflater. The
 * linker calls attach first to look up the inflater binding, and getDependencies reports that
 * binding for graph validation. Each get() then constructs a new renderer, so get() relies on
 * attach having run.
 */
package com.evsavel.app.base.renderers;

import android.view.LayoutInflater;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.base.renderers.PoiBubbleContentRenderer;

public final class PoiBubbleContentRenderer$$InjectAdapter extends Binding {
    private Binding<LayoutInflater> layoutInflaterAdapter;

    public PoiBubbleContentRenderer$$InjectAdapter() {
        super("com.evsavel.app.base.renderers.PoiBubbleContentRenderer", "members/com.evsavel.app.base.renderers.PoiBubbleContentRenderer", false, PoiBubbleContentRenderer.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        // The graph must hold a binding under this key, and PoiBubbleContentRenderer is named as
        // the requester.
        layoutInflaterAdapter = (Binding<LayoutInflater>) linker.requestBinding("android.view.LayoutInflater", PoiBubbleContentRenderer.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
        getBindings.add(layoutInflaterAdapter);
    }

    public PoiBubbleContentRenderer newInstance() {
        return new PoiBubbleContentRenderer(layoutInflaterAdapter.get());
    }

    @Override
    public Object get() {
        return this.newInstance();
    }
}
