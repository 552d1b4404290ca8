/*
 * Maps one social network both ways. Gson fills mId, mName and mIsValid from the catalog's JSON
 * keys. The overrides of populateFromCursor and getContentValues move those same fields to and
 * from the social_networks table, in place of DatabaseModel's shared mValues.
 */
package com.ralnotra.sdk.modules.models;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.sdk.services.data.database.DatabaseModel;

import java.util.Arrays;
import java.util.List;

/**
 * A social network the customer can sign in with, as the catalog sends it and as it is stored.
 */
public class SocialNetwork extends DatabaseModel {

    private static final List<DatabaseField> FIELDS = Arrays.asList(
            new DatabaseField("id", "INTEGER"),
            new DatabaseField("name", "TEXT"),
            new DatabaseField("is_valid", "INTEGER"));

    @SerializedName("id")
    private int mId;
    @SerializedName("name")
    private String mName;
    @SerializedName("isValid")
    private boolean mIsValid;

    @Override
    public String getTableName() {
        return "social_networks";
    }

    @Override
    public List<DatabaseField> getFields() {
        return FIELDS;
    }

    @Override
    public void populateFromCursor(Cursor cursor) {
        mId = cursor.getInt(cursor.getColumnIndex("id"));
        mName = cursor.getString(cursor.getColumnIndex("name"));
        // is_valid is stored as 1 or 0, and any value other than 1 reads as false.
        mIsValid = cursor.getInt(cursor.getColumnIndex("is_valid")) == 1;
    }

    @Override
    public ContentValues getContentValues() {
        // A new ContentValues is built on each call from the current fields, so Transaction.insert
        // writes whatever Gson or the cursor last set.
        ContentValues values = new ContentValues();
        values.put("id", mId);
        values.put("name", mName);
        values.put("is_valid", mIsValid ? 1 : 0);
        return values;
    }

    public String getName() {
        return mName;
    }
}
