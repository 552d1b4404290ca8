/*
 * Serves the local catalog's model tables to content resolvers for reading only. query turns a
 * URI's last path segment into a table name, while insert, delete and update always throw
 * UnsupportedOperationException.
 */
package com.ralnotra.sdk.services.data.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.ralnotra.sdk.services.data.database.DatabaseHelper;

/**
 * Serves the local catalog's tables at the Contract's URIs, for reading.
 */
public class CatalogProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        // Returns without opening the database; the helper is first obtained inside query.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String table = uri.getLastPathSegment();
        // Only names from getModelTables pass, so a URI ending in products is queried, while one
        // ending in pods or any unknown segment throws.
        if (!DatabaseHelper.getModelTables().contains(table)) {
            throw new IllegalArgumentException("Unknown table " + uri);
        }
        Cursor cursor = DatabaseHelper.getInstance(getContext()).getReadableDatabase()
                .query(table, projection, selection, selectionArgs, null, null, sortOrder);
        // When a change is notified on this URI, observers of the cursor learn that they should
        // query again.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return "vnd.android.cursor.dir/" + uri.getLastPathSegment();
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("The catalog is written by its sync");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("The catalog is written by its sync");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("The catalog is written by its sync");
    }
}
