/*
 * Deprecated contract for storing items of type T in a SQLite table. It covers saving, deleting,
 * updating and lookup by parameters, conversion between T and Cursor or ContentValues, and SQL to
 * create tables and indexes and to upgrade between schema versions.
 */
package com.evsavel.app.databases.core;

import android.content.ContentValues;
import android.database.Cursor;

@Deprecated
public abstract class DatabaseSource<T> {
	public abstract void save (T item);
	public abstract void delete (T item);
	public abstract T getFromParams (String... params);
	public abstract T fromCursor(Cursor cursor,T item);
	public abstract ContentValues toContentValues(T item);
	public abstract void update(T item);
	public abstract String[] getSQLCreationStatement();
	public abstract String[] getSQLIndexesCreationStatements();
	public abstract String[] getSQLUpdateStatements (int previousVersion, int newVersion);
}
