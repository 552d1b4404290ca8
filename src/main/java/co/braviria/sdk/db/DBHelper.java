/*
 * Process-wide OrmLite helper for the SDK's SQLite database, created lazily on first use and built
 * from the app context. When the database is first created, the Activity table is made from the
 * Activity class mapping.
 */
package co.braviria.sdk.db;

import android.database.sqlite.SQLiteDatabase;

import co.braviria.sdk.VMob;
import co.braviria.sdk.activity.model.Activity;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * The SDK's local database: activities waiting for upload.
 */
public class DBHelper extends OrmLiteSqliteOpenHelper
{
    private static DBHelper sInstance;

    private DBHelper()
    {
        // Uses the file "vmob.db" at schema version 1. VMob.getAppContext must already be set when
        // the first getInstance call runs.
        super(VMob.getAppContext(), "vmob.db", null, 1);
    }

    /**
     * Synchronized, so concurrent first calls still create only one helper and all callers share
     * its connection.
     */
    public static synchronized DBHelper getInstance()
    {
        if (sInstance == null)
        {
            sInstance = new DBHelper();
        }
        return sInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource)
    {
        try
        {
            TableUtils.createTable(connectionSource, Activity.class);
        }
        catch (SQLException e)
        {
            // onCreate can't throw the checked SQLException, so a failed table creation is
            // rethrown unchecked and isn't silently ignored.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion)
    {
    }
}
