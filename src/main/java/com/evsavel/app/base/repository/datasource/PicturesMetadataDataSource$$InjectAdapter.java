package com.evsavel.app.base.repository.datasource;

import com.evsavel.app.databases.EagleDbHelper;
import com.evsavel.app.databases.core.DatabaseSource;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

/**
 * Binds dependencies for {@link com.evsavel.app.base.repository.datasource.PicturesMetadataDataSource}.
 */
public final class PicturesMetadataDataSource$$InjectAdapter extends Binding {
    /**
     * Dagger binding adapter for PicturesMetadataDataSource; it injects only the database helper
     * and the superclass members.
     */
    private Binding<EagleDbHelper> dbHelperBinding;
    private Binding<DatabaseSource> sourceBinding;

    public PicturesMetadataDataSource$$InjectAdapter() {
        // The false flag marks the binding as not a singleton, so each get() returns a new
        // instance.
        super("com.evsavel.app.base.repository.datasource.PicturesMetadataDataSource", 
                "members/com.evsavel.app.base.repository.datasource.PicturesMetadataDataSource",
                false,
                PicturesMetadataDataSource.class);
    }

    @Override
    public Object get() {
        return createInstance();
    }

    @Override
    public void injectMembers(Object o) {
        injectFields((PicturesMetadataDataSource) o);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        dbHelperBinding = (Binding<EagleDbHelper>) linker.requestBinding(
                "com.evsavel.app.databases.EagleDbHelper",
                PicturesMetadataDataSource.class, getClass().getClassLoader());
        // The superclass members binding is requested with separate flags and used only for
        // injectMembers, never to build an instance.
        sourceBinding = (Binding<DatabaseSource>) linker.requestBinding(
                "members/com.evsavel.app.databases.core.DatabaseSource",
                PicturesMetadataDataSource.class, getClass().getClassLoader(),
                false, true);
    }

    /**
     * Adds the bindings this adapter depends on.
     */
    @Override
    public void getDependencies(Set keys,
                                Set provides) {
        provides.add(dbHelperBinding);
        provides.add(sourceBinding);
    }

    /**
     * Creates a new instance of the type we're injecting into.
     */
    public PicturesMetadataDataSource createInstance() {
        PicturesMetadataDataSource picturesMetadataDataSource = new PicturesMetadataDataSource();
        injectFields(picturesMetadataDataSource);
        return picturesMetadataDataSource;
    }

    /**
     * Injects and initializes each of the fields annotated with {@code
     * javax.inject.Inject}.
     *
     * @param picturesMetadataDataSource The object whose fields should
     *                                   be injected.
     */
    public void injectFields(PicturesMetadataDataSource picturesMetadataDataSource) {
        picturesMetadataDataSource.dbHelper = dbHelperBinding.get();
        // Superclass members are injected after dbHelper, in the same order as the ListsDataSource
        // adapter.
        sourceBinding.injectMembers(picturesMetadataDataSource);
    }
}
