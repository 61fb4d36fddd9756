/*
 * Dagger binding that supplies EagleDbHelper through field injection. attach looks up the
 * BaseDatabaseSqlite binding. get calls the no-arg constructor and then injectMembers, which fills
 * mEagleDatabase from that binding. attach must run before get or injectMembers, or
 * databaseAdapter is still null.
 */
package com.evsavel.app.databases;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.databases.core.BaseDatabaseSqlite;
import dagger.internal.Binding;

/**
 * Code gen class for EagleDbHelper
 */
public final class EagleDbHelper$$InjectAdapter extends Binding<EagleDbHelper> {
	/** Deps */
	private Binding<BaseDatabaseSqlite> databaseAdapter;


	/**
	 * Constructor
	 */
	public EagleDbHelper$$InjectAdapter() {
	  	// The third argument marks this binding as a singleton, matching the @Singleton on
	  	// EagleDbHelper, so the linker shares one instance.
	  	super("com.evsavel.app.databases.EagleDbHelper", "members/com.evsavel.app.databases.EagleDbHelper", true, EagleDbHelper.class);
	}

	@Override
	public void attach(Linker linker) {
		databaseAdapter = (Binding<BaseDatabaseSqlite>) linker.requestBinding(
				"com.evsavel.app.databases.core.BaseDatabaseSqlite", EagleDbHelper.class,
				getClass().getClassLoader());
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// The database is a field, not a constructor argument, so it is listed as a
		// members-injection dependency and getBindings stays empty.
		injectMembersBindings.add(databaseAdapter);
	}

	@Override
	public EagleDbHelper get() {
		EagleDbHelper result = new EagleDbHelper();
		injectMembers(result);
		return result;
	}

	@Override
	public void injectMembers(EagleDbHelper object) {
		object.mEagleDatabase = databaseAdapter.get();
	}
}
