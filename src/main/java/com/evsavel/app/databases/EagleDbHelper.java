/*
 * Application-wide wrapper around the SQLiteDatabase held by the injected BaseDatabaseSqlite.
 * rawQuery and execSql run their SQL while holding a lock. They log any exception through
 * ErrorLogger and do not rethrow it, so callers see failure only as a null cursor or a silent
 * no-op. getDatabase hands out the underlying database directly.
 */
package com.evsavel.app.databases;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evsavel.app.base.repository.datasource.ConfigurationDataSource;
import com.evsavel.app.base.repository.datasource.EventDatasource;
import com.evsavel.app.base.repository.datasource.GalleryPicturesDataSource;
import com.evsavel.app.base.repository.datasource.ListsDataSource;
import com.evsavel.app.base.repository.datasource.PicturesMetadataDataSource;
import com.evsavel.app.base.repository.datasource.PoiClusterDataSource;
import com.evsavel.app.base.repository.datasource.PollingMessageDataSource;
import com.evsavel.app.base.repository.datasource.SearcherDataSource;
import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.base.repository.datasource.WidgetListDataSource;
import com.evsavel.app.core.notifications.data_sources.NotificationsDataSource;
import com.evsavel.app.databases.core.DatabaseSource;

import javax.inject.Inject;
import javax.inject.Singleton;

import com.evsavel.app.databases.core.BaseDatabaseSqlite;
import unnamed.ErrorLogger;
import com.evsavel.app.base.repository.datasource.navigationhistory.NavigationHistoryDatasource;

@Singleton
public class EagleDbHelper {

	/**
	 * Twelve DatabaseSource implementations. Each one supplies table creation, index and upgrade
	 * SQL through the DatabaseSource contract.
	 */
	public static Class<? extends DatabaseSource>[] databaseSources = new Class[] { 
			ConfigurationDataSource.class,
			SearcherDataSource.class, 
			PoiClusterDataSource.class,
			GalleryPicturesDataSource.class,
			PicturesMetadataDataSource.class,
			PollingMessageDataSource.class,
			TripsDataSource.class, 
			ListsDataSource.class,
			NotificationsDataSource.class,
			EventDatasource.class,
			WidgetListDataSource.class,
            NavigationHistoryDatasource.class
	};
	
	/**
	 * Set by the injector's injectMembers after the constructor runs, so it is still null inside
	 * the constructor.
	 */
	@Inject
	public BaseDatabaseSqlite mEagleDatabase;
	
	@Inject
	public EagleDbHelper(){		
	}
	
	/**
	 * Returns null when the query throws, because the exception is logged and c keeps its initial
	 * null. Callers must check for null before using the cursor.
	 */
	public Cursor rawQuery2(String sql, String[] selectionArgs){
		Cursor c = null;
		// String literals are interned, so every synchronized("dblock") block in the process, in
		// any class, shares this one monitor.
		synchronized ("dblock") {
			try{
				c = mEagleDatabase.getDatabase().rawQuery(sql, selectionArgs);
			} catch(Exception e){
				ErrorLogger.logException(e);
			} 			
		}        
	    return c;
	}
	
	public Cursor rawQuery(String sql, String[] selectionArgs){
		return rawQuery2(sql, selectionArgs);
	}
	
	/**
	 * Any SQL error is logged and swallowed, so the caller cannot tell whether the statement ran.
	 */
	public void execSql(String sql){
		synchronized ("dblock") {
			try{
				mEagleDatabase.getDatabase().execSQL(sql);
			}catch(Exception e){
				ErrorLogger.logException(e);
			}			
		}
	}
	
	public void release(){
	}
	
	/**
	 * Does not take the dblock lock, unlike rawQuery and execSql.
	 */
	public SQLiteDatabase getDatabase() {
		return mEagleDatabase.getDatabase();
	}
}
