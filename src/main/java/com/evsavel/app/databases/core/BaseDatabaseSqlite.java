/*
 * SQLite helper that builds the app's database from the DatabaseSource classes listed in
 * EagleDbHelper.databaseSources; each one is instantiated and asked for its table, index and
 * upgrade statements. The constructor opens the database at once, which runs onCreate when the
 * file does not exist yet, or onUpgrade when the stored version is lower. All instances hand out
 * one static handle, so getDatabase and close act on a connection shared across the app.
 */
package com.evsavel.app.databases.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.evsavel.app.databases.EagleDbHelper;

import unnamed.ErrorLogger;

import java.io.File;

import javax.inject.Inject;

/**
 * One static database handle is shared by every instance of this helper.
 */
public class BaseDatabaseSqlite extends SQLiteOpenHelper
{
  /**
   * Static so that every helper instance reuses one open connection; it is null until the first
   * successful open and again after any close.
   */
  private static SQLiteDatabase sharedDatabase;

  @Inject
  public BaseDatabaseSqlite(Context context)
  {
    // The path comes from replacing "files" with "databases" in the files directory, e.g.
    // /data/data/pkg/files becomes /data/data/pkg/databases/evsavel_eagle. Every occurrence of
    // "files" in the path is replaced. Version 103 is what triggers onUpgrade.
    super(context, context.getFilesDir().getAbsolutePath().replace("files", "databases") + File.separator + "evsavel_eagle", null, 103);
    // Opens the database as soon as the helper is constructed.
    getDatabase();
  }

  @Override
  public void close()
  {
    super.close();
    // Closing any instance also closes the shared handle for every other instance.
    if (sharedDatabase != null)
    {
      sharedDatabase.close();
      sharedDatabase = null;
    }
  }

  /**
   * Reopens the handle when it is missing or closed. Returns null if opening fails, so callers
   * must handle null.
   */
  public SQLiteDatabase getDatabase()
  {
    try
    {
      // A caller that closes the returned handle itself leaves this field set, so the isOpen check
      // is what makes the next call reopen it.
      if ((sharedDatabase == null) || (!sharedDatabase.isOpen()))
        sharedDatabase = getWritableDatabase();
      return sharedDatabase;
    }
    catch (Exception localException)
    {
    }
    return null;
  }

  @Override
  public void onCreate(SQLiteDatabase database)
  {
    // Each source is handled on its own. A failing source is logged and the next one still runs. A
    // failing index statement does not stop the remaining indexes.
    for (int i = 0; i < EagleDbHelper.databaseSources.length; i++)
    {
      try
      {
        DatabaseSource localDatabaseSource = EagleDbHelper.databaseSources[i].newInstance();
        String[] creationStatements = localDatabaseSource.getSQLCreationStatement();
        // A failing table statement jumps to the outer catch, so that source's remaining tables
        // and all of its indexes are skipped too.
        for (int j = 0; j < creationStatements.length; j++)
          database.execSQL(creationStatements[j]);
        for (String indexStatement : localDatabaseSource.getSQLIndexesCreationStatements())
        {
          try
          {
            database.execSQL(indexStatement);
          }
          catch (Exception indexException)
          {
            ErrorLogger.log(indexException);
          }
        }
      }
      catch (Exception sourceException)
      {
        ErrorLogger.log(sourceException);
      }
    }
  }

  @Override
  public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion)
  {
    // Unlike onCreate, nothing here is logged. Every source still runs even if an earlier one
    // failed, and sources go in array order.
    for (int i = 0; i < EagleDbHelper.databaseSources.length; i++)
    {
      try
      {
        // Each source supplies the statements for the oldVersion to newVersion step.
        for (String updateStatement : EagleDbHelper.databaseSources[i].newInstance().getSQLUpdateStatements(oldVersion, newVersion))
        {
          try
          {
            database.execSQL(updateStatement);
          }
          catch (Exception statementException)
          {
            // a failing update statement is skipped
          }
        }
      }
      catch (Exception sourceException)
      {
        // a source that cannot be instantiated is skipped
      }
    }
  }
}
