/*
 * Registers the six provider methods of GridPoiTripPicturesActivityModule in the injection graph,
 * each under the fully qualified name of the type it returns. getBindings passes a module instance
 * to contributeBindings, which wraps it in one ProvidesBinding per method. Each wrapper that needs
 * an implementation resolves it in attach and reports it from getDependencies. In get it passes
 * that implementation to the matching module method. Nothing is cached here, so every get calls
 * the module method again.
 */
package com.evsavel.app.features.trips.grid_pictures;

import android.support.v7.widget.GridLayoutManager;

import com.evsavel.app.features.trips.edit.interactors.ChangeStarredPOIPictureInteractorImpl;
import com.evsavel.app.features.trips.edit.interactors.DeletePictureInteractorImpl;
import com.evsavel.app.features.trips.edit.interactors.MovePictureInteractorImpl;
import com.evsavel.app.features.trips.grid_pictures.interactors.GetGroupTripPicturesInteractorImpl;
import com.evsavel.app.features.trips.trips.interactors.GetSingleTripInteractorImpl;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import com.evsavel.app.features.trips.trips.interactors.GetSingleTripInteractor;
import com.evsavel.app.features.trips.edit.interactors.ChangeStarredPOIPictureInteractor;
import dagger.internal.BindingsGroup;
import com.evsavel.app.features.trips.edit.interactors.DeletePictureInteractor;
import dagger.internal.Binding;
import dagger.internal.ModuleAdapter;
import com.evsavel.app.features.trips.grid_pictures.interactors.GetGroupTripPicturesInteractor;
import com.evsavel.app.features.trips.edit.interactors.MovePictureInteractor;

/**
 * A manifest of {@code @Provides} methods for GridPoiTripPicturesActivityModule.
 */
public final class GridPoiTripPicturesActivityModule$$ModuleAdapter extends ModuleAdapter {
    /**
     * Members-injection keys of the three classes this module is declared to inject; they match
     * the injects list on the module annotation.
     */
    private static final String[] INJECTS = {
        "members/com.evsavel.app.ui.activities.GridPoiTripPicturesActivity",
        "members/com.evsavel.app.ui.fragments.GridPoiTripPicturesFragment",
        "members/com.evsavel.app.features.trips.grid_pictures.GridPoiTripPicturesPresenter",

    };

    /**
     * Both arrays are empty: the module requests no static field injection and includes no other
     * modules.
     */
    private static final Class<?>[] STATIC_INJECTIONS = {
    };

    private static final Class<?>[] INCLUDES = {
    };

    public GridPoiTripPicturesActivityModule$$ModuleAdapter() {
        // complete false lets the module rely on bindings supplied elsewhere, such as the
        // implementation classes its providers take. library true keeps unused bindings from being
        // reported as errors.
        super(GridPoiTripPicturesActivityModule.class, INJECTS, STATIC_INJECTIONS,
                false /*overrides*/,
                INCLUDES,
                false /*complete*/,
                true /*library*/);
    }

    @Override
    public void getBindings(BindingsGroup map, Object moduleInstance) {
        // The cast throws ClassCastException if the graph passes an instance of another module
        // class.
        contributeBindings(map, (GridPoiTripPicturesActivityModule) moduleInstance);
    }

    /**
     * Manifest of all of the @Provides methods in GridPoiTripPicturesActivityModule.
     */
    public void contributeBindings(BindingsGroup map,
            GridPoiTripPicturesActivityModule module) {
        // One entry per provider method. Each wrapper keeps the module instance so that get can
        // call back into it.
        map.contributeProvidesBinding("android.support.v7.widget.GridLayoutManager",
                new ProvidesLayoutManagerProvidesAdapter(module));
        map.contributeProvidesBinding("com.evsavel.app.features.trips.edit.interactors.DeletePictureInteractor",
                new ProvidesDeletePictureInteractorProvidesAdapter(module));
        // Lookups use the key string, not the Java type.
        map.contributeProvidesBinding("com.evsavel.app.features.trips.edit.interactors.MovePictureInteractor",
                new ProvidesMovePictureInteractorProvidesAdapter(module));
        map.contributeProvidesBinding("com.evsavel.app.features.trips.edit.interactors.ChangeStarredPOIPictureInteractor",
                new ProvidesChangeStarredPOIPictureInteractorProvidesAdapter(module));
        map.contributeProvidesBinding("com.evsavel.app.features.trips.grid_pictures.interactors.GetGroupTripPicturesInteractor",
                new ProvidesGetGroupTripPicturesInteractorProvidesAdapter(module));
        map.contributeProvidesBinding("com.evsavel.app.features.trips.trips.interactors.GetSingleTripInteractor",
                new ProvidesGetTripInteractorProvidesAdapter(module));
    }

