/*
 * Describes the facilities table of the local catalog, keyed by id, and reads a row's id back from
 * the values populateFromCursor stored.
 */
package com.ralnotra.sdk.modules.models;

import com.ralnotra.sdk.services.data.database.DatabaseModel;

import java.util.Arrays;
import java.util.List;

/**
 * A store facility of the local catalog.
 */
public class Facility extends DatabaseModel {

    private static final List<DatabaseField> FIELDS = Arrays.asList(
            new DatabaseField("id", "INTEGER"),
            new DatabaseField("name", "TEXT"));

    @Override
    public String getTableName() {
        return "facilities";
    }

    @Override
    public List<DatabaseField> getFields() {
        return FIELDS;
    }

    public int getID() {
        // The cursor stored the id as text, which getAsInteger parses; a missing or unparsable id
        // gives null, and unboxing that throws NullPointerException.
        return mValues.getAsInteger("id");
    }
}
