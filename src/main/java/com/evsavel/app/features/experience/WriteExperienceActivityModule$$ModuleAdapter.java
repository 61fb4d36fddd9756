/*
 * Registers WriteExperienceActivityModule's two provides bindings with the Dagger graph and lists
 * the write-experience activity and presenter as injection targets. getBindings casts the module
 * and calls addBindings, which builds one nested binding per provides method and contributes each
 * under its key. The interactor binding resolves WriteExperienceInteractorImpl in attach and
 * passes it to the module on each get. The renderer binding needs no dependencies, so it overrides
 * neither attach nor getDependencies and calls the module's no-argument method.
 */
package com.evsavel.app.features.experience;

import com.evsavel.app.features.trips.edit.interactors.WriteExperienceInteractorImpl;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import dagger.internal.BindingsGroup;
import com.evsavel.app.features.trips.edit.interactors.WriteExperienceInteractor;
import dagger.internal.Binding;
import dagger.internal.ModuleAdapter;
import com.evsavel.app.base.renderers.PoiBubbleRenderer;

/**
 * Registers the bindings provided by WriteExperienceActivityModule.
 */
public final class WriteExperienceActivityModule$$ModuleAdapter extends ModuleAdapter
{

    /**
     * Members keys of the two classes named in the module's injects attribute.
     */
    private static final String[] INJECTS =
    {
        "members/com.evsavel.app.ui.activities.WriteExperienceActivity", "members/com.evsavel.app.features.experience.WriteTripPoiExperiencePresenter"
    };
    private static final Class<?>[] STATIC_INJECTIONS =
    {

    };
    private static final Class<?>[] INCLUDES = {

    };

    @Override
    public void getBindings(BindingsGroup bindings, Object module) {
        addBindings(bindings, (WriteExperienceActivityModule) module);
    }

    public WriteExperienceActivityModule$$ModuleAdapter() {
        // Flags mirror the annotation: no overrides, incomplete, library.
        super(WriteExperienceActivityModule.class, INJECTS, STATIC_INJECTIONS, false , INCLUDES, false, true);
    }

    public void addBindings(BindingsGroup map, WriteExperienceActivityModule module) {
        ProvidesWriteExperienceInteractorProvidesAdapter providesWriteExperienceInteractorProvidesAdapter1 = new
                ProvidesWriteExperienceInteractorProvidesAdapter(module);
        // This key is what WriteTripPoiExperiencePresenter's adapter requests; keep both strings
        // identical.
        map.contributeProvidesBinding("com.evsavel.app.features.trips.edit.interactors.WriteExperienceInteractor", providesWriteExperienceInteractorProvidesAdapter1);
        // Both nested bindings share the same module instance, so the renderer is built from the
        // LayoutInflater that module was constructed with.
        ProvidesPoiBubbleRendererProvidesAdapter providesPoiBubbleRendererProvidesAdapter1 = new
                ProvidesPoiBubbleRendererProvidesAdapter(module);
        map.contributeProvidesBinding("com.evsavel.app.base.renderers.PoiBubbleContentRenderer", providesPoiBubbleRendererProvidesAdapter1);
    }

    public final static class ProvidesPoiBubbleRendererProvidesAdapter extends ProvidesBinding
    {
        private final WriteExperienceActivityModule module;

        @Override
        public Object get() {
            return provide();
        }

        public ProvidesPoiBubbleRendererProvidesAdapter(WriteExperienceActivityModule module) {
            // true marks this binding as a singleton, matching @Singleton on the module method, so
            // the graph keeps the first PoiBubbleRenderer it obtains.
            super("com.evsavel.app.base.renderers.PoiBubbleContentRenderer", true, "com.evsavel.app.features.experience.WriteExperienceActivityModule", "providesPoiBubbleRenderer");
            this.module = module;
            setLibrary(true);
        }

        public PoiBubbleRenderer provide() {
            return this.module.providesPoiBubbleRenderer();
        }

    }
    public final static class ProvidesWriteExperienceInteractorProvidesAdapter extends ProvidesBinding
    {
        private final WriteExperienceActivityModule module;
        private Binding<WriteExperienceInteractorImpl> writeExperienceInteractorImpl;

        @Override
        public Object get() {
            return provide();
        }

        public ProvidesWriteExperienceInteractorProvidesAdapter(WriteExperienceActivityModule module) {
            // false makes this binding unscoped, so each get asks the module again and receives
            // whatever the implementation binding supplies.
            super("com.evsavel.app.features.trips.edit.interactors.WriteExperienceInteractor", false, "com.evsavel.app.features.experience.WriteExperienceActivityModule", "providesWriteExperienceInteractor");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // Resolved against the implementation's own key; since this module is incomplete, that
            // binding must be supplied by another module or an injectable constructor.
            writeExperienceInteractorImpl = (Binding<WriteExperienceInteractorImpl>) linker.requestBinding("com.evsavel.app.features.trips.edit.interactors.WriteExperienceInteractorImpl", WriteExperienceActivityModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set set, Set set1) {
            // Reported as a get-time dependency because provide passes it as an argument to the
            // module method.
            set.add(writeExperienceInteractorImpl);
        }

        public WriteExperienceInteractor provide() {
            return this.module.providesWriteExperienceInteractor(writeExperienceInteractorImpl.get());
        }

    }
}
