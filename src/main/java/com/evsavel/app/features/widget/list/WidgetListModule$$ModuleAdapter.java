/*
 * Registers WidgetListModule with the Dagger object graph by passing the module's injects list and
 * flags to ModuleAdapter; getBindings adds nothing because the module provides nothing.
 */
package com.evsavel.app.features.widget.list;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * Dagger adapter for {@link WidgetListModule}: the classes it injects; it provides nothing.
 */
public final class WidgetListModule$$ModuleAdapter extends ModuleAdapter<WidgetListModule> {
    /**
     * Keys with the members/ prefix name the classes whose injected members this module covers;
     * they must match the injects list on WidgetListModule.
     */
    private static final String[] INJECTS = {"members/com.evsavel.app.data.services.WidgetListProvider", "members/com.evsavel.app.data.services.ListWidgetService"};
    private static final Class<?>[] STATIC_INJECTIONS = {};
    private static final Class<?>[] INCLUDES = {};

    public WidgetListModule$$ModuleAdapter() {
        // In order: module class, injects, static injections, overrides false, includes, complete
        // false, library true, matching the @Module annotation.
        super(WidgetListModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
    }

    @Override
    public void getBindings(BindingsGroup bindings, WidgetListModule module) {
    }
}
