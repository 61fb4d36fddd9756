package com.evsavel.app.ui.destination.renderers;

import com.evsavel.app.utils.DensityUtils;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.utils.EvsavelMarkdown;

/**
 *
 * This class is instrumental for Dagger to be able to construct DestinationSectionBodyRenderer
 * objects.
 */
public final class DestinationSectionBodyRenderer$$InjectAdapter extends Binding<DestinationSectionBodyRenderer> {
    private Binding<DensityUtils> densityUtils;
    private Binding<EvsavelMarkdown> evsavelMarker;

    public DestinationSectionBodyRenderer$$InjectAdapter() {
        super("com.evsavel.app.ui.destination.renderers.DestinationSectionBodyRenderer", "members/com.evsavel.app.ui.destination.renderers.DestinationSectionBodyRenderer", false, DestinationSectionBodyRenderer.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        densityUtils = (Binding<DensityUtils>) linker.requestBinding(
                "com.evsavel.app.utils.DensityUtils", DestinationSectionBodyRenderer.class,
                DestinationSectionBodyRenderer$$InjectAdapter.class.getClassLoader());
        evsavelMarker = (Binding<EvsavelMarkdown>) linker.requestBinding(
                "com.evsavel.app.utils.EvsavelMarkdown", DestinationSectionBodyRenderer.class,
                DestinationSectionBodyRenderer$$InjectAdapter.class.getClassLoader());
    }

    /**
     * Used internally obtain dependency information, such as for cyclical
     * graph detection.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Both dependencies go into getBindings because they are constructor arguments; there are
        // no injected members to report.
        getBindings.add(densityUtils);
        getBindings.add(evsavelMarker);
    }

    /**
     * Returns the fully provisioned instance satisfying this binding.
     */
    @Override
    public DestinationSectionBodyRenderer get() {
        // Both bindings must have been attached first; a new renderer is built on every call,
        // since the adapter was created with singleton set to false.
        DestinationSectionBodyRenderer result = new DestinationSectionBodyRenderer(densityUtils.get(), evsavelMarker.get());
        return result;
    }
}
