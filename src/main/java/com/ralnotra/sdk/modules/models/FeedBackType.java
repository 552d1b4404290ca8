/*
 * Describes the feedback_type table of the local catalog: an id primary key and a name, both
 * stored and read through DatabaseModel's shared ContentValues handling.
 */
package com.ralnotra.sdk.modules.models;

import com.ralnotra.sdk.services.data.database.DatabaseModel;

import java.util.Arrays;
import java.util.List;

/**
 * A kind of feedback the customer can send.
 */
public class FeedBackType extends DatabaseModel {

    private static final List<DatabaseField> FIELDS = Arrays.asList(
            new DatabaseField("id", "INTEGER"),
            new DatabaseField("name", "TEXT"));

    @Override
    public String getTableName() {
        return "feedback_type";
    }

    @Override
    public List<DatabaseField> getFields() {
        return FIELDS;
    }
}
