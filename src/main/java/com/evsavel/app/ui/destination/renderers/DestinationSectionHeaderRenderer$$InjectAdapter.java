/*
 * Supplies DestinationSectionHeaderRenderer instances to a Dagger object graph by calling its
 * no-argument constructor, which has no dependencies to resolve.
 */
package com.evsavel.app.ui.destination.renderers;

import dagger.internal.Binding;

public final class DestinationSectionHeaderRenderer$$InjectAdapter extends Binding<DestinationSectionHeaderRenderer> {
    @Override
    public DestinationSectionHeaderRenderer get() {
        return new DestinationSectionHeaderRenderer();
    }

    public DestinationSectionHeaderRenderer$$InjectAdapter() {
        // The false flag marks the binding as not a singleton, so each get() builds a fresh
        // renderer.
        super("com.evsavel.app.ui.destination.renderers.DestinationSectionHeaderRenderer", "members/com.evsavel.app.ui.destination.renderers.DestinationSectionHeaderRenderer", false, DestinationSectionHeaderRenderer.class);
    }
}
