/*
 * Dagger binding that builds a BadgesDatasource from a SharedPreferenceManager. attach() looks the
 * dependency up by key, getDependencies() reports it to the graph, and get() builds a fresh
 * instance through newInstance() on every call. attach() has to run before get(), or the adapter
 * field is still null.
 */
package com.evsavel.app.data;

import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.internal.Linker;

import java.util.Set;

import unnamed.BadgesDatasource;
import dagger.internal.Binding;

/**
 * A binding representing the class com.evsavel.app.data.BadgesDatasource.
 */
public final class BadgesDatasource$$InjectAdapter extends Binding {
    private Binding<SharedPreferenceManager> sharedPreferenceManagerAdapter;

    public BadgesDatasource$$InjectAdapter() {
        // The false argument marks the binding as not a singleton.
        super("com.evsavel.app.data.BadgesDatasource", "members/com.evsavel.app.data.BadgesDatasource", false,
                BadgesDatasource.class);
    }

    @Override
    public void attach(Linker linker) {
        sharedPreferenceManagerAdapter = (Binding<SharedPreferenceManager>) linker.requestBinding(
                "com.evsavel.app.utils.SharedPreferenceManager", BadgesDatasource.class,
                getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
        getBindings.add(sharedPreferenceManagerAdapter);
    }

    @Override
    public Object get() {
        return newInstance();
    }

    public BadgesDatasource newInstance() {
        BadgesDatasource result = new BadgesDatasource(sharedPreferenceManagerAdapter.get());
        return result;
    }
}
