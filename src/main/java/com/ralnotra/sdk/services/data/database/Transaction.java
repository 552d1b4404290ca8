package com.ralnotra.sdk.services.data.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/**
 * Writes models to the local catalog in one database transaction: insert, then commit, and always
 * finish; rows with a key already stored are replaced.
 */
public class Transaction {

    private final SQLiteDatabase mDatabase;

    public Transaction(Context context) {
        mDatabase = DatabaseHelper.getInstance(context).getWritableDatabase();
        mDatabase.beginTransaction();
    }

    public void insert(List<? extends DatabaseModel> models) {
        for (DatabaseModel model : models) {
            mDatabase.insertWithOnConflict(model.getTableName(), null, model.getContentValues(), SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    public void commit() {
        mDatabase.setTransactionSuccessful();
    }

    public void finish() {
        mDatabase.endTransaction();
    }
}
