package com.evsavel.app.base.repository.datasource;

import android.content.Context;

import com.evsavel.app.databases.EagleDbHelper;
import com.evsavel.app.databases.core.DatabaseSource;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

/**
 * Binds dependencies for {@link com.evsavel.app.base.repository.datasource.ListsDataSource}.
 */
public final class ListsDataSource$$InjectAdapter extends Binding {
    private Binding<EagleDbHelper> dbHelperBinding;
    private Binding<Context> contextBinding;
    private Binding<DatabaseSource> sourceBinding;

    public ListsDataSource$$InjectAdapter() {
        // Key and members key name the class by its full name. The false flag marks the binding as
        // not a singleton, so each get() builds a new instance.
        super("com.evsavel.app.base.repository.datasource.ListsDataSource", 
                "members/com.evsavel.app.base.repository.datasource.ListsDataSource",
                false,
                ListsDataSource.class);
    }

    @Override
    public Object get() {
        return createInstance();
    }

    @Override
    public void injectMembers(Object o) {
        injectFields((ListsDataSource) o);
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
                ListsDataSource.class, getClass().getClassLoader());
        // The key carries the @Named qualifier, so only the Context bound as ApplicationContext
        // satisfies this field.
        contextBinding = (Binding<Context>) linker.requestBinding(
                "@javax.inject.Named(value=ApplicationContext)/android.content.Context",
                ListsDataSource.class, getClass().getClassLoader());
        // The superclass members binding handles any injections declared on DatabaseSource. It is
        // requested with separate flags because DatabaseSource is not built directly here.
        sourceBinding = (Binding<DatabaseSource>) linker.requestBinding(
                "members/com.evsavel.app.databases.core.DatabaseSource",
                ListsDataSource.class, getClass().getClassLoader(),
                false, true);
    }

    /**
     * Adds the bindings this adapter depends on.
     */
    @Override
    public void getDependencies(Set keys,
                                Set provides) {
        provides.add(dbHelperBinding);
        provides.add(contextBinding);
        provides.add(sourceBinding);
    }

    /**
     * Creates a new instance of the type we're injecting into.
     */
    public ListsDataSource createInstance() {
        ListsDataSource listsDataSource = new ListsDataSource();
        // Fields are set after construction because the constructor takes no arguments.
        injectFields(listsDataSource);
        return listsDataSource;
    }

    /**
     * Injects and initializes each of the fields annotated with {@code
     * javax.inject.Inject}.
     *
     * @param listsDataSource The object whose fields should
     *                        be injected.
     */
    public void injectFields(ListsDataSource listsDataSource) {
        listsDataSource.dbHelper = dbHelperBinding.get();
        listsDataSource.context = contextBinding.get();
        // Superclass members are injected after this class's own fields.
        sourceBinding.injectMembers(listsDataSource);
    }
}
