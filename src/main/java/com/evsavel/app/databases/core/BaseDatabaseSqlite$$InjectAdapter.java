/*
 * Dagger binding that builds BaseDatabaseSqlite by constructor injection. attach resolves the
 * plain Context binding, and get passes that Context straight into the constructor. No fields are
 * injected afterwards.
 */
package com.evsavel.app.databases.core;

import android.content.Context;

import dagger.internal.Linker;

import java.util.Set;


import dagger.internal.Binding;

/**
 * Code gen class for BaseDatabaseSqlite
 */
public final class BaseDatabaseSqlite$$InjectAdapter extends Binding<BaseDatabaseSqlite> {
	/** Deps */
	private Binding<Context> contextAdapter;


	/**
	 * Constructor
	 */
	public BaseDatabaseSqlite$$InjectAdapter() {
	  	// The false flag means this binding is not a singleton, so each get call constructs a new
	  	// instance.
	  	super("com.evsavel.app.databases.core.BaseDatabaseSqlite", "members/com.evsavel.app.databases.core.BaseDatabaseSqlite", false, BaseDatabaseSqlite.class);
	}

	@Override
	public void attach(Linker linker) {
		contextAdapter = (Binding<Context>) linker.requestBinding(
				"android.content.Context", BaseDatabaseSqlite.class,
				getClass().getClassLoader());
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// Context is a constructor argument, so it is listed in getBindings rather than
		// injectMembersBindings.
		getBindings.add(contextAdapter);
	}

	/**
	 * @see unnamed.BaseDatabaseSqlite.BaseDatabaseSqlite(Context)
	 */
	@Override
	public BaseDatabaseSqlite get() {
		BaseDatabaseSqlite result = new BaseDatabaseSqlite(contextAdapter.get());
		return result;
	}
}
