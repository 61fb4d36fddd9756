/*
 * Registers BaseActivityModule's one provider with Dagger's binding map so that an
 * @Named("ActivityContext") Context can be injected. getBindings casts the supplied module object
 * and passes it to addProvidesBindings, which wraps it in ProvideActivityContextProvidesAdapter.
 * Later get() calls on that adapter read the context the module was built with. The object handed
 * to getBindings must be a BaseActivityModule, or the cast throws.
 */
package com.evsavel.app.base.modules;

import android.content.Context;

import dagger.internal.ProvidesBinding;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * Dagger adapter that registers the bindings of {@link BaseActivityModule}.
 */
public final class BaseActivityModule$$ModuleAdapter extends ModuleAdapter {
    private static final String[] injects = {};
    private static final Class<?>[] staticInjections = {};
    private static final Class<?>[] includes = {};

    public BaseActivityModule$$ModuleAdapter() {
        // The arguments mirror the module annotation: no injectable types, static injections or
        // includes, not an overriding module, complete = false and library = true.
        super(BaseActivityModule.class, injects, staticInjections, false, includes, false, true);
    }

    @Override
    public void getBindings(BindingsGroup map, Object module) {
        addProvidesBindings(map, (BaseActivityModule) module);
    }


    public void addProvidesBindings(BindingsGroup map, BaseActivityModule module) {
        // Both registrations wrap the same module instance, so either key spelling resolves to the
        // same stored context.
        map.contributeProvidesBinding("@javax.inject.Named(value=ActivityContext)/android.content.Context", new ProvideActivityContextProvidesAdapter(module));
        // Classes bound by reflection ask with the key Java 17 writes for the annotation.
        map.contributeProvidesBinding("@javax.inject.Named(\"ActivityContext\")/android.content.Context", new ProvideActivityContextProvidesAdapter(module));
    }


    /**
     * Binding that supplies the activity context from the module.
     */
    public static final class ProvideActivityContextProvidesAdapter extends ProvidesBinding {
        private final BaseActivityModule module;

        public ProvideActivityContextProvidesAdapter(BaseActivityModule module) {
            // The false flag makes the binding unscoped, so every get() calls
            // provideActivityContext() again.
            super("@javax.inject.Named(value=ActivityContext)/android.content.Context", false, "com.evsavel.app.base.modules.BaseActivityModule", "provideActivityContext");
            this.module = module;
            // The library flag matches the module's library = true setting.
            setLibrary(true);
        }

        @Override
        public Object get() {
            return provide();
        }

        public Context provide() {
            return module.provideActivityContext();
        }
    }
}