    /**
     * Provides method for {@code GridLayoutManager GridPoiTripPicturesActivityModule.providesLayoutManager()}.
     */
    public static final class ProvidesLayoutManagerProvidesAdapter extends ProvidesBinding<GridLayoutManager> {
        /**
         * The module instance whose providesLayoutManager is called on every get.
         */
        private final GridPoiTripPicturesActivityModule module;

        public ProvidesLayoutManagerProvidesAdapter(GridPoiTripPicturesActivityModule module) {
            // false leaves the binding unscoped, so each request builds a new GridLayoutManager.
            // The module class and method names are recorded alongside the key.
            super("android.support.v7.widget.GridLayoutManager", false, "com.evsavel.app.features.trips.grid_pictures.GridPoiTripPicturesActivityModule", "providesLayoutManager");
            this.module = module;
            // The library flag lets this binding go unused without a graph error.
            setLibrary(true);
        }

        /**
         * There is no attach or getDependencies override because providesLayoutManager takes no
         * arguments and so needs no other binding.
         */
        @Override
        public GridLayoutManager get() {
            return module.providesLayoutManager();
        }
    }

    /**
     * Provides method for {@code DeletePictureInteractor GridPoiTripPicturesActivityModule.providesDeletePictureInteractor(com.evsavel.app.features.trips.edit.interactors.DeletePictureInteractorImpl)}.
     */
    public static final class ProvidesDeletePictureInteractorProvidesAdapter extends ProvidesBinding<DeletePictureInteractor> {
        private final GridPoiTripPicturesActivityModule module;
        /**
         * Filled by attach and null until then, so get before linking fails with a
         * NullPointerException.
         */
        private Binding<DeletePictureInteractorImpl> interactorAdapter;

        public ProvidesDeletePictureInteractorProvidesAdapter(GridPoiTripPicturesActivityModule module) {
            super("com.evsavel.app.features.trips.edit.interactors.DeletePictureInteractor", false, "com.evsavel.app.features.trips.grid_pictures.GridPoiTripPicturesActivityModule", "providesDeletePictureInteractor");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // Requests the implementation under its own class-name key, with the module as the
            // requirer, so a missing DeletePictureInteractorImpl binding is reported against this
            // module.
            interactorAdapter = (Binding<DeletePictureInteractorImpl>)linker.requestBinding("com.evsavel.app.features.trips.edit.interactors.DeletePictureInteractorImpl", GridPoiTripPicturesActivityModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set getBindings, Set injectMembersBindings) {
            // Listed as a get dependency, not a members dependency, because the implementation is
            // passed into the provider as a whole object.
            getBindings.add(interactorAdapter);
        }

        @Override
        public DeletePictureInteractor get() {
            // Whatever the implementation binding returns goes straight to the module method,
            // which hands it back typed as the interface.
            return module.providesDeletePictureInteractor(interactorAdapter.get());
        }
    }

    /**
     * Provides method for {@code MovePictureInteractor GridPoiTripPicturesActivityModule.providesMovePictureInteractor(com.evsavel.app.features.trips.edit.interactors.MovePictureInteractorImpl)}.
     */
    public static final class ProvidesMovePictureInteractorProvidesAdapter extends ProvidesBinding<MovePictureInteractor> {
        private final GridPoiTripPicturesActivityModule module;
        /**
         * Binding for MovePictureInteractorImpl. That binding's own scoping, not this wrapper,
         * decides whether callers share an instance.
         */
        private Binding<MovePictureInteractorImpl> interactorAdapter;

        public ProvidesMovePictureInteractorProvidesAdapter(GridPoiTripPicturesActivityModule module) {
            super("com.evsavel.app.features.trips.edit.interactors.MovePictureInteractor", false, "com.evsavel.app.features.trips.grid_pictures.GridPoiTripPicturesActivityModule", "providesMovePictureInteractor");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // Since the module is incomplete, the Linker may find this binding anywhere in the
            // graph rather than in this module.
            interactorAdapter = (Binding<MovePictureInteractorImpl>)linker.requestBinding("com.evsavel.app.features.trips.edit.interactors.MovePictureInteractorImpl", GridPoiTripPicturesActivityModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set getBindings, Set injectMembersBindings) {
            // Reporting the binding here lets the graph check it before get is first called.
            getBindings.add(interactorAdapter);
        }

        @Override
        public MovePictureInteractor get() {
            // Each call asks the implementation binding for a value and returns it as a
            // MovePictureInteractor.
            return module.providesMovePictureInteractor(interactorAdapter.get());
        }
    }

    /**
     * Provides method for {@code ChangeStarredPOIPictureInteractor GridPoiTripPicturesActivityModule.providesChangeStarredPOIPictureInteractor(com.evsavel.app.features.trips.edit.interactors.ChangeStarredPOIPictureInteractorImpl)}.
     */
    public static final class ProvidesChangeStarredPOIPictureInteractorProvidesAdapter extends ProvidesBinding<ChangeStarredPOIPictureInteractor> {
        /**
         * Same wrapper shape as the delete and move adapters; only the keys and the module method
         * differ.
         */
        private final GridPoiTripPicturesActivityModule module;
        private Binding<ChangeStarredPOIPictureInteractorImpl> interactorAdapter;

