/*
 * Describes the categories table of the local catalog: three columns, with category_id, the first,
 * made the primary key by DatabaseModel.getCreateTableSql.
 */
package com.ralnotra.sdk.modules.models;

import com.ralnotra.sdk.services.data.database.DatabaseModel;

import java.util.Arrays;
import java.util.List;

/**
 * A menu category of the local catalog.
 */
public class Category extends DatabaseModel {

    /**
     * The order of this list matters, because the first entry becomes the primary key.
     */
    private static final List<DatabaseField> FIELDS = Arrays.asList(
            new DatabaseField("category_id", "INTEGER"),
            new DatabaseField("name", "TEXT"),
            new DatabaseField("type", "INTEGER"));

    @Override
    public String getTableName() {
        return "categories";
    }

    @Override
    public List<DatabaseField> getFields() {
        return FIELDS;
    }
}
