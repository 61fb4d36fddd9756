/*
 * Tells the Dagger graph what ExperienceActivityModule offers. The adapter lists the classes the
 * module may inject and, through getBindings, registers one provides binding under the
 * LikeExperienceInteractor key. That nested binding resolves LikeExperienceInteractorImpl in
 * attach and, on every get, hands the resolved instance to the module's providesLikeInteractor
 * method.
 */
package com.evsavel.app.features.experience;

import com.evsavel.app.features.poi.interactors.LikeExperienceInteractorImpl;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import dagger.internal.BindingsGroup;
import dagger.internal.Binding;
import com.evsavel.app.features.poi.interactors.LikeExperienceInteractor;
import dagger.internal.ModuleAdapter;

/**
 * Registers the bindings provided by ExperienceActivityModule.
 */
public final class ExperienceActivityModule$$ModuleAdapter extends ModuleAdapter
{

    /**
     * Each entry is the members key of a class named in the module's injects attribute.
     */
    private static final String[] INJECTS =
    {
            "members/com.evsavel.app.ui.experience.ExperienceActivity",
            "members/com.evsavel.app.ui.fragments.ExperienceFragment",
            "members/com.evsavel.app.features.experience.ExperiencePresenter"
    };
    private static final Class<?>[] STATIC_INJECTIONS =
    {

    };
    private static final Class<?>[] INCLUDES = {

    };

    @Override
    public void getBindings(BindingsGroup bindings, Object module) {
        addBindings(bindings, (ExperienceActivityModule) module);
    }

    public ExperienceActivityModule$$ModuleAdapter() {
        // The flags mirror the module annotation: not overriding, complete false, library true, so
        // unresolved dependencies and unused bindings are tolerated when the graph is validated.
        super(ExperienceActivityModule.class, INJECTS, STATIC_INJECTIONS, false , INCLUDES, false, true);
    }

    public void addBindings(BindingsGroup map, ExperienceActivityModule module) {
        ProvidesLikeInteractorProvidesAdapter providesLikeInteractorProvidesAdapter1 = new
                ProvidesLikeInteractorProvidesAdapter(module);
        // This key string must equal the one ExperiencePresenter's adapter requests for its
        // likeExperienceInteractor field, or that field cannot be linked.
        map.contributeProvidesBinding("com.evsavel.app.features.poi.interactors.LikeExperienceInteractor", providesLikeInteractorProvidesAdapter1);
    }

    public final static class ProvidesLikeInteractorProvidesAdapter extends ProvidesBinding
    {
        private final ExperienceActivityModule module;
        private Binding<LikeExperienceInteractorImpl> likeExperienceInteractorImpl;

        @Override
        public Object get() {
            return provide();
        }

        public ProvidesLikeInteractorProvidesAdapter(ExperienceActivityModule module) {
            // false marks the provided interactor as not a singleton, so each get asks the module
            // again.
            super("com.evsavel.app.features.poi.interactors.LikeExperienceInteractor", false, "com.evsavel.app.features.experience.ExperienceActivityModule", "providesLikeInteractor");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            likeExperienceInteractorImpl = (Binding<LikeExperienceInteractorImpl>) linker.requestBinding("com.evsavel.app.features.poi.interactors.LikeExperienceInteractorImpl", ExperienceActivityModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set set, Set set1) {
            set.add(likeExperienceInteractorImpl);
        }

        public LikeExperienceInteractor provide() {
            // The module returns its argument, so callers get the LikeExperienceInteractorImpl
            // instance supplied by that binding.
            return this.module.providesLikeInteractor(likeExperienceInteractorImpl.get());
        }

    }
}
