/*
 * Abstract base holding a protection flag and a cache update time, plus methods each subclass
 * defines to build ContentValues, save, drop its cache, compare and describe itself.
 */
package com.evsavel.app.model;

import android.content.ContentValues;
import android.content.Context;

public abstract class Model{
	
	public int PROTECTED = 0;
	public long CACHE_LAST_UPDATED = 0L;
	 
	public abstract ContentValues getContentValues(Object data);
	
	public abstract void save(Context context);
	
	public abstract void invalidateCache(Context context);
	
	public abstract Boolean isEquals(Object other);
	
    @Override
    public abstract String toString();
	
	
}
