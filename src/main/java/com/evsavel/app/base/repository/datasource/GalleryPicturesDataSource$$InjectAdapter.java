/*
 * Supplies GalleryPicturesDataSource instances to Dagger 1's object graph. attach() must run
 * first: it resolves the bindings for the database helper, the context named ApplicationContext
 * and the DatabaseSource superclass members. get() builds an object with the no-argument
 * constructor, and injectMembers() then fills its two fields and hands the object to the
 * superclass binding.
 */
package com.evsavel.app.base.repository.datasource;

import android.content.Context;

import com.evsavel.app.databases.EagleDbHelper;
import com.evsavel.app.databases.core.DatabaseSource;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

public final class GalleryPicturesDataSource$$InjectAdapter
    extends Binding<GalleryPicturesDataSource> {
    private Binding<EagleDbHelper> eagleDbHelper;
    private Binding<Context> context;
    private Binding<DatabaseSource> supertype;

    public GalleryPicturesDataSource$$InjectAdapter() {
        // The arguments are the provide key, the members-injection key, the singleton flag and the
        // class that requires it; the flag is false, so each get() builds a new instance.
        super("com.evsavel.app.base.repository.datasource.GalleryPicturesDataSource",
            "members/com.evsavel.app.base.repository.datasource.GalleryPicturesDataSource", false,
            GalleryPicturesDataSource.class);
    }

    @Override @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        eagleDbHelper =
            (Binding<EagleDbHelper>) linker.requestBinding("com.evsavel.app.databases.EagleDbHelper",
                GalleryPicturesDataSource.class, getClass().getClassLoader());
        // The key carries the @Named qualifier, so it matches only a Context bound under the name
        // ApplicationContext, the same one the field's annotation asks for.
        context = (Binding<Context>) linker.requestBinding(
            "@javax.inject.Named(value=ApplicationContext)/android.content.Context",
            GalleryPicturesDataSource.class, getClass().getClassLoader());
        supertype = (Binding<DatabaseSource>) linker.requestBinding(
            "members/com.evsavel.app.databases.core.DatabaseSource",
            GalleryPicturesDataSource.class, getClass().getClassLoader(), false, true);
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
        // Only the members set is filled because the constructor takes no arguments; all three
        // bindings take part in field injection.
        injectMembersBindings.add(eagleDbHelper);
        injectMembersBindings.add(context);
        injectMembersBindings.add(supertype);
    }

    @Override public GalleryPicturesDataSource get() {
        GalleryPicturesDataSource result = new GalleryPicturesDataSource();
        injectMembers(result);
        return result;
    }

    @Override public void injectMembers(GalleryPicturesDataSource object) {
        object.dbHelper = eagleDbHelper.get();
        object.context = context.get();
        // The superclass binding runs after the two own fields are set, so DatabaseSource's
        // injected members are filled on the same object.
        supertype.injectMembers(object);
    }
}