        public ProvidesChangeStarredPOIPictureInteractorProvidesAdapter(GridPoiTripPicturesActivityModule module) {
            super("com.evsavel.app.features.trips.edit.interactors.ChangeStarredPOIPictureInteractor", false, "com.evsavel.app.features.trips.grid_pictures.GridPoiTripPicturesActivityModule", "providesChangeStarredPOIPictureInteractor");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // The requested key is the implementation class name, which differs from the interface
            // key this wrapper registers under.
            interactorAdapter = (Binding<ChangeStarredPOIPictureInteractorImpl>)linker.requestBinding("com.evsavel.app.features.trips.edit.interactors.ChangeStarredPOIPictureInteractorImpl", GridPoiTripPicturesActivityModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set getBindings, Set injectMembersBindings) {
            // The single dependency of providesChangeStarredPOIPictureInteractor.
            getBindings.add(interactorAdapter);
        }

        @Override
        public ChangeStarredPOIPictureInteractor get() {
            // The value returned is the same object the implementation binding supplied.
            return module.providesChangeStarredPOIPictureInteractor(interactorAdapter.get());
        }
    }

    /**
     * Provides method for {@code GetGroupTripPicturesInteractor GridPoiTripPicturesActivityModule.providesGetGroupTripPicturesInteractor(com.evsavel.app.features.trips.grid_pictures.interactors.GetGroupTripPicturesInteractorImpl)}.
     */
    public static final class ProvidesGetGroupTripPicturesInteractorProvidesAdapter extends ProvidesBinding<GetGroupTripPicturesInteractor> {
        /**
         * Wraps the provider that exposes GetGroupTripPicturesInteractorImpl as
         * GetGroupTripPicturesInteractor.
         */
        private final GridPoiTripPicturesActivityModule module;
        private Binding<GetGroupTripPicturesInteractorImpl> interactorAdapter;

        public ProvidesGetGroupTripPicturesInteractorProvidesAdapter(GridPoiTripPicturesActivityModule module) {
            super("com.evsavel.app.features.trips.grid_pictures.interactors.GetGroupTripPicturesInteractor", false, "com.evsavel.app.features.trips.grid_pictures.GridPoiTripPicturesActivityModule", "providesGetGroupTripPicturesInteractor");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // This implementation lives in the grid_pictures package, unlike the three edit
            // interactors above, but it is resolved the same way.
            interactorAdapter = (Binding<GetGroupTripPicturesInteractorImpl>)linker.requestBinding("com.evsavel.app.features.trips.grid_pictures.interactors.GetGroupTripPicturesInteractorImpl", GridPoiTripPicturesActivityModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set getBindings, Set injectMembersBindings) {
            getBindings.add(interactorAdapter);
        }

        @Override
        public GetGroupTripPicturesInteractor get() {
            // If the implementation binding cannot produce an instance, the failure surfaces here
            // during injection of the requesting class.
            return module.providesGetGroupTripPicturesInteractor(interactorAdapter.get());
        }
    }

    /**
     * Provides method for {@code GetSingleTripInteractor GridPoiTripPicturesActivityModule.providesGetTripInteractor(com.evsavel.app.features.trips.trips.interactors.GetSingleTripInteractorImpl)}.
     */
    public static final class ProvidesGetTripInteractorProvidesAdapter extends ProvidesBinding<GetSingleTripInteractor> {
        /**
         * Wraps the provider that exposes GetSingleTripInteractorImpl as GetSingleTripInteractor.
         */
        private final GridPoiTripPicturesActivityModule module;
        private Binding<GetSingleTripInteractorImpl> interactorAdapter;

        public ProvidesGetTripInteractorProvidesAdapter(GridPoiTripPicturesActivityModule module) {
            // Consumers that request by key must use this exact string.
            super("com.evsavel.app.features.trips.trips.interactors.GetSingleTripInteractor", false, "com.evsavel.app.features.trips.grid_pictures.GridPoiTripPicturesActivityModule", "providesGetTripInteractor");
            // The recorded module method name, providesGetTripInteractor, does not follow the
            // GetSingleTripInteractor key; the two are stored separately.
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // Resolved from the trips.trips package by its implementation class name.
            interactorAdapter = (Binding<GetSingleTripInteractorImpl>)linker.requestBinding("com.evsavel.app.features.trips.trips.interactors.GetSingleTripInteractorImpl", GridPoiTripPicturesActivityModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set getBindings, Set injectMembersBindings) {
            getBindings.add(interactorAdapter);
        }

        @Override
        public GetSingleTripInteractor get() {
            // Returns the implementation typed as GetSingleTripInteractor.
            return module.providesGetTripInteractor(interactorAdapter.get());
        }
    }
}
