/*
 * Registers BaseServiceModule's provider so that an @Named("ServiceContext") Context can be
 * injected. getBindings casts the module object and passes it to addProvidesBindings. That method
 * contributes one ProvideServiceContextProvidesAdapter under the value= key spelling. Each get()
 * on that adapter returns the context held by that module instance.
 */
package com.evsavel.app.base.modules;

import android.content.Context;

import dagger.internal.ProvidesBinding;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * Dagger adapter that registers the bindings of {@link BaseServiceModule}.
 */
public final class BaseServiceModule$$ModuleAdapter extends ModuleAdapter {
    private static final String[] injects = {};
    private static final Class<?>[] staticInjections = {};
    private static final Class<?>[] includes = {};

    public BaseServiceModule$$ModuleAdapter() {
        // These are the same flags as the module annotation: complete = false, library = true, and
        // no includes or static injections.
        super(BaseServiceModule.class, injects, staticInjections, false, includes, false, true);
    }

    @Override
    public void getBindings(BindingsGroup map, Object module) {
        addProvidesBindings(map, (BaseServiceModule) module);
    }


    public void addProvidesBindings(BindingsGroup map, BaseServiceModule module) {
        map.contributeProvidesBinding("@javax.inject.Named(value=ServiceContext)/android.content.Context", new ProvideServiceContextProvidesAdapter(module));
    }


    /**
     * Binding that supplies the service context from the module.
     */
    public static final class ProvideServiceContextProvidesAdapter extends ProvidesBinding {
        private final BaseServiceModule module;

        public ProvideServiceContextProvidesAdapter(BaseServiceModule module) {
            // The binding is unscoped (false), so each get() calls provideServiceContext() again
            // and returns whatever context the module holds.
            super("@javax.inject.Named(value=ServiceContext)/android.content.Context", false, "com.evsavel.app.base.modules.BaseServiceModule", "provideServiceContext");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public Object get() {
            return provide();
        }

        public Context provide() {
            return module.provideServiceContext();
        }
    }
}
