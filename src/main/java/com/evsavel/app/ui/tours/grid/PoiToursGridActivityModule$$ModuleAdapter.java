/*
 * Registers PoiToursGridActivityModule with Dagger. newModule creates the module instance, and
 * getBindings contributes one provider for the GetToursByLocationId key. That provider's attach
 * looks up ToursApiDatasource and TourMiniMapper, and getDependencies reports both as
 * get-dependencies. Each call to get passes their current values to the module's
 * providesMainInfoRenderer.
 */
package com.evsavel.app.ui.tours.grid;

import com.evsavel.app.ui.tours.model.TourMiniMapper;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import com.evsavel.app.data.tours.api.ToursApiDatasource;
import com.evsavel.app.domain.tours.GetToursByLocationId;
import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final class PoiToursGridActivityModule$$ModuleAdapter extends ModuleAdapter<PoiToursGridActivityModule> {
    private static final Class<?>[] INCLUDES = new Class[0];
    private static final String[] INJECTS = {"members/com.evsavel.app.ui.tours.grid.PoiToursGridActivity", "members/com.evsavel.app.ui.tours.grid.ToursGridPresenter", "members/com.evsavel.app.ui.tours.grid.ToursGridFragment"};
    private static final Class<?>[] STATIC_INJECTIONS = new Class[0];

    public PoiToursGridActivityModule$$ModuleAdapter() {
        // No includes or static injections are passed; overrides is false, complete is false, so
        // bindings may rest on other modules, and library is true, matching the @Module
        // annotation.
        super(PoiToursGridActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
    }

    @Override
    public PoiToursGridActivityModule newModule() {
        return new PoiToursGridActivityModule();
    }

    @Override
    public void getBindings(BindingsGroup bindingsGroup, PoiToursGridActivityModule poiToursGridActivityModule) {
        // Requests for GetToursByLocationId are matched by this exact key string, so it must stay
        // equal to the type's full name.
        bindingsGroup.contributeProvidesBinding("com.evsavel.app.domain.tours.GetToursByLocationId", new ProvidesMainInfoRendererProvidesAdapter(poiToursGridActivityModule));
    }

    public static final class ProvidesMainInfoRendererProvidesAdapter extends ProvidesBinding<GetToursByLocationId> {
        private Binding<TourMiniMapper> tourMiniMapper;
        private Binding<ToursApiDatasource> toursApiDatasource;
        private final PoiToursGridActivityModule module;

        public ProvidesMainInfoRendererProvidesAdapter(PoiToursGridActivityModule poiToursGridActivityModule) {
            // The module class and method name tell Dagger where the binding comes from; false is
            // passed for singleton.
            super("com.evsavel.app.domain.tours.GetToursByLocationId", false, "com.evsavel.app.ui.tours.grid.PoiToursGridActivityModule", "providesMainInfoRenderer");
            this.module = poiToursGridActivityModule;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            this.toursApiDatasource = (Binding<ToursApiDatasource>) linker.requestBinding("com.evsavel.app.data.tours.api.ToursApiDatasource", PoiToursGridActivityModule.class, getClass().getClassLoader());
            this.tourMiniMapper = (Binding<TourMiniMapper>) linker.requestBinding("com.evsavel.app.ui.tours.model.TourMiniMapper", PoiToursGridActivityModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(this.toursApiDatasource);
            getBindings.add(this.tourMiniMapper);
        }

        @Override
        public GetToursByLocationId get() {
            // Both dependencies are read at call time, so attach must have run first.
            return this.module.providesMainInfoRenderer(this.toursApiDatasource.get(), this.tourMiniMapper.get());
        }
    }
}
